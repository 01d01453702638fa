/*
 * Defines the contract for user queries and status changes, each returned as a flow of Resource
 * wrapping the result.
 */
package com.alvaria.fariedapp.data.repository.user

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.users.UsersResponse
import kotlinx.coroutines.flow.Flow

interface UserDataSource {
    /**
     * Yields enrollment records, while getUnverifiedUser yields user records for the same request
     * type.
     */
    suspend fun getUser(requestGetUser: RequestGetUser) : Flow<Resource<BaseResponseArray<Enrollment>>>
    suspend fun updateUserManageRequest(request: ManageRequest) : Flow<Resource<Boolean>>
    suspend fun getUnverifiedUser(requestGetUser: RequestGetUser) : Flow<Resource<BaseResponseArray<UsersResponse>>>
    /**
     * Takes only a user name, unlike the other methods, which take request objects.
     */
    suspend fun verifyUser(userName: String) : Flow<Resource<Boolean>>
}
