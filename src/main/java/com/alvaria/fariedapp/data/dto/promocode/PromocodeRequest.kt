/*
 * Pairs a course id with a promo code; toMap flattens them into capitalized string keys, with
 * courseId as decimal text.
 */
package com.alvaria.fariedapp.data.dto.promocode

import java.io.Serializable

data class PromocodeRequest(
    val courseId: Int,
    val promoCode: String
) : Serializable {
    fun toMap(): Map<String, String> {
        val data = HashMap<String, String>()
        data["CourseId"] = courseId.toString()
        data["PromoCode"] = promoCode
        return data
    }
}
