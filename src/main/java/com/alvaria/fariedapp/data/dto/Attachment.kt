package com.alvaria.fariedapp.data.dto

import java.io.File
import java.io.Serializable

/**
 * A file picked on the device (uriString, file) or already on the server (path, set once uploaded).
 */
data class Attachment(
    val name: String? = null,
    var path: String? = null,
    val fileType: String? = null,
    val uriString: String? = null,
    val file: File? = null
) : Serializable {

    /** Where the server serves the file; its paths are full addresses. */
    val fullPath: String?
        get() = path
}
