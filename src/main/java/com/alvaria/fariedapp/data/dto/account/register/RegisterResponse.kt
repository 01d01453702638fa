/*
 * Registration result; phone and password default to null and can be set later.
 */
package com.alvaria.fariedapp.data.dto.account.register

import java.io.Serializable

data class RegisterResponse(
    val code: String,
    val userId: String,
    var phone: String? = null,
    var password: String? = null
) : Serializable
