/*
 * Sends messages and loads course message data from the remote API, turning each outcome into a
 * Resource. sendMessage delegates the call and its error handling to processCall inherited from
 * RemoteData, then sorts the result by its runtime type. The two read methods repeat one inline
 * flow: check connectivity, flatten the request with toMap, call the service, then branch on the
 * status. That branch yields success, unauthorized, a parsed BasicError or the bare status code,
 * and an IOException becomes a BasicError. getParticipantMessage also maps a 204 reply to an empty
 * ResponseMessage.
 */
package com.alvaria.fariedapp.data.remote.message

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.RequestMessageWithParticipant
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.ResponseMessage
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.remote_category.RemoteDataCategory
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException

class RemoteDataMessage (
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
):RemoteData(serviceGenerator,networkConnectivity),RemoteDataSourceMessage {
    override suspend fun sendMessage(postMessage: PostMessage): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)

        // processCall returns an untyped value: a String means the send succeeded, and a
        // BasicError carries the server's error details.
        return when (val result = processCall(service::sendMessage, postMessage)) {
            is String -> {
                Resource.Success(result)
            }
            is BasicError -> {
                Resource.DataError(error = result)
            }
            else -> {
                // Any other result is cast to Int as an error code; a value of another type would
                // throw ClassCastException here.
                Resource.DataError(errorCode = result as Int)
            }
        }
    }

    override suspend fun getUserParticipantMessage(requestGetUser: RequestGetUser): Resource<BaseResponseArray<ItemUserMessage>> {
        val service = serviceGenerator.createService(ApiService::class.java)

        return if (!networkConnectivity.isConnected()) {
            // -1 marks "no connection"
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                // The request is flattened into the map form that the service method takes.
                val values = requestGetUser.toMap()

                val response = service.getParticipantMessageOnCourse(values)

                 // The status is captured once, both to branch on and to serve as the fallback
                 // error code.
                 val errorCode = response.code()
                if (response.isSuccessful) {
                    Resource.Success(response.body()!!)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                }else{
                    // The error body is read once and reused for logging and parsing.
                    val errorResponse = response.errorBody()?.string()
                    LogUtil.error(RemoteDataCategory::class.java.name, errorResponse.toString())
                    if (errorResponse.isNullOrEmpty()){
                        Resource.DataError(errorCode = errorCode)
                    }else{
                        // If the text parses as BasicError, that error is returned; malformed JSON
                        // falls back to the status code.
                        try { Resource.DataError(error = Gson().fromJson(errorResponse, BasicError::class.java)) } catch (e: JsonParseException) { Resource.DataError(errorCode = errorCode) }
                    }
                }

            } catch (e: IOException) {
                // A null exception message falls back to the exception's toString.
                Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
            }
        }
}

    override suspend fun getParticipantMessage(requestMessageWithParticipant: RequestMessageWithParticipant): Resource<ResponseMessage> {

        val service = serviceGenerator.createService(ApiService::class.java)

        return if (!networkConnectivity.isConnected()) {
            // -1 marks "no connection"
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                val values = requestMessageWithParticipant.toMap()
                val response = service.getMessage(values)

                 val errorCode = response.code()
                // isSuccessful covers the whole 200–299 range, so a 204 reply also enters this
                // branch.
                if (response.isSuccessful) {
                    // 204 has no body, so an empty message is returned
                    if (errorCode==204){
                        Resource.Success(ResponseMessage())
                    }else{
                        // For other 2xx codes, the body is asserted to be present.
                        Resource.Success(response.body()!!)
                    }
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                }else{
                    val errorResponse = response.errorBody()?.string()
                    LogUtil.error(RemoteDataCategory::class.java.name, errorResponse.toString())
                    if (errorResponse.isNullOrEmpty()){
                        Resource.DataError(errorCode = errorCode)
                    }else{
                        // This uses the same parse-or-status fallback as
                        // getUserParticipantMessage.
                        try { Resource.DataError(error = Gson().fromJson(errorResponse, BasicError::class.java)) } catch (e: JsonParseException) { Resource.DataError(errorCode = errorCode) }
                    }
                }

            } catch (e: IOException) {
                // Network failures are reported as a BasicError rather than a status code.
                Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
            }
        }
    }
}
