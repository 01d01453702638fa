/*
 * A request body that pairs an upload request with an optional name.
 */
package com.alvaria.fariedapp.data.dto.vimeo

import java.util.Date

data class BodyRequestUpload(
    val upload: UploadRequest,
    val name: String? = " ${Date().time}",
)
