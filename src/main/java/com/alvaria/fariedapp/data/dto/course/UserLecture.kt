/*
 * Links a user's details to a view percentage, and no field is nullable.
 */
package com.alvaria.fariedapp.data.dto.course

data class UserLecture(
    val id: Int,
    val userId: Int,
    val userImagePath: String,
    val userMobileNumber: String,
    val userName: String,
    val viewPercentage: Int
)
