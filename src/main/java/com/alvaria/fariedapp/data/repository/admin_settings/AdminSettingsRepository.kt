/*
 * Implements the admin settings contract by wrapping each remote call in a cold flow that emits
 * exactly that call's one result, run on the injected dispatcher.
 */
package com.alvaria.fariedapp.data.repository.admin_settings

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.adminsettings.AdminSettingsRequest
import com.alvaria.fariedapp.data.remote.remote_admin_settings.RemoteDataAdminSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import kotlin.coroutines.CoroutineContext

class AdminSettingsRepository(
    private val remoteData: RemoteDataAdminSettings,
    private val ioDispatcher: CoroutineContext
) : AdminSettingsDataSource {
    override suspend fun updateAdminSettings(request: AdminSettingsRequest): Flow<Resource<String>> {
        return flow {
            // The remote call runs only when the flow is collected, and flowOn makes it execute in
            // ioDispatcher instead of the collector's context.
            emit(remoteData.updateAdminSettings(request))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getAdminSettingsRequest(): Flow<Resource<AdminSettingsRequest>> {
        return flow {
            emit(remoteData.getAdminSettings())
        }.flowOn(ioDispatcher)
    }

}
