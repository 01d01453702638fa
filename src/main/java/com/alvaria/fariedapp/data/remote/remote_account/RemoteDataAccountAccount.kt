/*
 * Carries out the account network calls (login, registration, phone verification, password reset
 * and change, profile, push token, logout) and turns each outcome into a Resource. Each method
 * builds an ApiService from serviceGenerator on every call. Most methods hand the request to
 * processCall, inherited from RemoteData, and map its untyped result by runtime type: a BasicError
 * or String becomes a DataError, the expected DTO becomes Success, and anything else is taken as
 * an Int error code. getAccountProfile and logout call the service directly, check connectivity
 * first and classify the HTTP response themselves. The constructor-injected generator and
 * connectivity checker are the only state.
 */
package com.alvaria.fariedapp.data.remote.remote_account

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.changepassword.ChangePasswordRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.account.profile.ProfileRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterResponse
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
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
 * The same two dependencies are passed up to RemoteData, so the inherited processCall uses this
 * generator and connectivity checker.
 */
class RemoteDataAccountAccount(private val serviceGenerator: ServiceGenerator,
                               private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator,networkConnectivity), RemoteDataSourceAccount {

    override suspend fun login(loginRequest: LoginRequest):Resource<LoginResponse> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // The lambda adapts the service method to processCall, which receives loginRequest
        // separately. Branch order matters: a String result becomes a BasicError detail, and only
        // a LoginResponse instance is a success.
        return when (val response = processCall({ response -> service.login(response) } , loginRequest)){
            is BasicError -> Resource.DataError(response)
            is String -> Resource.DataError(BasicError(detail = response))
            is LoginResponse -> Resource.Success(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun register(registerRequest: RegisterRequest): Resource<RegisterResponse> {
        val service = serviceGenerator.createService(ApiService::class.java)

        // Same mapping as login, with RegisterResponse as the success type.
        return when (val response = processCall({ response -> service.register(response) } , registerRequest)){
            is BasicError -> Resource.DataError(response)
            is String -> Resource.DataError(BasicError(detail = response))

            is RegisterResponse ->Resource.Success(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun verifyPhone(verifyRequest: VerifyRequest): Resource<LoginResponse> {
        val service = serviceGenerator.createService(ApiService::class.java)

        // Verification returns a LoginResponse, so a verified phone yields the same payload as a
        // login.
        return when (val response = processCall({ response -> service.verifyPhone(response) } , verifyRequest)){
            is BasicError -> Resource.DataError(response)
            is String -> Resource.DataError(BasicError(detail = response))
            is LoginResponse -> Resource.Success(response)
            else -> Resource.DataError(errorCode = response as Int)
        }

    }

    override suspend fun resend(verifyRequest: VerifyRequest): Resource<String> {
        val service = serviceGenerator.createService(ApiService::class.java)

        // A ResponseBody can be read only once; string() reads it here and the raw text becomes
        // the success value.
        return when (val response = processCall({ response -> service.resend(response) } , verifyRequest)){
            is BasicError -> Resource.DataError(response)
            is String -> Resource.DataError(BasicError(detail = response))
            is ResponseBody -> Resource.Success(response.string())
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun forgetPassword(verifyRequest: VerifyRequest): Resource<Boolean> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // There is no DTO branch. A String outcome is logged under the tag "forget" and reported
        // as Success(true). A BasicError is the only structured failure.
        return when (val response = processCall({ response -> service.forgetPassword(response)}, verifyRequest)){
            is BasicError -> Resource.DataError(response)
            is String -> {
                LogUtil.error("forget",response)
                Resource.Success(data = true)
            }
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun validateResetPassword(verifyRequest: VerifyRequest): Resource<Boolean> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // Only BasicError and Int are failures here. A null result, a ResponseBody or any other
        // type, for example a String, all map to Success(true).
        return when (val response = processCall({ response -> service.validateCode(response)}, verifyRequest)){
            is BasicError -> Resource.DataError(response)
            is ResponseBody -> Resource.Success(data =  true)
            null -> Resource.Success(data =  true)
            is Int -> Resource.DataError(errorCode = response as Int)
            else -> {
                Resource.Success(data = true)
            }
        }
    }

    override suspend fun resetPassword(verifyRequest: VerifyRequest): Resource<LoginResponse> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // Only BasicError and LoginResponse have their own branches; every other result goes to
        // the Int error-code branch.
        return when (val response = processCall({ response -> service.resetPassword(response)}, verifyRequest)){
            is BasicError -> Resource.DataError(response)
            is LoginResponse -> Resource.Success(data =  response as LoginResponse)
           else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun getAccountProfile(): Resource<AccountData> {
        val service = serviceGenerator.createService(ApiService::class.java)

        // The connectivity check runs before the request, so offline use returns
        // NO_INTERNET_CONNECTION without calling the service.
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)

        return try {
            // A thrown IOException from the call or from reading the body is caught below and
            // turned into a BasicError.
            val response = service.getAccountProfile()
            when {
                // response code between 200 - 300 this mean response is successful such as no error
                response.isSuccessful -> { return Resource.Success(data = response.body() as AccountData) }
                // when server response with code 401 it mean user is un authorised
                response.code() == UNAUTRIZE -> { return Resource.DataError(errorCode = UNAUTRIZE)}
                else -> {
                    // The UNAUTRIZE branch above is checked first, so a 401 response never has its
                    // body read, whatever it contains.
                    val errorBody = response.errorBody()
                    // string() consumes the error body. The text is kept in errorJson so it can be
                    // logged and parsed without a second read.
                    val errorJson = errorBody?.string()
                    LogUtil.error(RemoteDataAccountAccount::class.java.name, errorJson.toString())
                    // isNullOrEmpty treats a missing body and a blank body the same way. For
                    // example, a 500 with an empty body becomes a BasicError whose detail is the
                    // HTTP status message.
                    return if (errorJson.isNullOrEmpty())
                    // no error body from the server, so the response message is used instead
                        Resource.DataError(BasicError(detail = response.message()))
                    else
                    // this mean there is error returned from server and server returned valid string json error so we build basic error model here and return it
                        try {
                            // The body is parsed into BasicError, so the server's JSON fields fill
                            // the error model directly.
                            Resource.DataError(Gson().fromJson(errorJson, BasicError::class.java))
                        } catch (e: JsonSyntaxException) {
                            // Text that is not valid JSON falls back to the status message, and
                            // the unparsed body appears only in the log.
                            Resource.DataError(BasicError(detail = response.message()))
                        }

                }

            }


        } catch (e: IOException) {
           // An IOException without a message is described by its toString.
           return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
        }

    }

    override suspend fun updateProfile(request: ProfileRequest): Resource<AccountData> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // Same mapping pattern, with AccountData as the success type.
        return when (val response = processCall({ response -> service.updateProfile(response)}, request)){
            is BasicError -> Resource.DataError(response)
            is String -> Resource.DataError(BasicError(detail = response))
            is AccountData -> Resource.Success(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun changePassword(request:ChangePasswordRequest): Resource<LoginResponse> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // Only BasicError and LoginResponse have their own branches, so a String result is not
        // turned into an error detail here.
        return when (val response = processCall({ response -> service.changePassword(response)}, request)){
            is BasicError -> Resource.DataError(response)
            is LoginResponse -> Resource.Success(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun updateTokenFirebase(updateToken: UpdateToken): Resource<Boolean> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // A Boolean result is passed through unchanged, so a false from the server still arrives
        // as Success(false).
        return when(val response = processCall({ response -> service.updateFirebaseToken(response)}, updateToken)){
            is BasicError -> Resource.DataError(response)
            is Boolean -> Resource.Success(response)
            else -> Resource.DataError(errorCode = response as Int)
        }
    }

    override suspend fun logout(): Resource<Boolean> {
        val service = serviceGenerator.createService(ApiService::class.java)

        // The offline check mirrors getAccountProfile and returns before any request is made.
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)

        return try {
            // A successful logout ignores the body completely and always reports Success(true).
            val response = service.logout()
            when {
                // response code between 200 - 300 this mean response is successful such as no error
                response.isSuccessful -> { return Resource.Success(data = true) }
                // when server response with code 401 it mean user is un authorised
                response.code() == UNAUTRIZE -> { return Resource.DataError(errorCode = UNAUTRIZE)}
                else -> {
                    val errorBody = response.errorBody()
                    val errorJson = errorBody?.string()
                    // Only null is checked, unlike getAccountProfile. An empty body therefore
                    // yields a BasicError with an empty detail, and a JSON body is passed on as
                    // raw text without parsing or logging.
                    return if (errorJson == null)
                    // no error body from the server, so the response message is used instead
                        Resource.DataError(BasicError(detail = response.message()))
                    else
                    // the raw error body is used as the error message
                        Resource.DataError(BasicError(detail = errorJson))

                }

            }


        } catch (e: IOException) {
            // An IOException without a message is described by its toString.
            return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
        }

    }

}
