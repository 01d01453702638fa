/*
 * Runs a suspending Retrofit call after a connectivity check and folds every outcome into one
 * untyped result. That result is the response body on success, an Int code for no connection or
 * HTTP 401, or a BasicError. The BasicError is parsed from the error body, or else built from the
 * response text or an IOException message, so callers must check the runtime type of what comes
 * back.
 */
package com.alvaria.fariedapp.data.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException
import retrofit2.Response

open class RemoteData(private val serviceGenerator: ServiceGenerator, private val networkConnectivity: NetworkConnectivity) {

    suspend fun <T> processCall(responseCall: suspend ( request: T) -> Response<*>, request: T): Any? {

        if (!networkConnectivity.isConnected()) {
            return NO_INTERNET_CONNECTION
        }

        try {
            val response = responseCall(request)
            val code = response.code()

            if (response.isSuccessful) {
                return response.body()
            }

            if (code == UNAUTRIZE) {
                return UNAUTRIZE
            }

            // The error body can be consumed only once, so it is read into a string here and
            // reused for both logging and parsing.
            val errorstring = response.errorBody()?.string()
            LogUtil.error(RemoteData::class.java.name, errorstring.toString())

            // A non-JSON body such as an HTML page fails to parse and falls back to the response
            // text, for example "Response{code=500, ...}".
            return if (!errorstring.isNullOrEmpty()) {
                val remoteError = try {
                    Gson().fromJson(errorstring, BasicError::class.java)
                } catch (e: JsonParseException) {
                    BasicError(detail = response.toString())
                }
                remoteError
            } else {
                BasicError(detail = response.toString())
            }

        } catch (e: IOException) {
            // Only IOException is caught here; any other exception from the call propagates to the
            // caller.
            return BasicError(
                detail = e.message.toString()
            )
        }
    }

}
