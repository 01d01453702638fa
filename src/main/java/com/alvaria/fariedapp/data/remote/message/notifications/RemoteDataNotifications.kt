/*
 * Fetches one page of notifications over the network and returns every outcome as a Resource:
 * Success with the response body, or DataError with an error code or a BasicError. It checks
 * connectivity first, sends the paging values, and then sorts the response into success,
 * unauthorized or other failure.
 */
package com.alvaria.fariedapp.data.remote.message.notifications

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.message.Notfication
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.remote_category.RemoteDataCategory
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity

import java.io.IOException

class RemoteDataNotifications (
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity) , RemoteDataSourceNotifications {

    override suspend fun getNotifications(requestPagingList: RequestPagingList): Resource<BaseResponseArray<Notfication>> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // With no connection the request is never sent, and callers get NO_INTERNET_CONNECTION as
        // the error code.
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        return try {
            // Paging values are sent as strings, so page 2 of size 20 becomes PageNumber=2 and
            // PageSize=20.
            val map = mapOf<String,String>(
                "PageNumber" to requestPagingList.pageNumber.toString(),
                "PageSize" to requestPagingList.pageSize.toString(),
            )
            val resultResponse = service.getNotification(map)
            val code = resultResponse.code()
            if (resultResponse.isSuccessful){
                Resource.Success(resultResponse.body() as BaseResponseArray<Notfication>)
            } else if (resultResponse.code() == UNAUTRIZE) {
                // An unauthorized status is reported by its code alone, and its error body is not
                // read.
                Resource.DataError(errorCode = UNAUTRIZE)
            } else {
                val errorBody = resultResponse.errorBody()?.string()
                LogUtil.error(RemoteDataCategory::class.java.name, errorBody.toString())
                // A non-empty error body is parsed as BasicError. If that fails with
                // JsonParseException, or the body is null or empty, the HTTP status code is
                // returned instead.
                if (!errorBody.isNullOrEmpty()) {
                    try {
                        Resource.DataError(error = Gson().fromJson(errorBody, BasicError::class.java))
                    } catch (e: JsonParseException) {
                        Resource.DataError(errorCode = code)
                    }
                } else {
                    Resource.DataError(errorCode = code)
                }
            }
        } catch (e: IOException) {
            // Network or read failures become a BasicError whose detail is the exception message,
            // or its toString when the message is null.
            Resource.DataError(
                error = BasicError(
                    detail = e.message ?: e.toString()
                )
            )
        }
    }
}
