/*
 * Filters attachments down to their non-null files and wraps one remote upload call in a flow run
 * on the injected dispatcher.
 */
package com.alvaria.fariedapp.data.repository.vimeo

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.remote.remote_upload_file.RemoteUploadFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

class UploadFileRepo(
    val remoteDataVimeo: RemoteUploadFile,
    private val ioDispatcher: CoroutineContext,
) {

    suspend fun uploadFile(list: List<Attachment>): Flow<Resource<List<String>>> {

        // Filtering happens eagerly when uploadFile is called, while the upload itself waits until
        // the flow is collected.
        val listFile = list.filter { it.file != null }.map {
            it.file!!
        }
        return flow {
            emit(remoteDataVimeo.uploadFile(listFile))
        }.flowOn(ioDispatcher)
    }

}
