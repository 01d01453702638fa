/*
 * Declares the lecture operations: a list fetch driven by a request object, lookup by id,
 * creating, updating and deleting lectures, and creating and listing user-lecture records. Every
 * operation hands back a flow of Resource-wrapped results rather than a plain value.
 */
package com.alvaria.fariedapp.data.repository.lecture

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.RequestGetUserLectuer
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.data.dto.course.RequestUserLecture
import com.alvaria.fariedapp.data.dto.course.UserLecture
import kotlinx.coroutines.flow.Flow

interface LectureDataSource {
    suspend fun getLecture(requestGetLecture: RequestGetLecture): Flow<Resource<BaseResponseArray<Lecture>>>
    /**
     * Lookup by id yields a RequestLecture, the same type that updateLecture and createLecture
     * accept.
     */
    suspend fun getLectureById(id: String): Flow<Resource<RequestLecture>>
    /**
     * Write operations report their outcome as a wrapped String, not as the changed entity.
     */
    suspend fun deleteLecture(id: String): Flow<Resource<String>>
    suspend fun updateLecture(requestLecture: RequestLecture): Flow<Resource<String>>
    suspend fun createLecture(requestLecture: RequestLecture): Flow<Resource<String>>
    suspend fun createUserLecture(requestUserLecture: RequestUserLecture): Flow<Resource<String>>
    suspend fun getUserLecture(requestGetUserLectuer: RequestGetUserLectuer): Flow<Resource<BaseResponseArray<UserLecture>>>
}
