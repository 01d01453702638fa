/*
 * Contract for paged notification loading, where a paging request yields a Flow of a Resource
 * holding a Notfication array response.
 */
package com.alvaria.fariedapp.data.repository.message.notifications

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.message.Notfication
import kotlinx.coroutines.flow.Flow

interface NotificationDataSource {
    suspend fun getNotifications(requestPagingList: RequestPagingList) :
            Flow<Resource<BaseResponseArray<Notfication>>>
}
