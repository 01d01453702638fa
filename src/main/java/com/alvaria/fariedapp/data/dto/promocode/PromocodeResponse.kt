/*
 * Bundles a promo code with its end date, discount and discounted price.
 */
package com.alvaria.fariedapp.data.dto.promocode

import java.io.Serializable

data class PromocodeResponse(
    val promoCode: String,
    val promoCodeEndDate: String,
    val discountValue: Double,
    val priceAfterDiscount: Double


):Serializable
