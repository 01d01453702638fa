/*
 * Exposes account operations such as login, registration, phone verification, password reset,
 * profile and logout as flows over a remote data source. Each method wraps exactly one call to
 * remoteData in a cold flow that emits that call's Resource once and then completes. flowOn moves
 * that call onto ioDispatcher, while the collector keeps its own context. Nothing is shared
 * between methods except the two constructor dependencies.
 */
package com.alvaria.fariedapp.data.repository.account

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.changepassword.ChangePasswordRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.account.profile.ProfileRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterResponse
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.data.remote.remote_account.RemoteDataAccountAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * ioDispatcher is used only as the flowOn context, so whatever context is passed decides where
 * every remote call runs.
 */
class AccountRepo(
    private val remoteData: RemoteDataAccountAccount,
    private val ioDispatcher: CoroutineContext,
) : AccountDataSource {
    /**
     * Calling this only builds the flow; the login request is sent when the flow is collected, and
     * again on each further collection.
     */
    override suspend fun doLogin(loginRequest: LoginRequest): Flow<Resource<LoginResponse>> {

        return flow {
            // If remoteData.login throws, nothing is emitted and the exception reaches the
            // collector instead of becoming a Resource.
            emit(remoteData.login(loginRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun doRegister(registerRequest: RegisterRequest): Flow<Resource<RegisterResponse>> {
        return flow {
            emit(remoteData.register(registerRequest))
        }.flowOn(ioDispatcher)
    }

    /**
     * A successful verification yields a LoginResponse, the same type as login.
     */
    override suspend fun verifyPhone(verifyRequest: VerifyRequest): Flow<Resource<LoginResponse>> {
        return flow {
            emit(remoteData.verifyPhone(verifyRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun resend(verifyRequest: VerifyRequest): Flow<Resource<String>> {
        return flow {
            emit(remoteData.resend(verifyRequest))
        }.flowOn(ioDispatcher)
    }

    /**
     * The same VerifyRequest type feeds forgetPassword, validateResetPassword and resetPassword;
     * only the remote call differs.
     */
    override suspend fun forgetPassword(verifyRequest: VerifyRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.forgetPassword(verifyRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun validateResetPassword(verifyRequest: VerifyRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.validateResetPassword(verifyRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun resetPassword(verifyRequest: VerifyRequest): Flow<Resource<LoginResponse>> {
        return flow {
            emit(remoteData.resetPassword(verifyRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getAccountProfile(): Flow<Resource<AccountData>> {
        return flow {
            emit(remoteData.getAccountProfile())
        }.flowOn(ioDispatcher)
    }

    override suspend fun updateProfile(request: ProfileRequest): Flow<Resource<AccountData>> {
        return flow {
            emit(remoteData.updateProfile(request))
        }.flowOn(ioDispatcher)
    }

    override suspend fun updateTokenFire(updateToken: UpdateToken): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.updateTokenFirebase(updateToken))
        }.flowOn(ioDispatcher)
    }

    /**
     * Takes no arguments, so the remote call itself must determine the session to end.
     */
    override suspend fun logout(): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.logout())
        }.flowOn(ioDispatcher)
    }

    /**
     * Like resetPassword, this yields a LoginResponse rather than a Boolean.
     */
    override suspend fun changePassword(request: ChangePasswordRequest): Flow<Resource<LoginResponse>> {
        return flow {
            emit(remoteData.changePassword(request))
        }.flowOn(ioDispatcher)
    }

}
