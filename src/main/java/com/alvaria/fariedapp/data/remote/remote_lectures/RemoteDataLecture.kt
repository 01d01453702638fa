/*
 * Maps the lecture endpoints of ApiService onto Resource results: creating, listing and fetching
 * lectures and user lectures, plus updating and deleting lectures. Every method builds a fresh
 * service from serviceGenerator. The two create methods hand the call to the inherited processCall
 * and branch on the type of its result. The other five repeat one inline flow: check connectivity,
 * call the endpoint, wrap the body on success, return UNAUTRIZE as a bare code, and otherwise turn
 * the error body into a BasicError. Any IOException becomes a BasicError whose detail is the
 * exception text.
 */
package com.alvaria.fariedapp.data.remote.remote_lectures

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.RequestGetUserLectuer
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.data.dto.course.RequestUserLecture
import com.alvaria.fariedapp.data.dto.course.UserLecture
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
 * The constructor parameters go to the RemoteData base for processCall and are also kept as
 * properties, so the inline methods can reach the network check and the service factory directly.
 */
class RemoteDataLecture(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity), RemoteDataSourceLecture {

    override suspend fun createLecture(requestLecture: RequestLecture): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // processCall yields the response body, a BasicError, or an error code
        return when (val response = processCall(service::createLecture, requestLecture)) {
            is ResponseBody -> {
                // OkHttp's ResponseBody.string() reads and consumes the stream, so the body text
                // can be taken only once here.
                Resource.Success(response.string())
            }
            is BasicError -> Resource.DataError(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    /**
     * Converts the request to a query map with toMap and returns the parsed array response on
     * success.
     */
    override suspend fun getLectures(requestGetLecture: RequestGetLecture): Resource<BaseResponseArray<Lecture>> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // The connectivity check comes before any request, so an offline device gets
        // NO_INTERNET_CONNECTION without a network attempt or an IOException.
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        try {
            val response = service.getLectures(requestGetLecture.toMap())
            if (response.isSuccessful)
                // A successful response with a null body makes !! throw NullPointerException,
                // which the IOException handler below does not catch, so it reaches the caller.
                return Resource.Success(response.body()!!)
            else {
                // This check runs before the error body is read, so an unauthorized status yields
                // only the code and callers can branch on it without a message.
                if (response.code() == UNAUTRIZE) {
                    return Resource.DataError(errorCode = UNAUTRIZE)
                }
                // The error body is read once, and the same text is used for both the log and the
                // parse; a missing or empty body takes the reason-phrase fallback.
                val errorMsg = response.errorBody()?.string()
                LogUtil.error("${RemoteDataLecture::class.java.name}", "$errorMsg")
                return if (!errorMsg.isNullOrEmpty())
                    // The body is assumed to be JSON matching BasicError; non-JSON text falls back
                    // to the HTTP reason phrase.
                    try {
                        // Gson's JsonSyntaxException extends JsonParseException, so malformed text
                        // is caught below.
                        Resource.DataError(Gson().fromJson(errorMsg, BasicError::class.java))
                    } catch (e: JsonParseException) {
                        Resource.DataError(BasicError(detail = response.message()))
                    }
                else Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (ex: IOException) {
            // Only IOException (connection loss, timeouts) is mapped to an error result; an
            // exception with a null message is described by its toString.
            return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
        }
    }

    /**
     * Treats a String from processCall as the success payload, while BasicError and integer codes
     * become DataError; it gets its result the same way as createLecture, but matches String
     * instead of ResponseBody.
     */
    override suspend fun createUserLecture(requestUserLecture: RequestUserLecture): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return when (val response = processCall(service::createUserLecture, requestUserLecture)) {
            is String -> {
                Resource.Success(response)
            }
            is BasicError -> Resource.DataError(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    /**
     * Follows the same connectivity, unauthorized and error-body steps as getLectures, but sends
     * the user-lecture request's map and parses UserLecture items.
     */
    override suspend fun getUserLecture(requestGetUserLectuer: RequestGetUserLectuer): Resource<BaseResponseArray<UserLecture>> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        try {
            val response = service.getUserLecture(requestGetUserLectuer.toMap())
            response.code()
            if (response.isSuccessful)
                return Resource.Success(response.body()!!)
            else {
                if (response.code() == UNAUTRIZE) {
                    return Resource.DataError(errorCode = UNAUTRIZE)
                }
                val errorMsg = response.errorBody()?.string()
                LogUtil.error("${RemoteDataLecture::class.java.name}", "$errorMsg")
                return if (!errorMsg.isNullOrEmpty())
                    try {
                        Resource.DataError(Gson().fromJson(errorMsg, BasicError::class.java))
                    } catch (e: JsonParseException) {
                        Resource.DataError(BasicError(detail = response.message()))
                    }
                else Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (ex: IOException) {
            return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
        }
    }

    /**
     * The id is passed straight to the endpoint, and a successful body is returned as a
     * RequestLecture; failures are mapped as in getLectures.
     */
    override suspend fun getLectureById(id: String): Resource<RequestLecture> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        try {
            val response = service.getLectureById(id)
            response.code()
            if (response.isSuccessful)
                return Resource.Success(response.body()!!)
            else {
                if (response.code() == UNAUTRIZE) {
                    return Resource.DataError(errorCode = UNAUTRIZE)
                }
                val errorMsg = response.errorBody()?.string()
                LogUtil.error("${RemoteDataLecture::class.java.name}", "$errorMsg")
                return if (!errorMsg.isNullOrEmpty())
                    try {
                        Resource.DataError(Gson().fromJson(errorMsg, BasicError::class.java))
                    } catch (e: JsonParseException) {
                        Resource.DataError(BasicError(detail = response.message()))
                    }
                else Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (ex: IOException) {
            return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
        }
    }

    /**
     * The request's id must be non-null: !! throws NullPointerException before any request is
     * sent, and that exception is not caught here.
     */
    override suspend fun updateLecture(requestLecture: RequestLecture): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        try {
            val response = service.updateLecture(requestLecture.id!!.toString(), requestLecture)
            // The status is kept because, unlike the other methods, the error fallbacks here
            // report the HTTP code instead of the reason phrase.
            val code = response.code()
            if (response.isSuccessful)
                // The body is turned into text by the string template, so a successful response
                // with no body gives Success("null") instead of throwing.
                return Resource.Success("${response.body()}")
            else {
                if (response.code() == UNAUTRIZE) {
                    return Resource.DataError(errorCode = UNAUTRIZE)
                }
                val errorMsg = response.errorBody()?.string()
                LogUtil.error("${RemoteDataLecture::class.java.name}", "$errorMsg")
                return if (!errorMsg.isNullOrEmpty())
                    try {
                        Resource.DataError(Gson().fromJson(errorMsg, BasicError::class.java))
                    } catch (e: JsonParseException) {
                        // For example, a 500 response whose body is plain text that Gson can't
                        // parse yields DataError(errorCode = 500).
                        Resource.DataError(errorCode = code)
                    }
                else Resource.DataError(errorCode = code)
            }
        } catch (ex: IOException) {
            return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
        }
    }

    /**
     * As in updateLecture, a successful response is returned as the body's string form, which is
     * "null" when the body is absent; error bodies fall back to the reason phrase.
     */
    override suspend fun deleteLecture(id: String): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        try {
            val response = service.deleteLecture(id)
            response.code()
            if (response.isSuccessful)
                return Resource.Success("${response.body()}")
            else {
                if (response.code() == UNAUTRIZE) {
                    return Resource.DataError(errorCode = UNAUTRIZE)
                }
                val errorMsg = response.errorBody()?.string()
                LogUtil.error("${RemoteDataLecture::class.java.name}", "$errorMsg")
                return if (!errorMsg.isNullOrEmpty())
                    try {
                        Resource.DataError(Gson().fromJson(errorMsg, BasicError::class.java))
                    } catch (e: JsonParseException) {
                        Resource.DataError(BasicError(detail = response.message()))
                    }
                else Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (ex: IOException) {
            return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
        }
    }
}
