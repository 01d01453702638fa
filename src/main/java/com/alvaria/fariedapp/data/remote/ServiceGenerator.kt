/*
 * Builds one Retrofit instance over an OkHttp client whose interceptors run in this order: the
 * header interceptor, an HTTP body logger, then a Chucker inspector. The header interceptor sets
 * JSON content type and the stored language, and adds a bearer token when App.user is set.
 * Declaration order matters because Kotlin runs property initializers and init blocks top to
 * bottom. headerInterceptor must exist before init adds it, and retrofit must come after init so
 * that okHttpBuilder.build() already includes the interceptors and timeouts. The base URL comes
 * from the system property faried.baseUrl, with a built-in fallback.
 */
package com.alvaria.fariedapp.data.remote

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.data.local.LocalData
import com.alvaria.fariedapp.utils.LogUtil
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both timeouts are in seconds, since init passes them with TimeUnit.SECONDS.
 */
private const val timeoutRead = 30
private const val timeoutConnect = 30
private const val contentType = "Content-Type"
private const val contentTypeValue = "application/json"

private const val authrization = "Authorization"
private const val accept_language = "Accept-Language"

class ServiceGenerator(val localData: LocalData) {

    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    val chuckerCollector =   ChuckerCollector(
        context = App.context,
        // Toggles visibility of the notification
        showNotification = true,
        // Allows to customize the retention period of collected data
        retentionPeriod = RetentionManager.Period.ONE_HOUR
    )

    val chuckerInterceptor =  ChuckerInterceptor.Builder(App.context)
        // The previously created Collector
        .collector(chuckerCollector)
        // The max body content length in bytes, after this responses will be truncated.
        .maxContentLength(250000L)
        // List of headers to replace with ** in the Chucker UI
        .redactHeaders("Auth-Token", "Bearer")
        // boolean: read the response body after the response has been returned.
        .alwaysReadResponseBody(true)
        .build()

    /**
     * header() replaces any existing value for content type and language, while the token is
     * appended with addHeader, so a request that already carries Authorization ends up with two
     * values.
     */
    private var headerInterceptor = object : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val orginalRequest = chain.request()
            val requestBuilder = orginalRequest.newBuilder()
                .header(contentType, contentTypeValue)
                .header(accept_language,localData.getLang())
                .method(orginalRequest.method, orginalRequest.body)

            if (App.user!=null){
                requestBuilder.addHeader(authrization, "Bearer " + App.user!!.token)
                // The token itself is kept out of the log
                LogUtil.error("authrization", "Bearer ***")
            }
            val request = requestBuilder.build()
            try {
                // Logging runs inside try so that a failure while rendering the URL, body or
                // headers never stops the request from proceeding.
                val url = requestBuilder.build().url.toString()
                LogUtil.error("urlHelper", url)

                LogUtil.error("bodyHelper", "" + bodyToString(request.body))
                // Authorization is removed from a copy of the headers before logging, so the token
                // never reaches this log line.
                LogUtil.error("headerHelper", "" + request.headers.newBuilder().removeAll(authrization).build().toString())
            }catch (exceptionS:Exception){
                exceptionS.printStackTrace()
            }
     return chain.proceed(request)
        }

    }

    init {
        okHttpBuilder.addInterceptor(headerInterceptor)
            .addInterceptor(logger)
            .addInterceptor(chuckerInterceptor)
            .connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS).readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)
    }

    /**
     * Copies the body into an in-memory buffer to read it as UTF-8. It returns an empty string for
     * a null body, such as on GET, and the fixed text "did not work" when writing fails.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    /**
     * The getter builds a fresh interceptor on each read; it is read only once, in init. BODY
     * level logs full bodies, with the Authorization value redacted.
     */
    private val logger: HttpLoggingInterceptor
        get() {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.BODY
            logger.redactHeader(authrization)
            return logger
        }


    private val retrofit =  Retrofit.Builder()
        .baseUrl(System.getProperty("faried.baseUrl", "https://www.api-backend.example/")!!)
        .client(okHttpBuilder.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build();

    /**
     * Returns a Retrofit proxy that implements the given interface, all sharing the one configured
     * client.
     */
    fun <S> createService(
        serviceClass: Class<S>
    ): S {
        return retrofit.create(serviceClass)
    }

}
