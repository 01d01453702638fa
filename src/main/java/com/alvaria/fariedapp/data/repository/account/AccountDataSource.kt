/*
 * Declares the contract for account work: signing up and in, verifying a phone, recovering and
 * changing a password, ending a session, and reading or editing the profile. Every operation is a
 * suspend function that hands back a Flow wrapped in Resource, so a caller must collect the flow
 * to receive the outcome rather than reading a return value directly.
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

import kotlinx.coroutines.flow.Flow

interface AccountDataSource {


    suspend fun doRegister(registerRequest: RegisterRequest): Flow<Resource<RegisterResponse>>
    suspend fun doLogin(loginRequest: LoginRequest): Flow<Resource<LoginResponse>>
    /**
     * Shares the LoginResponse result with doLogin, resetPassword and changePassword, while
     * resend, forgetPassword and validateResetPassword take the same VerifyRequest but return only
     * a String or Boolean.
     */
    suspend fun verifyPhone(verifyRequest: VerifyRequest): Flow<Resource<LoginResponse>>
    suspend fun resend(verifyRequest: VerifyRequest): Flow<Resource<String>>

    suspend fun forgetPassword(verifyRequest: VerifyRequest): Flow<Resource<Boolean>>

    suspend fun validateResetPassword(verifyRequest: VerifyRequest): Flow<Resource<Boolean>>

    suspend fun resetPassword(verifyRequest: VerifyRequest): Flow<Resource<LoginResponse>>

    suspend fun changePassword(request: ChangePasswordRequest): Flow<Resource<LoginResponse>>
    suspend fun logout(): Flow<Resource<Boolean>>
    suspend fun getAccountProfile(): Flow<Resource<AccountData>>
    suspend fun updateProfile(
        request: ProfileRequest
    ): Flow<Resource<AccountData>>


    suspend fun updateTokenFire(
        updateToken: UpdateToken
    ): Flow<Resource<Boolean>>
}
