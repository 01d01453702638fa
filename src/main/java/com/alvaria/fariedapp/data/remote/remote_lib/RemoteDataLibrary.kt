/*
 * Implements the library endpoints of the remote data source and turns every HTTP outcome into a
 * Resource. createLib hands its request to the inherited processCall and sorts the result by
 * runtime type. The other five methods each run the same inline sequence: a connectivity check,
 * the call, then success, the unauthorized code, a parsed error body or the bare status code, in
 * that order. An IOException raised during a call becomes a DataError carrying the exception text.
 * Between calls the methods share only the injected generator and connectivity helper, so they can
 * be called in any order.
 */
package com.alvaria.fariedapp.data.remote.remote_lib

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLib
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
 * Both constructor parameters are stored here and also passed to RemoteData, so the inherited
 * processCall and the inline methods below use the same generator and connectivity helper.
 */
class RemoteDataLibrary(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity,
) : RemoteData(serviceGenerator, networkConnectivity), RemoteDataSourceLib {


    override suspend fun createLib(model: RequestLib): Resource<String> {
        val service = serviceGenerator.createService(
            ApiService::class.java
        )
        // The result of processCall is matched by its runtime type, not by a status code: a
        // ResponseBody means success, a BasicError is passed on as it is, a String becomes the
        // detail of a new BasicError, and anything else is read as an Int error code.
        return when (val responseCall = processCall(
            service::createLibrary, model
        )) {
            is ResponseBody -> {
                // string() reads the whole body into memory and consumes it, so the body text can
                // be read only once.
                Resource.Success(responseCall.string())
            }

            is BasicError -> {
                Resource.DataError(responseCall)
            }

            is String -> Resource.DataError(BasicError(detail = responseCall))
            else -> {
                Resource.DataError(errorCode = responseCall as Int)
            }
        }
    }

    override suspend fun getLibraries(model: RequestPagingList): Resource<BaseResponseArray<LibraryItem>> {
        val service = serviceGenerator.createService(
            ApiService::class.java
        )
        // The check runs after the service is built but before any request, so a caller with no
        // connection gets NO_INTERNET_CONNECTION without a network attempt.
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        try {
            // Paging values are sent as query strings. For pageNumber 2 and pageSize 20 the map is
            // PageNumber="2" and PageSize="20".
            val queryMap = mapOf(
                "PageNumber" to model.pageNumber.toString(),
                "PageSize" to model.pageSize.toString(),
            )
            val response = service.getLibraries(queryMap)
            val responseCode = response.code()
            // A successful response with no body throws a NullPointerException. That is not an
            // IOException, so it propagates out of this method instead of becoming a DataError.
            if (response.isSuccessful) return Resource.Success(
                response.body()
                    ?: throw NullPointerException(
                        "null cannot be cast to " +
                                "non-null type com.alvaria.fariedapp.data.dto.BaseResponseArray<com.alvaria.fariedapp.data.dto.library.LibraryItem>"
                    )
            )
            // An unauthorized status returns only the code. Its error body is never read, logged
            // or parsed.
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            // errorBody().string() consumes the stream, so message is the single copy used for
            // both logging and parsing. When there is no body, the log entry is the text "null".
            val message = response.errorBody()?.string()
            LogUtil.error(RemoteDataLibrary::class.java.name, message.toString())
            // A non-empty error body is parsed as BasicError JSON. A body that is not valid JSON,
            // or an empty or missing one, falls back to the HTTP status code.
            return if (!message.isNullOrEmpty()) {
                try {
                    Resource.DataError(
                        Gson().fromJson(
                            message,
                            BasicError::class.java
                        )
                    )
                } catch (e: JsonParseException) {
                    // responseCode was read before the body was touched. For example, a 500
                    // response whose body is plain text rather than a JSON object fails in Gson
                    // and ends here as DataError(errorCode = 500).
                    Resource.DataError(errorCode = responseCode)
                }
            } else Resource.DataError(errorCode = responseCode)
        } catch (e: IOException) {
            // An IOException that carries no message is described by its toString, so it still
            // becomes a DataError.
            return Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
        }
    }

    override suspend fun getLibraryId(model: RequestLib): Resource<LibraryItem> {
        val service = serviceGenerator.createService(
            ApiService::class.java
        )
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        try {
            // The !! throws a NullPointerException when the request has no id. This happens before
            // any network call and outside the IOException handler, so it reaches the caller.
            val response = service.getLibrariesById(model.id!!.toString())
            val responseCode = response.code()
            // As in getLibraries, a successful response with an empty body throws here rather than
            // returning a DataError.
            if (response.isSuccessful) return Resource.Success(
                response.body()
                    ?: throw NullPointerException(
                        "null cannot be cast to " +
                                "non-null type com.alvaria.fariedapp.data.dto.library.LibraryItem"
                    )
            )
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            val message = response.errorBody()?.string()
            LogUtil.error(RemoteDataLibrary::class.java.name, message.toString())
            // The branching is the same as in getLibraries: a non-empty body is parsed as
            // BasicError JSON, and anything else falls back to the status code.
            return if (!message.isNullOrEmpty()) {
                try {
                    Resource.DataError(
                        Gson().fromJson(
                            message,
                            BasicError::class.java
                        )
                    )
                } catch (e: JsonParseException) {
                    Resource.DataError(errorCode = responseCode)
                }
            } else Resource.DataError(errorCode = responseCode)
        } catch (e: IOException) {
            // The IOException handling is the same as in getLibraries: the message, or toString
            // when there is no message, becomes the BasicError detail.
            return Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
        }
    }


    override suspend fun updateLib(model: RequestLib): Resource<String> {
        val service = serviceGenerator.createService(
            ApiService::class.java
        )

        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        try {
            // The whole RequestLib is sent as the request body, while its id also goes into the
            // path. An id of null throws before the call is made.
            val response = service.updateLibrary(model.id!!.toString(), model)
            val responseCode = response.code()
            // body().toString() gives the text "null" when a successful response has no body. So
            // unlike getLibraries, a missing body still yields Success.
            if (response.isSuccessful) return Resource.Success(response.body().toString())
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            val message = response.errorBody()?.string()
            LogUtil.error(RemoteDataLibrary::class.java.name, message.toString())
            return if (!message.isNullOrEmpty()) {
                try {
                    Resource.DataError(
                        Gson().fromJson(
                            message,
                            BasicError::class.java
                        )
                    )
                } catch (e: JsonParseException) {
                    Resource.DataError(errorCode = responseCode)
                }
            } else Resource.DataError(errorCode = responseCode)
        } catch (e: IOException) {
            return Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
        }
    }

    override suspend fun deleteLib(model: RequestLib): Resource<String> {
        val service = serviceGenerator.createService(
            ApiService::class.java
        )
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        try {
            // The id is required here as well. Only the id is sent, so the request's other fields
            // play no part in the delete.
            val response = service.deleteLibrary(model.id!!.toString())
            val responseCode = response.code()

            // The success text comes from the body's toString. A response without a body becomes
            // Success("null").
            if (response.isSuccessful) return Resource.Success(response.body().toString())
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            val message = response.errorBody()?.string()
            LogUtil.error(RemoteDataLibrary::class.java.name, message.toString())
            return if (!message.isNullOrEmpty()) {
                try {
                    Resource.DataError(
                        Gson().fromJson(
                            message,
                            BasicError::class.java
                        )
                    )
                } catch (e: JsonParseException) {
                    Resource.DataError(errorCode = responseCode)
                }
            } else Resource.DataError(errorCode = responseCode)
        } catch (e: IOException) {
            return Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
        }
    }

    override suspend fun getStatistics(): Resource<ArrayList<StatisticsFileModel>> {
        val service = serviceGenerator.createService(
            ApiService::class.java
        )
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        try {
            // This call takes no parameters. The statistics are returned as the ArrayList the
            // service produced.
            val response = service.getLibraryFileStatistics()
            val responseCode = response.code()
            // An empty successful body throws a NullPointerException that the IOException handler
            // below does not catch.
            if (response.isSuccessful) return Resource.Success(
                response.body()
                    ?: throw NullPointerException(
                        "null cannot be cast to " +
                                "non-null type kotlin.collections.ArrayList<com.alvaria.fariedapp.data.dto.StatisticsFileModel> /* = java.util.ArrayList<com.alvaria.fariedapp.data.dto.StatisticsFileModel> */"
                    )
            )
            // Unauthorized responses return before the error body is read, the same as in the
            // other inline methods.
            if (response.code() == UNAUTRIZE) return Resource.DataError(errorCode = UNAUTRIZE)
            val message = response.errorBody()?.string()
            LogUtil.error(RemoteDataLibrary::class.java.name, message.toString())
            // A malformed or empty error body falls back to the status code captured earlier in
            // responseCode.
            return if (!message.isNullOrEmpty()) {
                try {
                    Resource.DataError(
                        Gson().fromJson(
                            message,
                            BasicError::class.java
                        )
                    )
                } catch (e: JsonParseException) {
                    Resource.DataError(errorCode = responseCode)
                }
            } else Resource.DataError(errorCode = responseCode)
        } catch (e: IOException) {
            // Only I/O failures are turned into a DataError here. Other exceptions thrown in the
            // try block reach the caller.
            return Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
        }
    }

}
