/*
 * Declares the suspend account operations offered by the remote layer: login, logout,
 * registration, phone verification, password reset and change, and profile and token updates.
 * Every result is wrapped in a Resource whose payload type is nullable, so a success may still
 * carry no data. Several steps take a VerifyRequest. Verifying a phone, resetting a password and
 * changing one all yield a LoginResponse, the same type login returns.
 */
package com.alvaria.fariedapp.data.remote.remote_account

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

interface RemoteDataSourceAccount {
    suspend fun login(loginRequest: LoginRequest):Resource<LoginResponse?>
    suspend fun logout():Resource<Boolean?>
    suspend fun register(registerRequest: RegisterRequest):Resource<RegisterResponse?>
    suspend fun verifyPhone(verifyRequest: VerifyRequest):Resource<LoginResponse?>
    /**
     * Resending yields a String payload, unlike the Boolean results of the neighbouring
     * password-reset calls.
     */
    suspend fun resend(verifyRequest: VerifyRequest):Resource<String?>
    suspend fun forgetPassword(verifyRequest: VerifyRequest):Resource<Boolean?>
    suspend fun validateResetPassword(verifyRequest: VerifyRequest):Resource<Boolean?>
    suspend fun resetPassword(verifyRequest: VerifyRequest):Resource<LoginResponse?>
    suspend fun getAccountProfile():Resource<AccountData?>
    suspend fun updateProfile(request: ProfileRequest):Resource<AccountData?>
    suspend fun updateTokenFirebase(updateToken: UpdateToken):Resource<Boolean?>
    suspend fun changePassword(request: ChangePasswordRequest):Resource<LoginResponse?>
}
