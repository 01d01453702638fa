/*
 * Declares three message operations, each taking a request DTO and answering with a Flow of
 * Resource-wrapped results rather than a direct value.
 */
package com.alvaria.fariedapp.data.repository.message

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.RequestMessageWithParticipant
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.ResponseMessage
import kotlinx.coroutines.flow.Flow

interface RemoteDataMessage {
    /**
     * In MessageRepositery, the send is performed only when the returned flow is collected.
     */
    suspend fun sendMessage(postMessage: PostMessage): Flow<Resource<String>>

    suspend fun getUserParticipantMessage(requestGetUser: RequestGetUser) :
            Flow<Resource<BaseResponseArray<ItemUserMessage>>>

    suspend fun getParticipantMessage(requestMessageWithParticipant: RequestMessageWithParticipant) :
            Flow<Resource<ResponseMessage>>
}
