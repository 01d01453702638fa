/*
 * Declares the contract for loading one page of notifications as a Resource, which
 * RemoteDataNotifications implements over the network.
 */
package com.alvaria.fariedapp.data.remote.message.notifications

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.message.Notfication

interface RemoteDataSourceNotifications {
    suspend fun getNotifications(requestPagingList: RequestPagingList): Resource<BaseResponseArray<Notfication>>
}
