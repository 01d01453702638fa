/*
 * Holds paging and filter options for a library file request, and toMap flattens every non-null
 * field into a string map. With the defaults the map has PageNumber "1", PageSize "200" and
 * IsRecentActive "false"; the other keys appear only once set.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

data class RequestGetLibFile(
        var pageNumber: Int? = 1,
        var pageSize: Int? = 200,
        var libraryId: Int? = null,
        var title: String? = null,
        var month: Int? = null,
        var year: Int? = null,
        var fileType: String? = null,
        var IsRecentActive: Boolean? = false
) : Serializable{

        fun toMap(): Map<String, String> {
                return HashMap<String, String>().apply {
                        pageNumber?.let { put("PageNumber", it.toString()) }
                        pageSize?.let { put("PageSize", it.toString()) }
                        libraryId?.let { put("LibraryId", it.toString()) }
                        // Title and FileType are strings already, so they go in as-is.
                        title?.let { put("Title", it) }
                        month?.let { put("Month", it.toString()) }
                        year?.let { put("Year", it.toString()) }
                        fileType?.let { put("FileType", it) }
                        IsRecentActive?.let { put("IsRecentActive", it.toString()) }
                }
        }

}
