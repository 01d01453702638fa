/*
 * Pairs a lecture id with a view percentage, and both fields are required.
 */
package com.alvaria.fariedapp.data.dto.course

data class RequestUserLecture(
    val lectureId: Int,
    val viewPercentage: Int
)
