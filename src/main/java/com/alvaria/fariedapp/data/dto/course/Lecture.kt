/*
 * Holds one lecture's file details, icon, id, counts and title; videoId and isFreeLecture stay
 * null unless supplied.
 */
package com.alvaria.fariedapp.data.dto.course

data class Lecture(
    val fileName: String,
    val filePath: String,
    val fileType: String,
    var iconPath: String,
    var id: Int,
    var numberOfAttachments: Int,
    var numberOfParticipants: Int,
    var title: String,
    var videoId: String? = null,
    var isFreeLecture: Boolean? = null
)
