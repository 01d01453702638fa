/*
 * Groups a course id, file name, payment method id, and a promo code with its flag.
 */
package com.alvaria.fariedapp.data.dto

data class CourseEnrollment(
    val courseId: Int,
    val fileName: String,
    val hasPromoCode: Boolean,
    val paymentMethodId: Int,
    val promoCode: String
)
