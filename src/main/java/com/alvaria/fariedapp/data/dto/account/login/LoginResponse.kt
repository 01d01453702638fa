/*
 * Login result that holds the session token and refresh token, the token expiry as a String, and
 * the user's identity fields.
 */
package com.alvaria.fariedapp.data.dto.account.login

import java.io.Serializable

data class LoginResponse(
    val imagePath: String,
    val name: String,
    val refreshToken: String,
    val token: String,
    val tokenExpirationDate: String,
    val userId: String,
    val userType: String
): Serializable
