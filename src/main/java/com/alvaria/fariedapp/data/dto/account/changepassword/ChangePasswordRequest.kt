/*
 * Password-change payload carrying the current and the new password, both required and non-null.
 */
package com.alvaria.fariedapp.data.dto.account.changepassword

import java.io.Serializable

data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String
): Serializable
