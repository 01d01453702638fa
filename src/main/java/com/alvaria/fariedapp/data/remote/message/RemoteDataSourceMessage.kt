/*
 * Contract for the remote message operations: sending a message, listing users in a course's
 * messages, and loading the messages with one participant. Each is a suspend function whose result
 * or error comes wrapped in a Resource.
 */
package com.alvaria.fariedapp.data.remote.message

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.RequestMessageWithParticipant
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.ResponseMessage

interface RemoteDataSourceMessage {
    /**
     * On success, the sent message's result is a plain String.
     */
    suspend fun sendMessage(postMessage: PostMessage): Resource<String>
    suspend fun getUserParticipantMessage(requestGetUser: RequestGetUser): Resource<BaseResponseArray<ItemUserMessage>>
    suspend fun getParticipantMessage(requestMessageWithParticipant: RequestMessageWithParticipant): Resource<ResponseMessage>
}
