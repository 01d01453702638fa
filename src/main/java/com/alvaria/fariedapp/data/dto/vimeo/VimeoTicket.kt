/*
 * Groups the upload details, uri, link, integer duration and transcode status, all of them
 * required.
 */
package com.alvaria.fariedapp.data.dto.vimeo

data class VimeoTicket(
    val upload: Upload,
    val uri: String,
    val link: String,
    val duration : Int,
    val transcode: Transcode
)
