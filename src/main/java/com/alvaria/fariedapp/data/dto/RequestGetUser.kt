/*
 * Holds paging and filter options for a user request; toMap copies each non-null field into a
 * string map and skips the nulls.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

data class RequestGetUser(
        var pageNumber: Int? = 1,
        var pageSize: Int? = 200,
        var courseId: Int? = null,
        var status: String? = null,
        var searchText: String? = null
) : Serializable{

        /**
         * With only the defaults set, the result holds just PageNumber "1" and PageSize "200".
         */
        fun toMap(): Map<String, String> {
                return HashMap<String, String>().apply {
                        pageNumber?.let { put("PageNumber", it.toString()) }
                        pageSize?.let { put("PageSize", it.toString()) }
                        status?.let { put("Status", it) }
                        courseId?.let { put("CourseId", it.toString()) }
                        searchText?.let { put("SearchText", it) }
                }
        }

}
