/*
 * Wraps a single status string and is nested inside VimeoTicket.
 */
package com.alvaria.fariedapp.data.dto.vimeo

data class Transcode(
    val status: String
)
