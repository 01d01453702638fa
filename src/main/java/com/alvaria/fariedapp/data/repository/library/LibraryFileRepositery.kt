/*
 * Implements LibraryFileDataSource by passing each call to RemoteDataLibraryFile inside a cold
 * flow that emits a single Resource. The suspend methods only build the flow. The remote call runs
 * when a caller collects it, and runs again on every later collection. Nothing is cached or shared
 * between calls.
 */
package com.alvaria.fariedapp.data.repository.library

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLibFile
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.data.remote.remote_lib.RemoteDataLibraryFile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LibraryFileRepositery(
    private val remoteData: RemoteDataLibraryFile,
    private val ioDispatcher: CoroutineContext) : LibraryFileDataSource {

    override suspend fun getLibraries(requestGetLibFile: RequestGetLibFile): Flow<Resource<BaseResponseArray<LibraryFileItem>>> =
        flow {
            emit(remoteData.getLibraryFile(requestGetLibFile))
        }.flowOn(ioDispatcher)

    override suspend fun getLibraryById(requestLibraryFile: RequestLibraryFile): Flow<Resource<LibraryFileItem>> =
        flow {
            emit(remoteData.getLibraryFileId(requestLibraryFile))
        }.flowOn(ioDispatcher)

    override suspend fun deleteLibrary(requestLibraryFile: RequestLibraryFile): Flow<Resource<String>> =
        flow {
            // Only the id goes to the remote delete, converted to a string. The request's other
            // fields are not sent.
            emit(remoteData.deleteLibFile(requestLibraryFile.id.toString()))
        }.flowOn(ioDispatcher)


    override suspend fun updateLibraryFile(requestLibraryFile: RequestLibraryFile): Flow<Resource<String>> =
        flow {
            emit(remoteData.updateLibFile(requestLibraryFile))
        }.flowOn(ioDispatcher)

    override suspend fun createLibraryFile(requestLibraryFile: RequestLibraryFile): Flow<Resource<String>> =
        flow {
            emit(remoteData.createLibFile(requestLibraryFile))
        }.flowOn(ioDispatcher)


}
