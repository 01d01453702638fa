/*
 * Carries a single user name as a Serializable request payload.
 */
package com.alvaria.fariedapp.data.dto.users

import java.io.Serializable

data class UsersRequest(
    val userName : String
):Serializable
