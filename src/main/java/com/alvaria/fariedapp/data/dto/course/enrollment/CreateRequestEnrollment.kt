/*
 * Holds the fields for creating an enrollment; the file and promo fields default to null.
 */
package com.alvaria.fariedapp.data.dto.course.enrollment

data class CreateRequestEnrollment(
    val courseId: Int,
    val attachedFile: String? = null,
    val paymentMethodId: Int,
    val hasPromoCode: Boolean? = null,
    val promoCode: String? = null
)
