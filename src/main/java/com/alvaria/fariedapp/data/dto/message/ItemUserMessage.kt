/*
 * Serializable chat list row: an id, an optional participant and optional last-message text.
 */
package com.alvaria.fariedapp.data.dto.message

import java.io.Serializable

data class ItemUserMessage(
    val id: Int,
    val participant: UserMessage?=null,
    val lastMessage:String?=null
) : Serializable
