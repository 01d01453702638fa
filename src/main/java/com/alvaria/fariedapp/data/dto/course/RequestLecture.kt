/*
 * Models a lecture in one data class whose properties are all nullable and default to null.
 */
package com.alvaria.fariedapp.data.dto.course

import com.alvaria.fariedapp.data.dto.AttachmentLibrary

/**
 * All fields except attachments are var, so an empty instance can be filled in later.
 */
data class RequestLecture(
    var courseId: Int? = null,
    var description: String? = null,
    var fileName: String? = null,
    var fileType: String? = null,
    var isFreeLecture: Boolean? = null,
    var libraryFileId: Int? = null,
    var libraryId: Int? = null,
    var title: String? = null,
    var videoId: String? = null,
    var id: Int? = null,
    var iconPath: String? = null,
    var filePath: String? = null,
    var numberOfParticipants : Int? = null,
    val attachments: ArrayList<AttachmentLibrary>? = null
)
