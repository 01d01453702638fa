/*
 * Fulfils the resources contract by delegating to the remote source and emitting its one result in
 * a flow.
 */
package com.alvaria.fariedapp.data.repository.app_resources

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.app_resources.AppResources
import com.alvaria.fariedapp.data.remote.app_resources.RemoteDataResources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import kotlin.coroutines.CoroutineContext

class ResourcesRepository(
    private val remoteData: RemoteDataResources,
    private val ioDispatcher: CoroutineContext
) : ResourcesDataSource {
    override suspend fun getResources(): Flow<Resource<AppResources>> {
        // Nothing is fetched until the flow is collected; flowOn moves the remote call onto
        // ioDispatcher.
        return flow { emit(remoteData.getResources()) }.flowOn(ioDispatcher)
    }

}
