/*
 * Starts Koin for the app, binding the application context and loading the view, app and data
 * modules with Koin's own logging turned off.
 */
package com.alvaria.fariedapp.di

import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.di.module.appModule
import com.alvaria.fariedapp.di.module.dataModule
import com.alvaria.fariedapp.di.module.viewModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

object AppInjector {
    fun init(app: App) {
        startKoin {
            androidLogger(Level.NONE)
            androidContext(app)
            modules(listOf(viewModule, appModule, dataModule))
        }
    }
}
