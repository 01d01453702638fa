/*
 * Fetches the admin home data from the remote API and turns every outcome into a Resource. getHome
 * creates an ApiService through the ServiceGenerator. When offline it returns
 * NO_INTERNET_CONNECTION without calling the server; otherwise it maps a successful body to
 * Resource.Success. A failed response becomes DataError with the UNAUTRIZE code, a BasicError
 * parsed from the error body, or the bare HTTP status. An IOException becomes a BasicError holding
 * its message.
 */
package com.alvaria.fariedapp.data.remote.remote_admin_home

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.home.HomeResponse
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException

/**
 * Receives the same ServiceGenerator and NetworkConnectivity that it passes on to the RemoteData
 * base it extends.
 */
class RemoteDataAdminHome(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
): RemoteData(serviceGenerator,networkConnectivity),RemoteDataSourceAdminHome {

    override suspend fun getHome(): Resource<HomeResponse> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            try {
                val response = service.getAdminHome()
                // The status taken here is what both fallbacks below report when no BasicError can
                // be built.
                val responseCode = response.code()
                if (response.isSuccessful) {
                    return Resource.Success(response.body() as HomeResponse)
                }else if (response.code()==UNAUTRIZE) {
                    // Unauthorized answers skip body parsing and logging, leaving the caller only
                    // the UNAUTRIZE code.
                    return Resource.DataError(
                        errorCode = UNAUTRIZE
                    )
                }else {
                    // errorBody may be null; then the log line below records the text null and the
                    // status code is returned.
                    val errorResponse = response.errorBody()?.string()
                    LogUtil.error(RemoteDataAdminHome::class.java.name, errorResponse.toString())
                    // Only a non-empty body is handed to Gson, and it must match BasicError; a
                    // malformed one falls back to the HTTP status code.
                    return if (!errorResponse.isNullOrEmpty()) {
                        val parserGson = Gson()
                        try {
                            val error = parserGson.fromJson(errorResponse, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    } else {
                        Resource.DataError(errorCode = responseCode)
                    }
                }
            }catch (e: IOException){
                // A null exception message is replaced by the exception's toString.
                return Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
            }
        } else {
            // no network connection
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }


}
