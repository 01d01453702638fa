/*
 * Drives a video upload in three steps: it asks the repository for an upload ticket, sends the
 * file to the ticket's upload link through an enqueued Retrofit call, and then checks the video's
 * transcode status. Each step reports through its own LiveData, so a screen can follow ticket,
 * upload progress and status separately. The ticket, the id derived from it and the file are kept
 * as fields, and checkStatus depends on generateLink having set videoIdStr first.
 */
package com.alvaria.fariedapp.ui.component.admin.main.vedio_upload

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.ResourceUpload
import com.alvaria.fariedapp.data.dto.vimeo.VimeoTicket
import com.alvaria.fariedapp.data.remote.vimoe.CountingRequestBody
import com.alvaria.fariedapp.data.repository.vimeo.VimeoRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoUploadViewModel(
    private val vimeoApiRepo: VimeoRepo
) : BaseViewModel() {
    /**
     * Set from a ticket emission that carries data; its uri gives videoIdStr and its upload link
     * is where the file is sent.
     */
    var vimeoTicket: VimeoTicket? = null
    var isFinish = false
    var videoIdStr: String? = null
    /**
     * Turns true on the first progress callback and is reset to false on any failure.
     */
    var startUpload = false
    var fileVideo: File? = null

    val successGetLink = MutableLiveData<Resource<Boolean>>()
    val successTransCode = MutableLiveData<Resource<VimeoTicket>>()
    val uploadVedio = MutableLiveData<ResourceUpload<Int>>()

    fun generateLink(file: File, fileName: String = "") {
        fileVideo = file
        viewModelScope.launch {
            successGetLink.value = Resource.Loading()
            vimeoApiRepo.getTicketLink(file, fileName).collect {

                if (it.data != null) {
                    successGetLink.value = Resource.Success(true)
                    vimeoTicket = it.data
                    // Removing the prefix leaves the bare id, e.g. a uri of "/videos/123" gives
                    // "123".
                    videoIdStr = vimeoTicket?.uri?.replace("/videos/", "")
                    // The upload starts at once for each emission with data; a null upload link
                    // makes the !! throw here.
                    uploadFileWitRetrofit(
                        fileVideo!!,
                        vimeoTicket?.upload?.upload_link!!
                    )
                } else if (it is Resource.DataError) {
                    successGetLink.value = Resource.DataError(it.error)
                }

            }
        }

    }

    /**
     * Needs videoIdStr from generateLink, or the !! throws; each status the repository emits is
     * passed straight to successTransCode.
     */
    fun checkStatus() {
        viewModelScope.launch {
            successTransCode.value = Resource.Loading()
            vimeoApiRepo.checkStatus(videoIdStr!!).collect {
                successTransCode.value = it
            }
        }
    }

    fun uploadFileWitRetrofit(
        file: File,
        link: String
    ) {
        vimeoApiRepo.uploadVideo(
            link,
            file,
            object : CountingRequestBody.UploadCallback {
                override fun onProgressUpdate(progress: Int) {
                    if (!startUpload) {
                        startUpload = true
                    }
                    // Each value replaces the last, so observers only see the latest percentage.
                    uploadVedio.value = ResourceUpload.OnProgress(progress)
                    Log.e("OnProgress", progress.toString())
                }
            }
        )
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(
                    call: Call<ResponseBody?>, t: Throwable
                ) {
                    // A Throwable with a null message is reported by its description.
                    uploadVedio.value = ResourceUpload.Failure(t.message ?: t.toString())
                    startUpload = false
                    isFinish = false
                }

                override fun onResponse(
                    call: Call<ResponseBody?>, response: Response<ResponseBody?>
                ) {
                    // Only a successful HTTP response counts as success; error codes are failures.
                    if (!response.isSuccessful) {
                        uploadVedio.value = ResourceUpload.Failure("HTTP ${response.code()}")
                        startUpload = false
                        isFinish = false
                        return
                    }
                    uploadVedio.value = ResourceUpload.Success(200)
                    // The status check starts only after the upload call has succeeded.
                    checkStatus()
                }
            })
    }

}
