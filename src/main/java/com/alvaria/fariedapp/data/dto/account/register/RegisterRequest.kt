/*
 * Registration request fields; email alone is optional and defaults to null.
 */
package com.alvaria.fariedapp.data.dto.account.register

data class RegisterRequest(
    val countryCode: String,
    val email: String? = null,
    val firstName: String,
    val lastName: String,
    val password: String,
    val phone: String
)
