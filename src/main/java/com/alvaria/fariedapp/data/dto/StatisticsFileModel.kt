/*
 * Pairs a count with a name and an icon path for one statistics entry, serializable as a whole.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

data class StatisticsFileModel(
    val count: Int,
    val name: String,
    val iconPath: String
):Serializable
