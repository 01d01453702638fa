/*
 * Holds one course's data, in which only id and title must be given; every other field defaults to
 * null, or duration to zero, so an instance can be built from partial data.
 */
package com.alvaria.fariedapp.data.dto.course

import java.io.Serializable

data class Course(
    val description: String?=null,
    val duration: Int=0,
    val fileName: String?=null,
    val filePath: String?=null,
    val fileType: String?=null,
    val iconPath: String?=null,
    val id: Int,
    val numberOfLectures: Int?=null,
    val title: String,
    val videoId: String?=null,
    val numberOfParticipant:String?=null,
    val price: Double?=null,
    val hasDiscount: Boolean?=null,
    val discountValue: Double?=null,
    val priceAfterDiscount: Double?=null,
    val startDate:String?=null,
    val endDate:String?=null
): Serializable
