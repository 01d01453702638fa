/*
 * Carries course and participant ids and turns them into a string map holding only the ids that
 * are not null.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

class RequestMessageWithParticipant  (
    val CourseId: String? =null,
    val ParticipantId: String?=null
) : Serializable {
    fun toMap(): Map<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        CourseId?.let { hashMap.put("CourseId", it) }
        ParticipantId?.let { hashMap.put("ParticipantId", it.toString()) }
        return hashMap
    }
}
