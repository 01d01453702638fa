/*
 * Wraps the course endpoints of ApiService and turns each outcome into a Resource that callers can
 * branch on. Every method builds a fresh ApiService from serviceGenerator for its call, and no
 * state is kept between calls, so the methods can be called in any order. createCourse hands its
 * call to processCall from RemoteData. The other methods first check networkConnectivity, then
 * sort the HTTP response into a success body, an UNAUTRIZE error code, or a BasicError, and turn
 * an IOException into a BasicError as well.
 */
package com.alvaria.fariedapp.data.remote.remote_course

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Both constructor values are stored here and also passed to RemoteData, so the inherited
 * processCall works with the same generator and connectivity check.
 */
class RemoteDataCourse(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity),
    RemoteDataSourceCourse {

    /**
     * No connectivity check or try block appears here; both outcomes depend on processCall. The
     * else branch casts to Int, so any result that is neither ResponseBody nor BasicError must be
     * an Int code, or the cast throws ClassCastException.
     */
    override suspend fun createCourse(requestCreateCourse: RequestCreateCourse): Resource<String> {
        val apiService = serviceGenerator.createService(
            ApiService::class.java
        )
        // processCall yields the body, a BasicError or an error code
        return when (val response =
            (processCall(apiService::createCourse, requestCreateCourse))) {
            is ResponseBody -> Resource.Success(response.string())
            is BasicError -> Resource.DataError(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    /**
     * Sends the request as a query map built by toMap. A successful body is cast to
     * BaseResponseArray<Course>. Only IOException is caught, so any other exception thrown by the
     * call reaches the caller.
     */
    override suspend fun getCourses(requestGetCourse: RequestGetCourse): Resource<BaseResponseArray<Course>> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // When offline, no request is sent and the result is the NO_INTERNET_CONNECTION code.
        return if (!networkConnectivity.isConnected()) {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                val response = service.getCourse(requestGetCourse.toMap())
                if (response.isSuccessful) {
                    val reportResponse = response.body() as BaseResponseArray<Course>
                    Resource.Success(reportResponse)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                } else {
                    // Any other failing status keeps only the HTTP status message, and the error
                    // body is not read.
                    Resource.DataError(BasicError(detail = response.message()))
                }
            } catch (e: IOException) {
                // An IOException without a message falls back to its string form.
                Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
        }
    }

    /**
     * Follows the same flow as getCourses but calls getCourseMe, so both results have the same
     * shape.
     */
    override suspend fun getCoursesMe(requestGetCourse: RequestGetCourse): Resource<BaseResponseArray<Course>> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return if (!networkConnectivity.isConnected()) {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                val response = service.getCourseMe(requestGetCourse.toMap())
                if (response.isSuccessful) {
                    val reportResponse = response.body() as BaseResponseArray<Course>
                    Resource.Success(reportResponse)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                } else {
                    Resource.DataError(BasicError(detail = response.message()))
                }
            } catch (e: IOException) {
                Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
        }
    }

    /**
     * Fetches one course by id. The body is cast to RequestCreateCourse, the same type that
     * createCourse and updateCourse send.
     */
    override suspend fun getCourseId(id: String): Resource<RequestCreateCourse> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return if (!networkConnectivity.isConnected()) {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                val response = service.getCourseById(id)
                response.code()
                if (response.isSuccessful) {
                    val reportResponse = response.body() as RequestCreateCourse

                    Resource.Success(reportResponse)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                } else {
                    val errorBody = response.errorBody()?.string()
                    // The detail comes from the status message, not from errorBody.
                    Resource.DataError(BasicError(detail = response.message()))
                }
            } catch (e: IOException) {
                Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
        }
    }

    /**
     * The id in the URL comes from requestCreateCourse.id with !!, so a null id throws
     * NullPointerException before any request is sent. The IOException handler does not catch it.
     */
    override suspend fun updateCourse(requestCreateCourse: RequestCreateCourse): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return if (!networkConnectivity.isConnected()) {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                val response = service.updateCourse(
                    requestCreateCourse.id!!.toString(),
                    requestCreateCourse
                )
                // The status code is stored once for use by both fallback branches below.
                val code = response.code()
                if (response.isSuccessful) {
                    // toString on a nullable body yields the text "null" when the body is empty,
                    // so a success always carries a String.
                    val reportResponse = response.body().toString()
                    Resource.Success(reportResponse)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                } else {
                    // The error body is read once into errorResponse, which is then used both for
                    // the log and for parsing.
                    val errorResponse: String? = response.errorBody()?.string()
                    LogUtil.error(RemoteDataCourse::class.java.name, errorResponse.toString())
                    // A non-empty body is parsed as a BasicError; an empty or unparseable one
                    // falls back to the bare HTTP status code.
                    if (!errorResponse.isNullOrEmpty()) {
                        try {
                            val error =
                                Gson().fromJson(errorResponse, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonSyntaxException) {
                            // For example, a 400 response whose body Gson cannot parse gives
                            // DataError(errorCode = 400).
                            Resource.DataError(errorCode = code)
                        }
                    } else {
                        Resource.DataError(
                            errorCode = code
                        )
                    }
                }
            } catch (e: IOException) {
                Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
        }
    }

    /**
     * Uses the same error handling as updateCourse, except that the fallbacks build a BasicError
     * from response.message() instead of returning the bare status code.
     */
    override suspend fun deleteCourse(id: String): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)
        return if (!networkConnectivity.isConnected()) {
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                val response = service.deleteCourse(id)
                response.code()
                if (response.isSuccessful) {
                    val reportResponse = response.body().toString()
                    Resource.Success(reportResponse)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                } else {
                    val errorResponse: String? = response.errorBody()?.string()
                    LogUtil.error(RemoteDataCourse::class.java.name, errorResponse.toString())
                    if (!errorResponse.isNullOrEmpty()) {
                        try {
                            val error = Gson().fromJson(errorResponse, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonSyntaxException) {
                            // For example, an unparseable body on a failing status becomes a
                            // BasicError whose detail is that status's message text.
                            Resource.DataError(BasicError(detail = response.message()))
                        }
                    } else {
                        Resource.DataError(BasicError(detail = response.message()))
                    }
                }
            } catch (e: IOException) {
                Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
        }
    }

}
