/*
 * Serializable holder for participant count, active course count and a money total.
 */
package com.alvaria.fariedapp.data.dto.home

import java.io.Serializable

data class HomeResponse(
    val numOfParticipant: Int,
    val numOfActiveCourses: Int,
    val moneyLastThreeMonthes: Double

):
    Serializable
