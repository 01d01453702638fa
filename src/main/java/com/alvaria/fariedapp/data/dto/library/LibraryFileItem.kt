/*
 * Serializable record describing one library file, whose identity rests on its id alone.
 */
package com.alvaria.fariedapp.data.dto.library

import java.io.Serializable

data class LibraryFileItem(
    val countUsed: Int,
    val date: String,
    val duration: Long,
    val filePath: String,
    val fileName: String,
    val fileType: String,
    val iconPath: String,
    val id: Int,
    val videoId: String,
    val libraryId: Int,
    val size: Double,
    val title: String,
    val tags: ArrayList<String>? = arrayListOf(),

    ) : Serializable {
    /**
     * Equality compares only id, so two items with the same id but different titles, tags or paths
     * count as equal in sets and list lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LibraryFileItem) {
            if (id == other.id)
                return true
        }
        return false
    }

    /**
     * Hashes id alone so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Lists every field, including tags, which prints as null when tags is null.
     */
    override fun toString(): String {
        return "LibraryFileItem(countUsed=$countUsed, date=$date, duration=$duration, filePath=$filePath, fileName=$fileName, fileType=$fileType, iconPath=$iconPath, id=$id, videoId=$videoId, libraryId=$libraryId, size=$size, title=$title, tags=$tags)"
    }
}
