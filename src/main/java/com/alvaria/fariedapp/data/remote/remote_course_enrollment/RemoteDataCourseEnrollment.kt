/*
 * Wraps the enrollment endpoints of ApiService so callers get a Resource instead of raw HTTP
 * responses. Each method builds an ApiService from the shared ServiceGenerator and maps the
 * outcome to Resource.Success or Resource.DataError. createCourseEnrollment hands the call to the
 * inherited processCall and sorts the result by type. The other four methods check connectivity
 * first, then test for success, then test for the UNAUTRIZE code, then parse the error body as
 * BasicError, falling back to the HTTP reason phrase. An IOException thrown by the call becomes a
 * BasicError instead of propagating.
 */
package com.alvaria.fariedapp.data.remote.remote_course_enrollment

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.CreateRequestEnrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.course.enrollment.RequestAttachFileToEnrollment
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
 * The constructor keeps its own references to serviceGenerator and networkConnectivity and also
 * passes both to RemoteData.
 */
class RemoteDataCourseEnrollment(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity), RemoteDataSourceCourseEnrollment {
    /**
     * There is no connectivity check or try/catch in this method; the type of the value
     * processCall returns alone decides the result.
     */
    override suspend fun createCourseEnrollment(createRequestEnrollment: CreateRequestEnrollment): Resource<Boolean> {
        val retrofitData = serviceGenerator.createService(ApiService::class.java)
        return when (val data = processCall(retrofitData::createCourseEnrollment,createRequestEnrollment)) {
            is ResponseBody -> {
                // The body is never read; any ResponseBody counts as a created enrollment.
                Resource.Success(true)
            }
            is BasicError -> {
                Resource.DataError(data)
            }
            else -> {
                // This branch relies on processCall returning an Int when the result is neither a
                // ResponseBody nor a BasicError.
                Resource.DataError(errorCode = data as Int)
            }
        }
    }

    override suspend fun getCoursesEnrollment(requestGetLecture: RequestGetLecture): Resource<BaseResponseArray<Enrollment>> {
        val retrofitData = serviceGenerator.createService(ApiService::class.java)
        // Checked before any request, so no call is attempted offline and callers get the
        // NO_INTERNET_CONNECTION code rather than a BasicError.
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        // The try expression only yields the error Resource built below; the success and
        // unauthorized paths leave early with return.
        return try {
            val response = retrofitData.getCourseEnrollment(requestGetLecture.toMap())
            if (response.isSuccessful) {
                // The response body is wrapped unchanged and assumed to be non-null on success.
                return Resource.Success(response.body()!!)
            }
            // Checked before the error body is read, so an unauthorized reply reaches callers as a
            // bare code they can match, not as parsed server text.
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            // string() consumes the error body, so it is read exactly once here and the same text
            // is both logged and parsed; it is null when the response has no error body.
            val errorMessage: String? = response.errorBody()?.string()
            // Runs even when errorMessage is null, in which case the logged text is the word null.
            LogUtil.error(
                RemoteDataCourseEnrollment::class.java.name,
                errorMessage.toString()
            )
            if (!errorMessage.isNullOrEmpty()) {
                // The body must be JSON shaped like BasicError; malformed JSON falls back to the
                // HTTP reason phrase.
                try {
                    val errorResponse = Gson().fromJson(errorMessage, BasicError::class.java)
                    Resource.DataError(errorResponse)
                } catch (e: JsonParseException) {
                    Resource.DataError(BasicError(detail = response.message()))
                }
            } else {
                // Null or empty error text skips parsing. For example, an empty body with reason
                // phrase Not Found gives BasicError(detail = "Not Found").
                Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (e: IOException) {
            // A message-less IOException uses its toString.
            return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
        }
    }

    /**
     * Uses the same check, call and map steps as getCoursesEnrollment, but success returns only
     * true and leaves the response body unread.
     */
    override suspend fun cancelCourseEnrollment(courseId: String): Resource<Boolean> {
        val retrofitData = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        return try {
            val response = retrofitData.cancelCourseEnrollment(courseId)
            if (response.isSuccessful) {
                return Resource.Success(true)
            }
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            val errorMessage: String? = response.errorBody()?.string()
            LogUtil.error(
                RemoteDataCourseEnrollment::class.java.name,
                errorMessage.toString()
            )
            if (!errorMessage.isNullOrEmpty()) {
                try {
                    val errorResponse = Gson().fromJson(errorMessage, BasicError::class.java)
                    Resource.DataError(errorResponse)
                } catch (e: JsonParseException) {
                    Resource.DataError(BasicError(detail = response.message()))
                }
            } else {
                Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (e: IOException) {
            return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
        }
    }

    /**
     * Follows the same flow; any successful reply gives true without the body being read.
     */
    override suspend fun manageCourseEnrollment(manageRequest: ManageRequest): Resource<Boolean> {
        val retrofitData = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        return try {
            // The id goes as its own first argument, and the whole ManageRequest, id included,
            // goes as the second argument.
            val response = retrofitData.manageCourseEnrollment(manageRequest.id,manageRequest)
            if (response.isSuccessful) {
                return Resource.Success(true)
            }
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            val errorMessage: String? = response.errorBody()?.string()
            LogUtil.error(
                RemoteDataCourseEnrollment::class.java.name,
                errorMessage.toString()
            )
            if (!errorMessage.isNullOrEmpty()) {
                try {
                    val errorResponse = Gson().fromJson(errorMessage, BasicError::class.java)
                    Resource.DataError(errorResponse)
                } catch (e: JsonParseException) {
                    Resource.DataError(BasicError(detail = response.message()))
                }
            } else {
                Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (e: IOException) {
            return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
        }
    }

    /**
     * Uses the same connectivity check, unauthorized check and error-body fallback as the methods
     * above.
     */
    override suspend fun attachFileToEnrollment(requestAttachFileToEnrollment: RequestAttachFileToEnrollment): Resource<Boolean> {
        val retrofitData = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
        return try {
            // courseId is passed through toString, so the first argument is a String whatever
            // courseId's declared type; the full request object is the second argument.
            val response = retrofitData.addFileToEnrollment(requestAttachFileToEnrollment.courseId.toString(),requestAttachFileToEnrollment)
            if (response.isSuccessful) {
                return Resource.Success(true)
            }
            if (response.code() == UNAUTRIZE) {
                return Resource.DataError(errorCode = UNAUTRIZE)
            }
            val errorMessage: String? = response.errorBody()?.string()
            LogUtil.error(
                RemoteDataCourseEnrollment::class.java.name,
                errorMessage.toString()
            )
            if (!errorMessage.isNullOrEmpty()) {
                try {
                    val errorResponse = Gson().fromJson(errorMessage, BasicError::class.java)
                    Resource.DataError(errorResponse)
                } catch (e: JsonParseException) {
                    Resource.DataError(BasicError(detail = response.message()))
                }
            } else {
                Resource.DataError(BasicError(detail = response.message()))
            }
        } catch (e: IOException) {
            return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
        }
    }
}
