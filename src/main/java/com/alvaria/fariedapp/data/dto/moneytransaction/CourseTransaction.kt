/*
 * Holds one course's summed amount and buyer count as immutable, Java-serializable values.
 */
package com.alvaria.fariedapp.data.dto.moneytransaction

import java.io.Serializable

data class CourseTransaction(
    val courseId: Int,
    val title: String,
    val totalCourseAmount: Double,
    val numOfBuyer: Int
) : Serializable
