/*
 * Serializable user with id, image path and name, none of which may be null.
 */
package com.alvaria.fariedapp.data.dto.message

import java.io.Serializable

data class UserMessage(
    val id: Int,
    val imagePath : String,
    val name:String
):Serializable
