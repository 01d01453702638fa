/*
 * Declares the category operations (paged listing, create, delete, update and lookup); all five
 * are suspend functions that return a Flow of Resource wrapping the result.
 */
package com.alvaria.fariedapp.data.repository.category

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.category.CategoryRequest

import kotlinx.coroutines.flow.Flow

interface CategoryDataSource {

    suspend fun getCategories(
        requestPagingList: RequestPagingList
    ): Flow<Resource<BaseResponseArray<CategoryItem>>>

    suspend fun createCategory(
        request: CategoryRequest
    ) : Flow<Resource<String>>

    suspend fun deleteCategory(id: Int): Flow<Resource<Boolean>>

    suspend fun updateCategory(request: CategoryRequest): Flow<Resource<String>>

    /**
     * Lookup takes a whole CategoryRequest rather than an id, unlike deleteCategory, which takes a
     * bare Int.
     */
    suspend fun getCategoryById(request: CategoryRequest): Flow<Resource<CategoryItem>>
}
