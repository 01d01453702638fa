/*
 * Starts the process: stores the application context in App.context, restores the saved login into
 * App.user before any activity is created, then initializes Firebase and the injector.
 */
package com.alvaria.fariedapp

import android.app.Application
import android.content.Context
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.di.AppInjector
import com.alvaria.fariedapp.utils.SavePrefs
import com.google.firebase.FirebaseApp

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, since getDeviceId's default argument reads this lateinit value.
        context = this
        App.user = SavePrefs(this, LoginResponse::class.java).load()
        FirebaseApp.initializeApp(this)
        AppInjector.init(this)
    }

    companion object {
        lateinit var context: Context

        /** The signed-in session; ServiceGenerator sends its token. */
        var user: LoginResponse? = null
    }
}
