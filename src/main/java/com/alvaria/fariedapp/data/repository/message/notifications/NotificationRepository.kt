/*
 * Implements NotificationDataSource by passing each paging request to RemoteDataNotifications
 * inside a single-emission flow confined to the injected dispatcher.
 */
package com.alvaria.fariedapp.data.repository.message.notifications

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.message.Notfication
import com.alvaria.fariedapp.data.remote.message.notifications.RemoteDataNotifications
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NotificationRepository(private val remoteData: RemoteDataNotifications, private val ioDispatcher: CoroutineContext) :
    NotificationDataSource {

    override suspend fun getNotifications(requestPagingList: RequestPagingList): Flow<Resource<BaseResponseArray<Notfication>>> =
        flow {
            // This runs only on collection; flowOn shifts this remote call to ioDispatcher while
            // the collector keeps its own context, and a thrown exception is not caught here.
            emit(remoteData.getNotifications(requestPagingList))
        }.flowOn(ioDispatcher)
}
