/*
 * Implements the category operations by forwarding each call to RemoteDataCategory and wrapping
 * its result in a cold Flow. Each flow emits exactly one value, the Resource the remote call
 * returns, unchanged. flowOn runs that call on the injected ioDispatcher, so a collector on the
 * main thread is not blocked. Nothing runs until a flow is collected, and each new collection
 * repeats the remote call.
 */
package com.alvaria.fariedapp.data.repository.category

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.category.CategoryRequest
import com.alvaria.fariedapp.data.remote.remote_category.RemoteDataCategory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CategoryRepository(
    private val remoteData: RemoteDataCategory,
    private val ioDispatcher: CoroutineContext
) : CategoryDataSource {

    override suspend fun getCategories(requestPagingList: RequestPagingList): Flow<Resource<BaseResponseArray<CategoryItem>>> =
        flow {
            emit(remoteData.getCategories(requestPagingList))
        }.flowOn(ioDispatcher)

    override suspend fun createCategory(request: CategoryRequest): Flow<Resource<String>> =
        flow {
            emit(remoteData.createCategory(request))
        }.flowOn(ioDispatcher)

    override suspend fun deleteCategory(id: Int): Flow<Resource<Boolean>> =
        flow {
            emit(remoteData.deleteCategory(id))
        }.flowOn(ioDispatcher)

    override suspend fun updateCategory(request: CategoryRequest): Flow<Resource<String>> =
        flow {
            emit(remoteData.updateCategory(request))
        }.flowOn(ioDispatcher)

    override suspend fun getCategoryById(request: CategoryRequest): Flow<Resource<CategoryItem>> =
        flow {
            emit(remoteData.getCategoryById(request))
        }.flowOn(ioDispatcher)
}
