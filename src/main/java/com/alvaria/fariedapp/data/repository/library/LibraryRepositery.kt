/*
 * Exposes library listing, lookup, create, update, delete and statistics requests as flows, each
 * built from one call on the remote data source. Every method returns a flow that emits one
 * Resource and then completes, with no caching or state kept between calls.
 */
package com.alvaria.fariedapp.data.repository.library

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLib
import com.alvaria.fariedapp.data.remote.remote_lib.RemoteDataLibrary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * The injected context decides where every remote call runs, applied to each flow through flowOn.
 */
class LibraryRepositery(
    private val remoteData: RemoteDataLibrary,
    private val ioDispatcher: CoroutineContext
) : LibraryDataSource {

  override suspend fun getLibraries(requestPagingList: RequestPagingList): Flow<Resource<BaseResponseArray<LibraryItem>>> {
    // The flow is cold, so the remote request starts only when a collector subscribes, runs on
    // ioDispatcher, and repeats for each new collection.
    return flow { emit( remoteData.getLibraries(requestPagingList)) }.flowOn(ioDispatcher)
  }

  override suspend fun getLibraryById(requestLib: RequestLib): Flow<Resource<LibraryItem>> {
    return flow { emit( remoteData.getLibraryId(requestLib)) }.flowOn(ioDispatcher)
  }

  override suspend fun deleteLibrary(requestLib: RequestLib): Flow<Resource<String>> {
    return flow { emit(remoteData.deleteLib(requestLib)) }.flowOn(ioDispatcher)
  }

  override suspend fun updateLibrary(requestLib: RequestLib): Flow<Resource<String>> {
    return flow { emit(remoteData.updateLib(requestLib)) }.flowOn(ioDispatcher)
  }

  override suspend fun createLibrary(requestLib: RequestLib): Flow<Resource<String>> {
    return flow { emit(remoteData.createLib(requestLib)) }.flowOn(ioDispatcher)
  }

  /**
   * Unlike the other methods, this one takes no request argument.
   */
  override suspend fun getLibraryStatistics(): Flow<Resource<ArrayList<StatisticsFileModel>>> {
    return flow { emit(remoteData.getStatistics()) }.flowOn(ioDispatcher)
  }

}
