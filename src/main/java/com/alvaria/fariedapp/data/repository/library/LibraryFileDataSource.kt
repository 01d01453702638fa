/*
 * Declares the same set of operations for library files instead of libraries. RequestGetLibFile
 * drives the paged listing, and RequestLibraryFile is used for lookup, delete, update and create.
 */
package com.alvaria.fariedapp.data.repository.library

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLibFile
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import kotlinx.coroutines.flow.Flow

interface LibraryFileDataSource {
    suspend fun getLibraries(requestGetLibFile: RequestGetLibFile) : Flow<Resource<BaseResponseArray<LibraryFileItem>>>
    suspend fun getLibraryById(requestLibraryFile: RequestLibraryFile) : Flow<Resource<LibraryFileItem>>
    /**
     * Despite its name, this deletes a library file, not a library.
     */
    suspend fun deleteLibrary(requestLibraryFile: RequestLibraryFile) : Flow<Resource<String>>
    suspend fun updateLibraryFile(requestLibraryFile: RequestLibraryFile): Flow<Resource<String>>
    suspend fun createLibraryFile(requestLibraryFile: RequestLibraryFile): Flow<Resource<String>>
}
