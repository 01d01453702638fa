/*
 * Upload details in which approach and form are untyped (Any), and every other field is a nullable
 * String defaulting to null.
 */
package com.alvaria.fariedapp.data.dto.vimeo

data class Upload(
    val approach: Any,
    val complete_uri: String? = null,
    val form: Any,
    val link: String?= null,
    val redirect_url: String?= null,
    val size: String?= null,
    val status: String?= null,
    val upload_link: String?= null,
)
