/*
 * Declares the library operations the app can ask for. Each one is a suspend function that returns
 * a Flow of Resource. The results are a paged list of LibraryItem, a single item, a list of
 * statistics entries, or a String for delete, update and create.
 */
package com.alvaria.fariedapp.data.repository.library

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLib
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface LibraryDataSource {
    suspend fun getLibraries(requestPagingList: RequestPagingList) : Flow<Resource<BaseResponseArray<LibraryItem>>>
    suspend fun getLibraryById(requestLib: RequestLib) : Flow<Resource<LibraryItem>>
    /**
     * Unlike the other members, this one takes no request argument and returns an ArrayList of
     * StatisticsFileModel.
     */
    suspend fun getLibraryStatistics() : Flow<Resource<ArrayList<StatisticsFileModel>>>
    suspend fun deleteLibrary(requestLib: RequestLib) : Flow<Resource<String>>
    suspend fun updateLibrary(requestLib: RequestLib): Flow<Resource<String>>
    suspend fun createLibrary(requestLib: RequestLib): Flow<Resource<String>>
}
