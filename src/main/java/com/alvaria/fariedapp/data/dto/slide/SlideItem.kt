/*
 * Holds one slide, with required id, title, image and file fields, while description, destination
 * and course fields default to null.
 */
package com.alvaria.fariedapp.data.dto.slide

import java.io.Serializable

data class SlideItem
    (
    val id:Int,
    val title:String,
    var description:String?=null,
    val imagePath:String,
    val fileName:String,
    val fileType:String,
    var slideDestination:String?=null,
    var courseId:Int?=null,
    var courseName:String?=null

):Serializable
