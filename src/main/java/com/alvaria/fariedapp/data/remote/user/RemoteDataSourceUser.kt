/*
 * Declares the user operations that the remote layer offers, each suspending and returning a
 * Resource that holds either data or an error.
 */
package com.alvaria.fariedapp.data.remote.user

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.users.UsersResponse

interface RemoteDataSourceUser {

    /**
     * Returns a page-style array of enrollments filtered by requestGetUser.
     */
    suspend fun getUsers(
        requestGetUser: RequestGetUser
    ): Resource<BaseResponseArray<Enrollment>>

    suspend fun updateUserStatus(
        manageRequest: ManageRequest
    ): Resource<Boolean>

    suspend fun getUnverifiedUsers(
        requestGetUser: RequestGetUser
    ): Resource<BaseResponseArray<UsersResponse>>

    /**
     * Success carries only true; failures arrive as Resource errors.
     */
    suspend fun verifyUser(
        userName: String
    ): Resource<Boolean>

}
