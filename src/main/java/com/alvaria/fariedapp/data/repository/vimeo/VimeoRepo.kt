/*
 * Wraps the Vimeo ticket and status calls in flows that each emit one Resource on the injected
 * dispatcher. The upload call instead returns a Retrofit Call, with progress reported through a
 * callback.
 */
package com.alvaria.fariedapp.data.repository.vimeo

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.vimeo.VimeoTicket
import com.alvaria.fariedapp.data.remote.vimoe.CountingRequestBody
import com.alvaria.fariedapp.data.remote.vimoe.RemoteVimoeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File
import kotlin.coroutines.CoroutineContext

class VimeoRepo(
    val remoteDataVimeo: RemoteVimoeApi,
    private val ioDispatcher: CoroutineContext,
) {

     suspend  fun getTicketLink(file: File, fileName: String): Flow<Resource<VimeoTicket>> {
        // Nothing runs until collection, and flowOn moves the remote call onto ioDispatcher
        // without changing the collector's context.
        return flow {
            emit(remoteDataVimeo.generateUploadTicket(file , fileName))
        }.flowOn(ioDispatcher)
    }

     suspend  fun checkStatus(idVideo: String):  Flow<Resource<VimeoTicket>>  {
        return flow {
            emit(remoteDataVimeo.checkStatus(idVideo))
        }.flowOn(ioDispatcher)
    }

    /**
     * This method neither suspends nor builds a flow, so the threading is left to whoever runs the
     * returned Call.
     */
    fun uploadVideo(
        upload_link_secure: String,
        file: File,
        callback: CountingRequestBody.UploadCallback
    ): Call<ResponseBody> {
        return remoteDataVimeo.uploadVideo(upload_link_secure, file, callback)
    }
}
