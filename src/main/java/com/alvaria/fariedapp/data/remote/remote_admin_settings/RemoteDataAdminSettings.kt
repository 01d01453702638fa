/*
 * Sends and fetches admin settings through the API service and wraps each outcome in a Resource.
 * Both methods follow one path: check connectivity, make the request, return Success for a 2xx
 * response, and otherwise return a DataError. That DataError carries either a status code or a
 * BasicError read from the JSON error body. An IOException during the call becomes a DataError
 * whose detail is the exception text. Calls share no mutable state, so they can be made in any
 * order.
 */
package com.alvaria.fariedapp.data.remote.remote_admin_settings

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.adminsettings.AdminSettingsRequest
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException

/**
 * The same service generator and connectivity checker go to the RemoteData parent and are also
 * kept here for the two calls below.
 */
class RemoteDataAdminSettings(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity) , RemoteDataSourceAdminSettings {

    /**
     * The success value is the text form of the response body, not a parsed object.
     */
    override suspend fun updateAdminSettings(request: AdminSettingsRequest): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // When offline, this returns before any request is sent.
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError<String>(errorCode = NO_INTERNET_CONNECTION)
        }

        return try {
            val response = service.updateAdminSettings(request)
            // The status is kept so that the fallback branches can report it when the error body
            // gives no usable BasicError.
            val responseCode = response.code()
            if (response.isSuccessful) {
                val result = response.body().toString()
                Resource.Success(result)
            } else {
                // An unauthorized status is reported by its code alone, and the error body is not
                // read.
                if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                } else {
                    // An OkHttp response body can be consumed only once, so it is read into a
                    // string that both the log and the parser use.
                    val errorMessage = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataAdminSettings::class.java.name,
                        errorMessage.toString()
                    )
                    // For example, a 500 with an empty body yields DataError(errorCode = 500),
                    // while a JSON body yields DataError(error = parsed BasicError).
                    if (!errorMessage.isNullOrEmpty()) {
                        // A non-JSON body falls back to the HTTP status code.
                        try {
                            // Gson throws JsonSyntaxException, a subclass of JsonParseException,
                            // on malformed JSON, and the catch below handles it.
                            val errorInfo = Gson().fromJson(errorMessage, BasicError::class.java)
                            Resource.DataError(error = errorInfo)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    } else {
                        Resource.DataError(errorCode = responseCode)
                    }
                }
            }
        } catch (e: IOException) {
            // An IOException with no message is described by its toString.
            Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
        }
    }

    /**
     * This works like updateAdminSettings, except that a successful body is returned as an
     * AdminSettingsRequest object.
     */
    override suspend fun getAdminSettings(): Resource<AdminSettingsRequest> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }

        return try {
            val response = service.getAdminSettings()
            val responseCode = response.code()
            if (response.isSuccessful) {
                val result = response.body() as AdminSettingsRequest
                Resource.Success(result)
            } else {
                if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                } else {
                    val errorMessage = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataAdminSettings::class.java.name,
                        errorMessage.toString()
                    )
                    if (!errorMessage.isNullOrEmpty()) {
                        try {
                            val errorInfo = Gson().fromJson(errorMessage, BasicError::class.java)
                            Resource.DataError(error = errorInfo)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    } else {
                        Resource.DataError(errorCode = responseCode)
                    }
                }
            }
        } catch (e: IOException) {
            Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
        }
    }
}
