/*
 * Implements the user contract by turning each remote call into a single-value cold flow run on
 * the injected dispatcher. The remote call happens only when the flow is collected and repeats for
 * each collector. Any exception it throws reaches the collector uncaught.
 */
package com.alvaria.fariedapp.data.repository.user

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.users.UsersResponse
import com.alvaria.fariedapp.data.remote.user.RemoteDataForUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class UserRepository(
    private val remoteData: RemoteDataForUser,
    private val ioDispatcher: CoroutineContext) : UserDataSource {
    /**
     * Delegates to the remote getUsers call, passing the request through unchanged.
     */
    override suspend fun getUser(requestGetUser: RequestGetUser): Flow<Resource<BaseResponseArray<Enrollment>>> {
        return flow {
            emit(remoteData.getUsers(requestGetUser))
        }.flowOn(ioDispatcher)
    }

    /**
     * Maps a manage request onto the remote status update, emitting its Boolean result as is.
     */
    override suspend fun updateUserManageRequest(request: ManageRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.updateUserStatus(request))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getUnverifiedUser(requestGetUser: RequestGetUser): Flow<Resource<BaseResponseArray<UsersResponse>>> {
        return flow {
            emit(remoteData.getUnverifiedUsers(requestGetUser))
        }.flowOn(ioDispatcher)
    }

    /**
     * Passes the name straight through, with no check here for an empty or blank name.
     */
    override suspend fun verifyUser(userName: String): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.verifyUser(userName))
        }.flowOn(ioDispatcher)
    }
}
