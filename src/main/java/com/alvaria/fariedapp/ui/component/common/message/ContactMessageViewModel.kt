/*
 * Runs message and file-upload requests for a contact-messaging screen and publishes each outcome
 * as a Resource through LiveData. Each public method starts a coroutine in viewModelScope and
 * first publishes Loading. It then collects a repository flow and writes each result into its own
 * LiveData. The four operations share no state, so they can be called in any order and overlap.
 */
package com.alvaria.fariedapp.ui.component.common.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.RequestMessageWithParticipant
import com.alvaria.fariedapp.data.dto.message.ItemUserMessage
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.ResponseMessage
import com.alvaria.fariedapp.data.repository.message.MessageRepositery
import com.alvaria.fariedapp.data.repository.vimeo.UploadFileRepo

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ContactMessageViewModel(
    private val repository: MessageRepositery,
    val uploadFileRepo: UploadFileRepo
) :ViewModel() {
    /**
     * Each private mutable holder is exposed only through the read-only LiveData declared after
     * it, so only this class can publish values.
     */
    private val sendMessage = MutableLiveData<Resource<String>>()
    val sendMessageLiveData: LiveData<Resource<String>> = sendMessage
    private val responseMessage = MutableLiveData<Resource<ResponseMessage>>()
    val responseMessageLiveData: LiveData<Resource<ResponseMessage>> = responseMessage
    private val userMessage = MutableLiveData<Resource<List<ItemUserMessage>>>()
    val userMessageLiveData: LiveData<Resource<List<ItemUserMessage>>> = userMessage
    /**
     * On success this holds the same Attachment objects that were passed to uploadFiles, now with
     * their path fields filled in.
     */
    val attachmentList = MutableLiveData<Resource<List<Attachment>>>()


       fun uploadFiles(  list :List<Attachment>) {
        viewModelScope.launch {

            // Loading is published before collecting, so observers see progress even before the
            // flow emits anything.
            attachmentList.value = Resource.Loading()

            uploadFileRepo.uploadFile(list).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // uploaded paths come back in the same order as the attachments
                        var i=0
                        // Each attachment is changed in place, so the result must hold at least
                        // list.size paths. For example, two attachments with result [p1, p2] get
                        // p1 and p2 in turn.
                        list.forEach{ attachment ->
                            attachment.path= resource.data!![i]
                            i++
                        }
                        attachmentList.value = Resource.Success(list)
                    }

                    is Resource.DataError -> {
                        // Both the error and its errorCode are passed on to observers.
                        attachmentList.value = Resource.DataError(resource.error, resource.errorCode)

                    }

                    is Resource.Loading -> {}
                }
            }
        }
    }

    fun sendMessage(postMessage: PostMessage) {
        viewModelScope.launch {
            this@ContactMessageViewModel.sendMessage.value = Resource.Loading()
            repository.sendMessage(postMessage).collect {
                // Every emission is forwarded unchanged, including any Loading the repository
                // emits.
                this@ContactMessageViewModel.sendMessage.value = it
            }
        }
    }
    fun getParticipantMessage(requestMessageWithParticipant: RequestMessageWithParticipant) {
        viewModelScope.launch {
            responseMessage.value = Resource.Loading()
            repository.getParticipantMessage(requestMessageWithParticipant).collect {
                responseMessage.value = it
            }
        }
    }
    fun getUserParticipantMessage(requestGetUser: RequestGetUser) {
        viewModelScope.launch {
            userMessage.value = Resource.Loading()
            repository.getUserParticipantMessage(requestGetUser).collect {
                when (it) {
                    is Resource.Success -> {
                        // Only the items list is published, and !! requires a Success to carry
                        // data.
                        userMessage.value = Resource.Success(it.data!!.items)
                    }
                    is Resource.DataError -> {
                        // Only the error is passed on here, without an error code.
                        userMessage.value = Resource.DataError(it.error)

                    }
                    is Resource.Loading -> {}
                }
            }
        }
    }

}
