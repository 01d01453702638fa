/*
 * Immutable account profile record whose fields are all required, non-null Strings, kept
 * Serializable for Java serialization.
 */
package com.alvaria.fariedapp.data.dto.account

import java.io.Serializable

data class AccountData(
    val email: String,
    val firstName: String,
    val id: String,
    val imagePath: String,
    val lastName: String,
    val name: String,
    val phone: String,
    val userType: String,
    val fileName: String,
):Serializable
