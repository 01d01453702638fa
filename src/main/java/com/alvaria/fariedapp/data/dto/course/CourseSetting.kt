/*
 * Holds a course's settings for discounts, free periods, promo codes, enrollment stops and hiding
 * from buyers, as a mutable data class that can go through Java serialization.
 */
package com.alvaria.fariedapp.data.dto.course

import java.io.Serializable

/**
 * Every property is a nullable var with a default, so an instance can be built with no arguments.
 * Only enableMessages starts as false rather than null, and the dates are kept as unparsed
 * strings.
 */
data class CourseSetting(
    var discountPercentage: Int? = null,
    var enableMessages: Boolean? = false,
    var freePeriodInDays: Int? = null,
    var freePeriodStartDate: String? = null,
    var hasDiscount: Boolean? = null,
    var hasFreePeriod: Boolean? = null,
    var hasPromoCode: Boolean? = null,
    var hideForPurchased: Boolean? = null,
    var hideForPurchasedAfterInDays: Int? = null,
    var markAsMostPopular: Boolean? = null,
    var promoCode: String? = null,
    var promoCodeDiscountPercentage: Int? = null,
    var promoCodeEndDate: String? = null,
    var promoCodeStartDate: String? = null,
    var stopEnrollment: Boolean? = null,
    var stopEnrollmentAfterInDays: Int? = null,
    var id: Int? = null
) : Serializable
