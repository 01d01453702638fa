/*
 * Serializable request describing a library file, with every field optional and defaulting to
 * null.
 */
package com.alvaria.fariedapp.data.dto.library

import java.io.Serializable

data class RequestLibraryFile(
    val fileName: String? = null,
    val fileType: String? = null,
    val libraryId: Int? = null,
    val title: String? = null,
    val videoId: String? = null,
    var id: Int? = null,
    var tags: ArrayList<String>? = arrayListOf(),
) : Serializable
