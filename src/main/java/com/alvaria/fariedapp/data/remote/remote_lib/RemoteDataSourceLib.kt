/*
 * Declares a suspend-only contract for remote library operations, with each result wrapped in
 * Resource; the create, update and delete calls return a String payload, while reads return
 * library items, a paged array or statistics.
 */
package com.alvaria.fariedapp.data.remote.remote_lib

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLib

import java.util.ArrayList

interface RemoteDataSourceLib {
    suspend fun createLib(requestLib: RequestLib): Resource<String>
    suspend fun getLibraries(requestPagingList: RequestPagingList):Resource<BaseResponseArray<LibraryItem>>
    suspend fun getLibraryId(requestLib : RequestLib):Resource<LibraryItem>
    suspend fun updateLib(requestLib : RequestLib):Resource<String>
    /**
     * Unlike every other member here, this takes no request and yields a java.util.ArrayList of
     * StatisticsFileModel.
     */
    suspend fun getStatistics():Resource<ArrayList<StatisticsFileModel>>
    suspend fun deleteLib(requestLib : RequestLib):Resource<String>
}
