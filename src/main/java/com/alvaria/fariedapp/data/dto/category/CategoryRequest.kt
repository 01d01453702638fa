/*
 * Not a data class, so equality is by identity; name, imagePath and id stay mutable after
 * construction.
 */
package com.alvaria.fariedapp.data.dto.category

import java.io.Serializable

class CategoryRequest (
    var name: String? = null,
    var imagePath :String? = null,
    var id : Int? = null,
    val fileName : String? = null,
    val fileType: String? = null
) : Serializable
