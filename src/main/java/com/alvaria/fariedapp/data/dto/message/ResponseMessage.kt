/*
 * Conversation between an admin and a participant; messages defaults to an empty list rather than
 * null.
 */
package com.alvaria.fariedapp.data.dto.message

import java.util.ArrayList

data class ResponseMessage(
    val id: Int?=null,
    val admin: UserMessage?=null,
    val participant: UserMessage?=null,
    val messages :ArrayList<PostMessage> = ArrayList()
)
