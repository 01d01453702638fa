/*
 * Immutable, Serializable category record; every field defaults to null, so a no-argument instance
 * is valid.
 */
package com.alvaria.fariedapp.data.dto.category

import java.io.Serializable

data class CategoryItem(
    val id : Int? = null,
    val name : String? = null,
    val imagePath :String? = null,
    val fileName : String? = null,
    val fileType: String? = null
) : Serializable
