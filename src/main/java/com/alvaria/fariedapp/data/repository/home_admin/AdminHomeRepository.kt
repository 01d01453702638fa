/*
 * Meets the admin home contract by wrapping one remote fetch in a cold flow that emits a single
 * result and then completes.
 */
package com.alvaria.fariedapp.data.repository.home_admin

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.home.HomeResponse
import com.alvaria.fariedapp.data.remote.remote_admin_home.RemoteDataAdminHome
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AdminHomeRepository(
    private val remoteData: RemoteDataAdminHome,
    private val ioDispatcher: CoroutineContext
): AdminHomeDataSource{

    override suspend fun getHome(): Flow<Resource<HomeResponse>> {
        return flow {
            // The remote call runs only when the flow is collected, once per collection, and
            // flowOn moves it onto ioDispatcher while the collector keeps its own context.
            emit(remoteData.getHome())
        }.flowOn(ioDispatcher)
    }
}
