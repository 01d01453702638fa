/*
 * Fetches transaction history through ApiService and turns every outcome into a Resource. No
 * connection returns an error code without calling the API, and success wraps the body. An
 * unauthorized status returns that code. Other failures return a parsed BasicError, or the raw
 * status when the error body is empty or not valid JSON. IOExceptions thrown by the call become a
 * BasicError carrying the exception's message.
 */
package com.alvaria.fariedapp.data.remote.transaction

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestTransaction
import com.alvaria.fariedapp.data.dto.moneytransaction.Transaction
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException

class RemoteDataForTransaction(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity),
    RemoteDataSourceTransaction {
    override suspend fun getTransactionHistory(request: RequestTransaction): Resource<Transaction> {
        // A new service is created on every call, before the connectivity check.
        val service = serviceGenerator.createService<ApiService>(ApiService::class.java)

        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        try {
            // The request object is turned into a map, and that map is the API call's only
            // argument.
            val response = service.getTransactionHistory(request.toMap())
            val status = response.code()
            return if (response.isSuccessful) {
                val res = response.body() as Transaction
                Resource.Success(res)
            } else {
                when(response.code()){
                    // For an unauthorized status the error body is never read, so the caller gets
                    // only the code.
                    UNAUTRIZE-> Resource.DataError(errorCode = UNAUTRIZE)
                    else ->{
                        // the error body can only be read once
                        val errorString = response.errorBody()?.string()
                        LogUtil.error(RemoteDataForTransaction::class.java.name, errorString.toString())
                        // A null or empty body skips parsing; for example, a 500 with no body
                        // gives DataError(errorCode = 500).
                        if (!errorString.isNullOrEmpty()) {
                            try {
                                val basicError = Gson().fromJson(
                                    errorString,
                                    BasicError::class.java
                                )
                                Resource.DataError(error = basicError)
                            } catch (e: JsonParseException) {
                                Resource.DataError(errorCode = status)
                            }
                        } else {
                            Resource.DataError(errorCode = status)
                        }
                    }
                }

            }
        } catch (e: IOException) {
            // Failures such as timeouts land here, and when an exception has no message, toString
            // still fills detail.
            val errorBody = BasicError(
                detail = e.message ?: e.toString()
            )
            return Resource.DataError(error = errorBody)
        }


    }
}
