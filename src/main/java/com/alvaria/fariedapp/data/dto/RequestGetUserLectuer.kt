/*
 * Holds paging and lecture filters, and toMap turns them into string pairs for a request, starting
 * from page 1 with 200 items.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

data class RequestGetUserLectuer (
    var pageNumber: Int? = 1,
    var pageSize: Int? = 200,
    var LectureId: Int? = null,
    var ParticipantType: String? = null
):Serializable{
    fun toMap(): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        // Each let adds its key only when the field is set, so a null LectureId leaves no entry.
        pageNumber?.let { hashMap.put("PageNumber", it.toString()) }
        pageSize?.let { hashMap.put("PageSize", it.toString()) }
        LectureId?.let { hashMap.put("LectureId", it.toString()) }
        ParticipantType?.let { hashMap.put("ParticipantType", it.toString()) }


        return hashMap
    }
}
