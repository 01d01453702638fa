/*
 * Defines the string names of notification targets; @file:JvmName fixes the Java class name as
 * PushNotificationKt.
 */
@file:JvmName("PushNotificationKt")

package com.alvaria.fariedapp.data.dto

const val OPEN_GENERAL_MESSAGE = "GetGeneralMessages"
const val OPEN_MESSAGE_IN_DETAIL_COURSE = "GetCourseMessages"
const val OPEN_DETAIL_COURSE = "GetCourseById"
const val OPEN_REQUESTS = "GetCourseEnrollmentById"
const val OPEN_DETAIL_LECTURE = "GetLectureById"
