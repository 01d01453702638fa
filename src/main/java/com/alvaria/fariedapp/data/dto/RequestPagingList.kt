/*
 * Holds paging values, defaulting to page 1 with 200 items per page.
 */
package com.alvaria.fariedapp.data.dto

data class RequestPagingList (
    var pageNumber: Int? = 1,
    var pageSize: Int? = 200
)
