/*
 * Every slide field defaults to null, so a request may carry any subset of them.
 */
package com.alvaria.fariedapp.data.dto.slide

import java.io.Serializable

class SlideRequest(
    var title:String?=null,
    var description:String?=null,
    var imagePath:String?=null,
    var id:Int?=null,
    val fileName:String? = null,
    val fileType:String? = null,
    var slideDestination:String? =null,
    var courseId:Int?=null


):Serializable
