/*
 * Carries a required file string and a course id that may be null.
 */
package com.alvaria.fariedapp.data.dto.course.enrollment

data class RequestAttachFileToEnrollment(
    val attachedFile:String,
    val courseId:Int?
)
