/*
 * Fetches app resources through ApiService and wraps the outcome in a typed Resource instead of
 * the Any? that the inherited processCall returns. Success carries the body. Otherwise DataError
 * carries one of these: NO_INTERNET_CONNECTION, 401, a BasicError parsed from the error body, the
 * plain HTTP status, or a BasicError built from an IOException.
 */
package com.alvaria.fariedapp.data.remote.app_resources

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.app_resources.AppResources
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException

class RemoteDataResources(private val serviceGenerator: ServiceGenerator, private val networkConnectivity: NetworkConnectivity) : RemoteData(serviceGenerator,networkConnectivity),RemoteDataSourceResources{

    override suspend fun getResources(): Resource<AppResources> {
        // A new service proxy is created on every call, before the connectivity check.
        val service =  serviceGenerator.createService(ApiService::class.java)

        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }

        try {
            val response= service.getAppResources()
            val code= response.code()

            if (response.isSuccessful){
                return Resource.Success(response.body() as AppResources)
            }

            if (response.code()== UNAUTRIZE){
                return Resource.DataError(errorCode = UNAUTRIZE)
            }

            val errorstring =  response.errorBody()?.string()
            LogUtil.error(RemoteDataResources::class.java.name,errorstring.toString())

            // When parsing fails, the catch leaves the branch and execution falls through to the
            // status code. For example, a 502 with an HTML body yields DataError(errorCode = 502).
            if (!errorstring.isNullOrEmpty()){
                try {
                    val remoteError=  Gson().fromJson(errorstring, BasicError::class.java)
                    return Resource.DataError(error = remoteError)
                } catch (e: JsonSyntaxException) {
                    // Not a JSON body; report the HTTP status code below.
                }
            }

            // This is also reached when the error body is null or empty, for example a bare 404.
            return Resource.DataError(errorCode = code)

        }catch (e: IOException) {
            return Resource.DataError(error = BasicError(
                detail = e.message ?: e.toString()
            ))
        }
    }

}
