/*
 * Wraps four user-related calls on ApiService and turns each outcome into a Resource, so callers
 * get data or an error instead of a raw Retrofit Response. Every method follows the same path:
 * create the service, check connectivity, call the endpoint, then map the response by its status.
 * Success, the UNAUTRIZE code and all other failures each lead to a different Resource. Failure
 * bodies are logged and parsed as BasicError JSON when present, with the HTTP status as the
 * fallback. The two fetch methods return the response body; the two update methods report success
 * only as true.
 */
package com.alvaria.fariedapp.data.remote.user

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.users.UsersResponse
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException
import retrofit2.Response

/**
 * The same serviceGenerator and networkConnectivity are passed to RemoteData and also kept here,
 * so each method can reach them directly.
 */
class RemoteDataForUser(private val serviceGenerator: ServiceGenerator,
                     private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity),RemoteDataSourceUser{

    /**
     * Turns requestGetUser into a query map and fetches enrollments; any 2xx status yields Success
     * wrapping the response body.
     */
    override suspend fun getUsers(requestGetUser: RequestGetUser): Resource<BaseResponseArray<Enrollment>> {
        // The service is created on every call, before the connectivity check, so it is built even
        // when the device is offline.
        val service = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            try {
                val response = service.getUsers(requestGetUser.toMap())
                // Status is captured up front because the fallback branches report it when the
                // error body cannot be used.
                val status = response.code()
                return if (response.isSuccessful) {
                    Resource.Success(response.body()!!)
                } else if (response.code() == UNAUTRIZE) {
                    // This code is checked before the error body is read, so it returns no
                    // BasicError and nothing is logged.
                    Resource.DataError(null, UNAUTRIZE)
                } else {
                    // errorBody() may be null, in which case errorMessage is null and the log
                    // below records the text "null".
                    val errorMessage = response.errorBody()?.string()
                    LogUtil.error(RemoteDataForUser::class.java.name, errorMessage.toString())
                    // Both a null body and an empty string skip parsing and report only the HTTP
                    // status.
                    if (!errorMessage.isNullOrEmpty()) {
                        try {
                            // A JSON body is mapped onto BasicError and returned as the error; a
                            // body that is not valid JSON for BasicError, such as an HTML error
                            // page, raises JsonParseException and falls back to the status code.
                            val error = Gson().fromJson(errorMessage, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(null, status)
                        }
                    } else Resource.DataError(null, status)
                }
            } catch (ex: IOException) {
                // Only IOException (network or I/O failure) is turned into a DataError; other
                // exceptions reach the caller.
                return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
            }
        } else {
            // Offline calls never reach the network and return the NO_INTERNET_CONNECTION code
            // with no BasicError.
            return Resource.DataError(null, NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Sends manageRequest as the request body, with its id converted to a string as the first
     * argument. The response body is ignored, so any 2xx status becomes Success(true).
     */
    override suspend fun updateUserStatus(manageRequest: ManageRequest): Resource<Boolean> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            try {
                // The id goes through toString() because the endpoint takes it as a string.
                val response = service.updateUserStatus(manageRequest.id.toString(),manageRequest)
                val status = response.code()
                return if (response.isSuccessful) {
                    Resource.Success(true)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(null, UNAUTRIZE)
                } else {
                    val errorMessage = response.errorBody()?.string()
                    LogUtil.error(RemoteDataForUser::class.java.name, errorMessage.toString())
                    if (!errorMessage.isNullOrEmpty()) {
                        try {
                            val error = Gson().fromJson(errorMessage, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(null, status)
                        }
                    } else Resource.DataError(null, status)
                }
            } catch (ex: IOException) {
                // The exception message becomes the error detail; when the message is null,
                // toString() is used so the detail is never null.
                return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
            }
        } else {
            return Resource.DataError(null, NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Follows the same steps as getUsers but reads unverified users, so the success body is typed
     * as UsersResponse instead of Enrollment.
     */
    override suspend fun getUnverifiedUsers(requestGetUser: RequestGetUser): Resource<BaseResponseArray<UsersResponse>> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            try {
                val response = service.getUnverifiedUsers(requestGetUser.toMap())
                val status = response.code()
                return if (response.isSuccessful) {
                    Resource.Success(response.body()!!)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(null, UNAUTRIZE)
                } else {
                    val errorMessage = response.errorBody()?.string()
                    LogUtil.error(RemoteDataForUser::class.java.name, errorMessage.toString())
                    if (!errorMessage.isNullOrEmpty()) {
                        try {
                            val error = Gson().fromJson(errorMessage, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(null, status)
                        }
                    } else Resource.DataError(null, status)
                }
            } catch (ex: IOException) {
                return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
            }
        } else {
            return Resource.DataError(null, NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Passes userName to the endpoint unchanged. As with updateUserStatus, only the status
     * matters, and a 2xx status gives Success(true).
     */
    override suspend fun verifyUser(userName: String): Resource<Boolean> {
        val service = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            try {
                val response = service.verifyUser(userName)
                val status = response.code()
                return if (response.isSuccessful) {
                    Resource.Success(true)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(null, UNAUTRIZE)
                } else {
                    val errorMessage = response.errorBody()?.string()
                    LogUtil.error(RemoteDataForUser::class.java.name, errorMessage.toString())
                    if (!errorMessage.isNullOrEmpty()) {
                        try {
                            val error = Gson().fromJson(errorMessage, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(null, status)
                        }
                    } else Resource.DataError(null, status)
                }
            } catch (ex: IOException) {
                return Resource.DataError(BasicError(detail = ex.message ?: ex.toString()))
            }
        } else {
            return Resource.DataError(null, NO_INTERNET_CONNECTION)
        }
    }
}
