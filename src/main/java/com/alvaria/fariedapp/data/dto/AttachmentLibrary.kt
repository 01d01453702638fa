package com.alvaria.fariedapp.data.dto

import java.io.Serializable

/**
 * A file attached to a course or lecture: a library file (libraryFileId), a Vimeo video (videoId),
 * or a file uploaded from the device into a library (filePath, with its local copy in file).
 */
data class AttachmentLibrary(
    var fileName: String? = null,
    var fileType: String? = null,
    var title: String? = null,
    var libraryId: Int? = null,
    var libraryFileId: Int? = null,
    var videoId: String? = null,
    var iconPath: String? = null,
    var filePath: String? = null,
    var file: String? = null
) : Serializable
