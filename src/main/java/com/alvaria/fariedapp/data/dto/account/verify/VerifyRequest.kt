/*
 * Every field defaults to null, so callers pass only the ones needed.
 */
package com.alvaria.fariedapp.data.dto.account.verify

data class VerifyRequest(
    val code: String? = null,
    val password: String? = null,
    val userName: String? = null,
    val newPassword: String? = null
)
