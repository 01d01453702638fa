/*
 * Serializable single message in which every field defaults to null, so callers set only the
 * fields a given message uses.
 */
package com.alvaria.fariedapp.data.dto.message

import java.io.Serializable

/**
 * Only id, iconPath and filePath are vars, so they can be assigned after construction.
 */
data class PostMessage (
    val courseId: Int?=null,
    val fileName: String?=null,
    val fileType: String?=null,
    val messageText: String?=null,
    val participantId: Int?=null,
    val senderUserType: String?=null,
    val title: String?=null,
    val videoId: String?=null,
    var id : Int?=null,
    var iconPath: String?=null,
    var filePath: String?=null,
    val date: String?=null
) :Serializable
