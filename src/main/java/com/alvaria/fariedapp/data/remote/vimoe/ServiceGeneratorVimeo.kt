package com.alvaria.fariedapp.data.remote.vimoe

import android.os.Handler
import android.os.Looper
import com.alvaria.fariedapp.data.local.LocalData
import com.alvaria.fariedapp.data.remote.service.VimeoService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the Vimeo API. The address is VimeoService.VIMEO_URL unless the faried.vimeoUrl
 * setting points elsewhere; the access token comes from the faried.vimeoToken setting.
 * Enqueued calls answer on the main thread, as Retrofit does on Android by itself, also on hosts
 * that Retrofit does not take for Android (the callers set LiveData values in their callbacks).
 */
class ServiceGeneratorVimeo(val localData: LocalData) {

    /**
     * Read once per instance; changing the property later has no effect. Empty when unset.
     */
    val accessToken: String = System.getProperty("faried.vimeoToken", "")!!

    /**
     * One client for all services from this instance. The ten-minute write timeout leaves room for
     * a whole video sent in one request.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("faried.vimeoUrl", VimeoService.VIMEO_URL)!!)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    /**
     * Each call returns a new proxy over the same Retrofit and client.
     */
    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)
}
