/*
 * Uploads attachments and keeps a running list of them. The repository flow's success result
 * supplies server paths, which are copied onto the attachments by position. The attachments are
 * then appended to the list and published through attachmentList as Loading, Success or DataError.
 * removeItem and setAttachment change the same list and republish it.
 */
package com.alvaria.fariedapp.ui.component.common.attachment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.repository.vimeo.UploadFileRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AttachmentViewModel(val uploadFileRepo: UploadFileRepo) : BaseViewModel() {

    val attachmentList =
        MutableLiveData<Resource<List<Attachment>>>()

    val attachment =
        arrayListOf<Attachment>()

    fun uploadFiles(list: List<Attachment>) {
        viewModelScope.launch {
            attachmentList.value =
                Resource.Loading()
            uploadFileRepo.uploadFile(list)
                .collect { result ->

                    when(result) {
                        is Resource.Success -> {
                            // uploaded paths are assigned to the attachments by position
                            var c = 0
                            // The i-th entry of result.data goes to the i-th attachment, so a list
                            // of two takes data[0] and data[1]; data needs at least as many
                            // entries as list.
                            list.forEach { it.path = result.data!![c]; c++ }
                            // Appends rather than replaces, so items from earlier uploads or
                            // setAttachment stay in the list.
                            attachment.addAll(list)
                            attachmentList.value =
                                Resource.Success(attachment)
                        }
                        is Resource.DataError ->
                            attachmentList.value =
                                Resource.DataError(
                                    result.error,
                                    result.errorCode
                                )
                        is Resource.Loading -> {}
                    }
                }
        }
    }

    fun removeItem(index: Int) {
        // index must lie within the current list, or removeAt throws before anything is published.
        attachment.removeAt(index)
        attachmentList.value =
            Resource.Success(attachment)
    }

    fun setAttachment(list: ArrayList<Attachment>?) {
        // A null or empty argument changes neither the list nor the LiveData.
        if (!list.isNullOrEmpty()) {
            attachment.addAll(list)
            attachmentList.value =
                Resource.Success(attachment)
        }
    }

    /**
     * Attachments whose path is still null are skipped, so the result can be shorter than the
     * attachment list.
     */
    fun getPathes() = attachment
        .filter { it.path != null }
        .map { it.path!! }
        .toList()

    fun getAttachment(): List<Attachment> =
        attachment
}
