/*
 * Registers the app's data layer with Koin. It provides one LocalData, one IO coroutine context,
 * one connectivity checker, two service generators built on LocalData, and a set of remote data
 * sources that each combine a service generator with the connectivity checker. Every entry is a
 * `single`, so Koin builds it lazily on first request and then shares that instance. Order within
 * the module doesn't matter, because each get() is resolved when its owner is first created.
 * Resolution fails if this module isn't loaded before the first lookup.
 */
package com.alvaria.fariedapp.di.module

import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.data.local.LocalData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.app_resources.RemoteDataResources
import com.alvaria.fariedapp.data.remote.contactinfo.RemoteDataContactInfo
import com.alvaria.fariedapp.data.remote.message.RemoteDataMessage
import com.alvaria.fariedapp.data.remote.message.notifications.RemoteDataNotifications
import com.alvaria.fariedapp.data.remote.paymentmethod.RemoteDataPaymentMethod
import com.alvaria.fariedapp.data.remote.promocode.RemoteDataPromocode
import com.alvaria.fariedapp.data.remote.remote_account.RemoteDataAccountAccount
import com.alvaria.fariedapp.data.remote.remote_admin_home.RemoteDataAdminHome
import com.alvaria.fariedapp.data.remote.remote_admin_settings.RemoteDataAdminSettings
import com.alvaria.fariedapp.data.remote.remote_category.RemoteDataCategory
import com.alvaria.fariedapp.data.remote.remote_course.RemoteDataCourse
import com.alvaria.fariedapp.data.remote.remote_course_enrollment.RemoteDataCourseEnrollment
import com.alvaria.fariedapp.data.remote.remote_lectures.RemoteDataLecture
import com.alvaria.fariedapp.data.remote.remote_lib.RemoteDataLibrary
import com.alvaria.fariedapp.data.remote.remote_lib.RemoteDataLibraryFile
import com.alvaria.fariedapp.data.remote.remote_slide.RemoteDataSlide
import com.alvaria.fariedapp.data.remote.remote_upload_file.RemoteUploadFile
import com.alvaria.fariedapp.data.remote.transaction.RemoteDataForTransaction
import com.alvaria.fariedapp.data.remote.user.RemoteDataForUser
import com.alvaria.fariedapp.data.remote.vimoe.RemoteVimoeApi
import com.alvaria.fariedapp.data.remote.vimoe.ServiceGeneratorVimeo
import com.alvaria.fariedapp.utils.Network
import com.alvaria.fariedapp.utils.NetworkConnectivity
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import org.koin.dsl.module

/**
 * Koin app module.
 **/
val appModule = module {

    // Both service generators below receive this same instance through their get().
    single {
        LocalData()
    }

    // Declared as CoroutineContext rather than the dispatcher type, so every repository's
    // CoroutineContext get() resolves to this IO dispatcher; a second CoroutineContext binding would
    // make those lookups ambiguous.
    single<CoroutineContext> {
        Dispatchers.IO
    }

    // Registered only under the interface type, so get() for NetworkConnectivity works but a
    // lookup of Network itself finds no binding. App.context is read when this single is first
    // created, not when the module is declared.
    single<NetworkConnectivity> {
        Network(App.context)
    }

    // The get() resolves to the shared LocalData single above.
    single {
        ServiceGenerator(localData = get())
    }

    single {
        ServiceGeneratorVimeo(localData = get())
    }

    // Each data source below gets the same ServiceGenerator and NetworkConnectivity instances.
    // Koin picks each get() by the declared constructor parameter type.
    single {
        RemoteDataAccountAccount(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataLibrary(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataLibraryFile(serviceGenerator = get(), networkConnectivity = get())
    }

    // Its serviceGenerator parameter is resolved by the constructor's parameter type, so it
    // receives whichever of the two generator singles matches that type.
    single {
        RemoteVimoeApi(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteUploadFile(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataCategory(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataCourse(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataSlide(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataCourseEnrollment(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataAdminSettings(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataPaymentMethod(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataLecture(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataAdminHome(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataForUser(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataForTransaction(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataResources(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataPromocode(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataMessage(serviceGenerator = get(), networkConnectivity = get())
    }

    single {
        RemoteDataNotifications(serviceGenerator = get(), networkConnectivity = get())
    }

    // Entries without an explicit type are bound only to their concrete class. Consumers must
    // therefore request the class itself, such as RemoteDataContactInfo, rather than an interface
    // it might implement.
    single {
        RemoteDataContactInfo(serviceGenerator = get(), networkConnectivity = get())
    }

}
