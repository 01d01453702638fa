/*
 * Declares a suspend-only contract for remote operations on library files, with each result
 * wrapped in Resource. Most members take a RequestLibraryFile, so one request type serves
 * creating, moving, updating and single lookups.
 */
package com.alvaria.fariedapp.data.remote.remote_lib

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLibFile
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile

interface RemoteDataSourseLibFile {
    suspend fun createLibFile(requestLibraryFile: RequestLibraryFile):Resource<String>
     suspend fun moveToLibrary(requestLibraryFile: RequestLibraryFile):Resource<String>
     suspend fun updateLibFile(requestLibraryFile: RequestLibraryFile):Resource<String>
     suspend fun getLibraryFile(requestGetLibFile: RequestGetLibFile):Resource<BaseResponseArray<LibraryFileItem>>
     /**
      * Deletion is keyed by a plain id String rather than a request object.
      */
     suspend fun deleteLibFile(id:String):Resource<String>
     suspend fun getLibraryFileId(requestLibraryFile: RequestLibraryFile):Resource<LibraryFileItem>

}
