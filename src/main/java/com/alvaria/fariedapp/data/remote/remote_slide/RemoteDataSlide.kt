/*
 * Implements the slide remote source by calling ApiService and wrapping results in a Resource:
 * Success carries the response body, and DataError carries either a numeric code or a BasicError.
 * getSlides, updateSlide, deleteSlide and getSlideById follow one pattern. They check
 * connectivity, make the call, return early on the UNAUTRIZE code, and otherwise try to parse the
 * error body as BasicError JSON, falling back to the HTTP status. createSlide instead hands the
 * call to the inherited processCall and maps the kind of object it returns.
 */
package com.alvaria.fariedapp.data.remote.remote_slide

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.dto.slide.SlideRequest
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
 * Keeps the same generator and connectivity checker it passes to RemoteData, so its own methods
 * can get ApiService and test the network directly.
 */
class RemoteDataSlide(
    private val serviceGenerator: ServiceGenerator, private val networkConnectivity: NetworkConnectivity
) :
    RemoteData(serviceGenerator, networkConnectivity), RemoteDataSourceSlide {

    /**
     * Sends the page number and size as strings in a map keyed PageNumber and PageSize, so page 2
     * of size 20 becomes PageNumber to "2" and PageSize to "20".
     */
    override suspend fun getSlides(requestPagingList: RequestPagingList): Resource<BaseResponseArray<SlideItem>> {
        // The service is requested on every call, before the connectivity check, so it is obtained
        // even when the method then reports no connection.
        val service = serviceGenerator.createService(ApiService::class.java)

        // Only a connected device makes the request; otherwise control falls through to the
        // NO_INTERNET_CONNECTION result at the end.
        if (networkConnectivity.isConnected()) {
            var errorBody: String?
            var basicError: BasicError
            try {
                val response =
                    service.getSlides(
                        mapOf(
                            "PageNumber" to requestPagingList.pageNumber.toString(),
                            "PageSize" to requestPagingList.pageSize.toString(),
                        )
                    )

                // The status is kept so the error branches can report it when the body yields no
                // usable BasicError.
                val statusCode = response.code()
                if (response.isSuccessful) {
                    val success = response.body()
                    return Resource.Success(success!!)
                } else {
                    // An unauthorized status returns at once with only the code, before the error
                    // body is read or logged, so callers can tell it apart from other failures.
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }

                    // The error body is read once into a string, because reading an OkHttp
                    // ResponseBody consumes it, and later steps reuse this value. A missing body
                    // gives null, which the log writes as the text null.
                    errorBody = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataSlide::class.java.name,
                        errorBody.toString()
                    )
                    // A non-empty body is read as BasicError JSON. A body that is not valid JSON
                    // falls back to the HTTP status code.
                    return if (!errorBody.isNullOrEmpty()) {
                        try {
                            basicError = Gson().fromJson(
                                errorBody,
                                BasicError::class.java
                            )
                            Resource.DataError(error = basicError)
                        } catch (e: JsonParseException) {
                            // For example, a 500 response whose body is plain text rather than a
                            // JSON object ends here as DataError with errorCode 500.
                            Resource.DataError(errorCode = statusCode)
                        }
                    } else {
                        // A null or empty body, such as a 404 with no content, is reported by its
                        // status code alone.
                        Resource.DataError(errorCode = statusCode)
                    }
                }
            } catch (t: IOException) {
                // IOException covers transport failures such as timeouts or a dropped connection.
                // An IOException without a message is described by its toString.
                basicError = BasicError(detail = t.message ?: t.toString())
                return Resource.DataError(error = basicError)
            }

        }
        // Reached only when the device is offline, since every connected path returns inside the
        // try or catch.
        return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
    }

    override suspend fun createSlide(request: SlideRequest): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)

        // The runtime type of the processCall result selects the outcome. A ResponseBody is a
        // success and is read to a string. A BasicError, or a plain String wrapped as its detail,
        // becomes an error. Any other value is cast to an Int error code.
        return when (val result = processCall(service::createSlide, request)) {
            is ResponseBody ->
                Resource.Success((result).string())

            is BasicError ->
                Resource.DataError(
                    error = result
                )

            is String ->
                Resource.DataError(
                    error = BasicError(detail = result)
                )

            else ->
                Resource.DataError(errorCode = result as Int)
        }

    }

    override suspend fun updateSlide(request: SlideRequest): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)

        if (networkConnectivity.isConnected()) {
            var errorBody: String?
            var basicError: BasicError
            try {
                // The id is required: the non-null assertion throws for a request without one, and
                // that exception leaves this method because only IOException is caught. The id is
                // sent as a string alongside the full request.
                val response = service.updateSlide(request.id!!.toString(), request)

                val statusCode = response.code()
                if (response.isSuccessful) {
                    val success = response.body()
                    // The body is turned into text with toString, so a null body yields the string
                    // null instead of failing.
                    return Resource.Success(success.toString())
                } else {
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }

                    errorBody = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataSlide::class.java.name,
                        errorBody.toString()
                    )
                    return if (!errorBody.isNullOrEmpty()) {
                        try {
                            basicError = Gson().fromJson(
                                errorBody,
                                BasicError::class.java
                            )
                            Resource.DataError(error = basicError)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = statusCode)
                        }
                    } else {
                        Resource.DataError(errorCode = statusCode)
                    }
                }
            } catch (t: IOException) {
                basicError = BasicError(detail = t.message ?: t.toString())
                return Resource.DataError(error = basicError)
            }

        }
        return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
    }

    /**
     * Deletes by numeric id, sent as its string form, and maps errors the same way as getSlides.
     */
    override suspend fun deleteSlide(id: Int): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)

        if (networkConnectivity.isConnected()) {
            var errorBody: String?
            var basicError: BasicError
            try {
                val response = service.deleteSlide(id.toString())

                val statusCode = response.code()
                if (response.isSuccessful) {
                    val success = response.body()
                    // As in updateSlide, a missing body becomes the text null.
                    return Resource.Success(success.toString())
                } else {
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }

                    errorBody = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataSlide::class.java.name,
                        errorBody.toString()
                    )
                    return if (!errorBody.isNullOrEmpty()) {
                        try {
                            basicError = Gson().fromJson(
                                errorBody,
                                BasicError::class.java
                            )
                            Resource.DataError(error = basicError)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = statusCode)
                        }
                    } else {
                        Resource.DataError(errorCode = statusCode)
                    }
                }
            } catch (t: IOException) {
                basicError = BasicError(detail = t.message ?: t.toString())
                return Resource.DataError(error = basicError)
            }

        }
        return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
    }

    /**
     * Only the id of the request is used; its other fields play no part, and a null id throws as
     * in updateSlide.
     */
    override suspend fun getSlideById(request: SlideRequest): Resource<SlideItem> {
        val service = serviceGenerator.createService(ApiService::class.java)

        if (networkConnectivity.isConnected()) {
            var errorBody: String?
            var basicError: BasicError
            try {
                val response = service.getSlideById(request.id!!.toString())

                val statusCode = response.code()
                if (response.isSuccessful) {
                    val success = response.body()
                    // Unlike updateSlide, the body is returned as the parsed SlideItem, not as
                    // text.
                    return Resource.Success(success!!)
                } else {
                    if (response.code() == UNAUTRIZE) {
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    }

                    errorBody = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataSlide::class.java.name,
                        errorBody.toString()
                    )
                    return if (!errorBody.isNullOrEmpty()) {
                        try {
                            basicError = Gson().fromJson(
                                errorBody,
                                BasicError::class.java
                            )
                            Resource.DataError(error = basicError)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = statusCode)
                        }
                    } else {
                        Resource.DataError(errorCode = statusCode)
                    }
                }
            } catch (t: IOException) {
                basicError = BasicError(detail = t.message ?: t.toString())
                return Resource.DataError(error = basicError)
            }

        }
        return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
    }
}
