/*
 * Holds one page of items of any type, with its page index, totals and previous/next flags.
 */
package com.alvaria.fariedapp.data.dto

data class BaseResponseArray<T>(
    val items: List<T>,
    val pageIndex: Int,
    val totalPages: Int,
    val totalCount: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
)
