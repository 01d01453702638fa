/*
 * Adapts a remote message source to the RemoteDataMessage interface by wrapping each of its three
 * calls in a cold Flow that emits exactly one Resource and runs on the injected ioDispatcher, so
 * nothing is fetched until a caller collects the returned flow.
 */
package com.alvaria.fariedapp.data.repository.message

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.RequestMessageWithParticipant
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.ResponseMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The constructor takes the RemoteDataMessage from the remote package, which is a different type
 * from the same-named interface this class implements, so its name has to be fully qualified.
 */
class MessageRepositery(private val remoteData: com.alvaria.fariedapp.data.remote.message.RemoteDataMessage , private val ioDispatcher: CoroutineContext) :
    RemoteDataMessage {

    override suspend fun sendMessage(postMessage: PostMessage)
    : Flow<Resource<String>> = flow {
        // This runs only when the flow is collected, and again for each collector; flowOn moves
        // the call onto ioDispatcher, and any exception it throws is not caught here and reaches
        // the collector.
        emit(remoteData.sendMessage(postMessage))
    }.flowOn(ioDispatcher)

    override suspend fun getUserParticipantMessage(requestGetUser: RequestGetUser):
            Flow<Resource<BaseResponseArray<ItemUserMessage>>> = flow {
        emit(remoteData.getUserParticipantMessage(requestGetUser))
    }.flowOn(ioDispatcher)

    override suspend fun getParticipantMessage(
        requestMessageWithParticipant: RequestMessageWithParticipant)
    : Flow<Resource<ResponseMessage>> =flow {
        emit(remoteData.getParticipantMessage(requestMessageWithParticipant))
    }.flowOn(ioDispatcher)

}
