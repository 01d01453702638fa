/*
 * Holds course query filters and turns them into query parameters, sending only the fields that
 * are set.
 */
package com.alvaria.fariedapp.data.dto

import java.io.Serializable

/**
 * Paging defaults to page 1 with a size of 200, and every filter starts null, so unset filters are
 * left out.
 */
data class RequestGetCourse(
    var pageNumber: Int? = 1,
    var pageSize:   Int? = 200,
    var categoryId:   Int? = null,
    var status:String? = null,
    var isTopSelling:Boolean?=null,
    var Title:String?=null,
    var isRecentlyActive:Boolean?=null,
    var isMostPopular:Boolean?=null,
    var IsRecentlyViewed:Boolean?=null,
    ): Serializable {
    /**
     * Builds a new HashMap on each call, so a default object gives just PageNumber=1 and
     * PageSize=200.
     */
    fun toMap(): Map<String, String> {
        val map  = HashMap<String, String>();
        this.pageNumber?.let {map["PageNumber"]= it.toString()}
        this.pageSize?.let {map["PageSize"]= it.toString()}
        this.categoryId?.let {map["CategoryId"]= it.toString()}
        this.status?.let {map["Status"]= it}
        this.isRecentlyActive?.let {map["IsRecentlyActive"]= it.toString()}
        this.isMostPopular?.let {map["IsMostPopular"]= it.toString()}
        this.isTopSelling?.let {map["IsTopSelling"]= it.toString()}
        this.IsRecentlyViewed?.let {map["IsRecentlyViewed"]= it.toString()}
        // Title is already a String, so toString returns it unchanged.
        this.Title?.let {map["Title"]= it.toString()}
        return map
    }
}
