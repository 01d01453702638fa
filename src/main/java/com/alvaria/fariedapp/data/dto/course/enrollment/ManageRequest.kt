/*
 * Pairs an id with a status string, and both are required.
 */
package com.alvaria.fariedapp.data.dto.course.enrollment

data class ManageRequest(
    val id: Int,
    val status: String
)
