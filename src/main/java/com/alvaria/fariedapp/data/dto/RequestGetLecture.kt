/*
 * Holds paging and filter options for a lecture request; toMap turns each non-null field into a
 * string entry, so a field left null sends no key at all.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

data class RequestGetLecture(
        var pageNumber: Int? = 1,
        var pageSize: Int? = 200,
        var courseId: Int? = null,
        var status: String? = null,
        var IsRecentActivie:Boolean? = null
) : Serializable{

        fun toMap(): Map<String, String> {
                return HashMap<String, String>().apply {
                        pageNumber?.let { put("PageNumber", it.toString()) }
                        pageSize?.let { put("PageSize", it.toString()) }
                        courseId?.let { put("CourseId", it.toString()) }
                        status?.let { put("Status", it) }
                        // The Boolean becomes "true" or "false" under the key IsRecentActive.
                        IsRecentActivie?.let { put("IsRecentActive", it.toString()) }
                }
        }

}
