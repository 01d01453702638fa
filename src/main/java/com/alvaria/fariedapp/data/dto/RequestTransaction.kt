/*
 * Holds paging, course and date range filters for a transaction query and turns them into a string
 * map, skipping any null field.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

data class RequestTransaction (
    var pageNumber: Int? = 1,
    var pageSize: Int? = 200,
    var courseId: Int? = null,
    var fromDate: String? = null,
    var toDate: String? = null
):Serializable{
    fun toMap(): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        // With the defaults alone, the map holds PageNumber "1" and PageSize "200"; dates go in as
        // given, without parsing.
        pageNumber?.let { hashMap.put("PageNumber", it.toString()) }
        pageSize?.let { hashMap.put("PageSize", it.toString()) }
        courseId?.let { hashMap.put("CourseId", it.toString()) }
        fromDate?.let { hashMap.put("FromDate", it.toString()) }
        toDate?.let { hashMap.put("toDate", it.toString()) }

        return hashMap
    }
}
