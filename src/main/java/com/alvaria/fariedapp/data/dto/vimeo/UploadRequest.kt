/*
 * Holds a required approach and size, both Strings, and is nested in BodyRequestUpload.
 */
package com.alvaria.fariedapp.data.dto.vimeo

data class UploadRequest(
    val approach: String,
    val size: String,
)
