/*
 * Holds tittle, body and routing data for a notification; every field is nullable, and userType
 * defaults to "Participant".
 */
package com.alvaria.fariedapp.data.dto

class PushNotification(
    val tittle: String? = null,
    val body:    String? = null,
    var id:Int?=null,
    var notificationType:String?=null,
    var userType:String?="Participant",
    var courseId:Int?=null,
    var name:String?=null,
    var path:String?=null,
)
