/*
 * Declares a suspend-only contract for remote lecture and user-lecture operations, with every
 * result wrapped in Resource, so callers must run these from a coroutine or another suspend
 * function.
 */
package com.alvaria.fariedapp.data.remote.remote_lectures

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.RequestGetUserLectuer
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.data.dto.course.RequestUserLecture
import com.alvaria.fariedapp.data.dto.course.UserLecture

interface RemoteDataSourceLecture {
    suspend fun createLecture(requestLecture: RequestLecture): Resource<String>
     suspend fun getLectures(requestGetLecture: RequestGetLecture):Resource<BaseResponseArray<Lecture>>
     suspend fun updateLecture(requestLecture: RequestLecture):Resource<String>
     /**
      * A single lecture comes back as RequestLecture, the same type that createLecture and
      * updateLecture take, while list queries return Lecture items.
      */
     suspend fun getLectureById(id: String): Resource<RequestLecture>
     suspend fun deleteLecture(id: String): Resource<String>
     suspend fun createUserLecture(requestUserLecture: RequestUserLecture): Resource<String>
     suspend fun getUserLecture(requestGetUserLectuer: RequestGetUserLectuer): Resource<BaseResponseArray<UserLecture>>
}
