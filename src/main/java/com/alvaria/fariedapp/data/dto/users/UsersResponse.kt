/*
 * A Serializable user record whose five fields are all non-null Strings.
 */
package com.alvaria.fariedapp.data.dto.users

import java.io.Serializable

data class UsersResponse(
    val id : String,
    val userName : String,
    val imagePath : String,
    val name : String,
    val phoneNumber : String
):Serializable
