/*
 * Describes one enrollment with its course, user and contact fields, and implements Serializable
 * so Java serialization can write it whole.
 */
package com.alvaria.fariedapp.data.dto.course.enrollment

import java.io.Serializable

data class Enrollment(
    val courseTitle: String,
    val enrollmentDate: String,
    val id: Int,
    val imagePath: String,
    val userImagePath: String,
    val mobileNumber: String,
    val name: String,
    val userId: Int,
    var status: String? = null,
    var userName: String? = null,
    var userMobileNumber: String? = null,
    var enrollmentStatus: String? = null,
    var enrollmentStatusName: String? = null,
    var attachedFile: String? = null
):Serializable
