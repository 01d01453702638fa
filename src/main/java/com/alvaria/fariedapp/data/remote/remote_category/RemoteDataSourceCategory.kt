/*
 * Declares the category operations that RemoteDataCategory implements. Each one suspends, so
 * callers must run it inside a coroutine, and each one reports its outcome as a Resource that
 * wraps either the payload or error details.
 */
package com.alvaria.fariedapp.data.remote.remote_category

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.category.CategoryRequest

interface RemoteDataSourceCategory {
    suspend fun getCategories(requestPagingList: RequestPagingList): Resource<BaseResponseArray<CategoryItem>>
    suspend fun createCategory(request: CategoryRequest): Resource<String>
    suspend fun updateCategory(request: CategoryRequest): Resource<String>
    suspend fun deleteCategory(id: Int): Resource<Boolean>
    suspend fun getCategoryById(request: CategoryRequest): Resource<CategoryItem>
}
