/*
 * Login credentials payload, where refreshToken is optional and defaults to null and the other
 * fields are required.
 */
package com.alvaria.fariedapp.data.dto.account.login

import java.io.Serializable

data class LoginRequest(
    val grantType: String,
    val password: String,
    val refreshToken: String? = null,
    val userName: String
): Serializable
