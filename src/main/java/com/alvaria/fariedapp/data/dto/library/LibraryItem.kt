/*
 * Serializable pair of a library's numeric id and its name.
 */
package com.alvaria.fariedapp.data.dto.library

import java.io.Serializable

data class LibraryItem(
    val id: Int,
    val name: String
): Serializable
