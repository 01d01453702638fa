/*
 * Turns payment-method requests into ApiService calls and wraps each outcome in a Resource:
 * Success with the body, or DataError with a code or a BasicError. The list, update, delete and
 * by-id methods share one inline flow. They check connectivity, make the call and return the body
 * on success. Otherwise they return the UNAUTRIZE code early, or parse the error body into
 * BasicError and fall back to the HTTP status code. createPaymentMethod instead hands the call to
 * the inherited processCall and maps the kind of value it returns. Every method asks
 * serviceGenerator for a fresh ApiService and keeps no state between calls.
 */
package com.alvaria.fariedapp.data.remote.paymentmethod

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import okhttp3.ResponseBody
import java.io.IOException

/**
 * The generator and connectivity checker are passed to RemoteData and also kept here for the
 * methods that call the service directly.
 */
class RemoteDataPaymentMethod(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator,networkConnectivity),RemoteDataSourcePaymentMethod {

    override suspend fun getPaymentMethods(requestPagingList: RequestPagingList): Resource<BaseResponseArray<PaymentMethodItem>> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // When offline the request is never made and the result is only the NO_INTERNET_CONNECTION
        // code.
        return if (networkConnectivity.isConnected()) {
            try {
                // Paging values go as query strings, e.g. pageNumber 2 and pageSize 20 give
                // PageNumber=2 and PageSize=20.
                val queryParam = mapOf(
                    "PageNumber" to requestPagingList.pageNumber.toString(),
                    "PageSize" to requestPagingList.pageSize.toString()
                )
                // Only IOException is caught around this call, so other exceptions thrown here
                // reach the caller.
                val response = service.getPaymentMethods(queryParam)
                val responseCode = response.code()
                if (response.isSuccessful) {
                    // A successful response must carry a body, because the !! throws a
                    // NullPointerException that the IOException handler does not catch.
                    val responseBody: BaseResponseArray<PaymentMethodItem> = response.body()!!
                    Resource.Success(responseBody)
                } else {
                    // UNAUTRIZE returns at once with only the code, so its error body is neither
                    // read nor logged.
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }
                    // The error body can be read only once, so its text is kept in one value that
                    // is both logged and parsed.
                    val errorString = response.errorBody()?.string()
                    // A missing error body is logged as the text null.
                    LogUtil.error(RemoteDataPaymentMethod::class.java.getName(), errorString.toString())
                    if (errorString == null || errorString.isEmpty()) {
                        Resource.DataError(errorCode = responseCode)
                    } else {
                        // A non-empty body that is not valid JSON for BasicError falls back to
                        // the HTTP status code.
                        try {
                            // Gson reports malformed text as JsonSyntaxException, a subclass of
                            // JsonParseException, so it reaches the status-code fallback below.
                            val error = Gson().fromJson(errorString, BasicError::class.java)
                            Resource.DataError(error = error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    }
                }
            } catch (e: IOException) {
                // An IOException with a null message is described by its toString.
                val error = BasicError(detail = e.message ?: e.toString())
                Resource.DataError(error = error)
            }
        } else {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    override suspend fun createPaymentMethod(request: PaymentMethodRequest): Resource<String>
    {
        // Unlike the other methods, no connectivity check happens here; everything after creating
        // the service is left to processCall.
        val service = serviceGenerator.createService(ApiService::class.java)
        // processCall yields a response body, a BasicError, an error message or an error code
        return when (val responseData =
            processCall(service::createPaymentMethod, request)) {
            is ResponseBody -> {
                // The raw response text is returned as is, without parsing.
                Resource.Success(responseData.string())
            }
            is BasicError -> {
                Resource.DataError(error = responseData)
            }
            is String -> {
                // A plain message is wrapped as BasicError detail, giving callers the same error
                // shape as a parsed error body.
                Resource.DataError(error = BasicError(detail = responseData))
            }
            else -> Resource.DataError(errorCode = responseData as Int)
        }
    }

    override suspend fun updatePaymentMethod(request: PaymentMethodRequest): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return if (networkConnectivity.isConnected()) {
            try {
                // request.id must be set; it becomes the path identifier and the whole request is
                // sent as the body. While offline it is never read, so a null id fails only when
                // connected.
                val response = service.updatePaymentMethod(request.id!!.toString(),request)
                val responseCode = response.code()
                if (response.isSuccessful) {
                    // Success yields the body's toString rather than parsed data, and a null body
                    // gives the text null.
                    val result = response.body().toString()
                    Resource.Success(result)
                } else {
                    // The error handling from here mirrors getPaymentMethods: UNAUTRIZE first,
                    // then BasicError from the body, then the status code.
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }
                    val errorString = response.errorBody()?.string()
                    LogUtil.error(RemoteDataPaymentMethod::class.java.getName(), errorString.toString())
                    if (errorString == null || errorString.isEmpty()) {
                        Resource.DataError(errorCode = responseCode)
                    } else {
                        try {
                            val error = Gson().fromJson(errorString, BasicError::class.java)
                            Resource.DataError(error = error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    }
                }
            } catch (e: IOException) {
                val error = BasicError(detail = e.message ?: e.toString())
                Resource.DataError(error = error)
            }
        } else {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }


    override suspend fun deletePaymentMethod(id:Int): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return if (networkConnectivity.isConnected()) {
            try {
                // The numeric id is sent as its decimal string, e.g. 42 becomes "42".
                val response = service.deletePaymentMethod(id.toString())
                val responseCode = response.code()
                if (response.isSuccessful) {
                    // As in update, success reports only the string form of the body.
                    val result = response.body().toString()
                    Resource.Success(result)
                } else {
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }
                    val errorString = response.errorBody()?.string()
                    LogUtil.error(RemoteDataPaymentMethod::class.java.getName(), errorString.toString())
                    if (errorString == null || errorString.isEmpty()) {
                        Resource.DataError(errorCode = responseCode)
                    } else {
                        try {
                            val error = Gson().fromJson(errorString, BasicError::class.java)
                            Resource.DataError(error = error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    }
                }
            } catch (e: IOException) {
                val error = BasicError(detail = e.message ?: e.toString())
                Resource.DataError(error = error)
            }
        } else {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    override suspend fun getPaymentMethodById(request: PaymentMethodRequest): Resource<PaymentMethodItem> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return if (networkConnectivity.isConnected()) {
            try {
                // Only request.id is read from the request, and it must be non-null.
                val response = service.getPaymentMethodById(request.id!!.toString())
                val responseCode = response.code()
                if (response.isSuccessful) {
                    // The body must be non-null here, as in getPaymentMethods.
                    val responseBody: PaymentMethodItem = response.body()!!
                    Resource.Success(responseBody)
                } else {
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }
                    val errorString = response.errorBody()?.string()
                    LogUtil.error(RemoteDataPaymentMethod::class.java.getName(), errorString.toString())
                    if (errorString == null || errorString.isEmpty()) {
                        Resource.DataError(errorCode = responseCode)
                    } else {
                        try {
                            val error = Gson().fromJson(errorString, BasicError::class.java)
                            Resource.DataError(error = error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    }
                }
            } catch (e: IOException) {
                val error = BasicError(detail = e.message ?: e.toString())
                Resource.DataError(error = error)
            }
        } else {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }
}
