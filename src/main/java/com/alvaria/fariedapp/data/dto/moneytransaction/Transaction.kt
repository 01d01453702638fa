/*
 * Pairs an overall amount and a from/to date range, held as plain strings, with per-course
 * entries; courses defaults to an empty list but is nullable.
 */
package com.alvaria.fariedapp.data.dto.moneytransaction

import java.io.Serializable

data class Transaction(
    val totalAmount : Double,
    val fromDate : String,
    val toDate : String,
    val courses : ArrayList<CourseTransaction>? = ArrayList()
) : Serializable
