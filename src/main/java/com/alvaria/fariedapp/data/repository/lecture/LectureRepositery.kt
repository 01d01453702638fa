/*
 * Meets the lecture contract by passing each call, with its arguments unchanged, to the matching
 * remote lecture method. Every method returns a cold flow that does nothing until it is collected.
 * It then makes its one remote call on ioDispatcher, emits that result and completes. No state is
 * kept between calls, so collecting the same flow twice repeats the request.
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
import com.alvaria.fariedapp.data.remote.remote_lectures.RemoteDataLecture
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LectureRepositery(
    private val remoteData: RemoteDataLecture,
    private val ioDispatcher: CoroutineContext
): LectureDataSource {

    override suspend fun getLecture(requestGetLecture: RequestGetLecture): Flow<Resource<BaseResponseArray<Lecture>>> = flow {
        // Exceptions thrown by the remote call are not caught here. They end the flow and reach
        // the collector.
        emit(remoteData.getLectures(requestGetLecture))
    }.flowOn(ioDispatcher)

    override suspend fun getLectureById(id: String): Flow<Resource<RequestLecture>> = flow {
        emit(remoteData.getLectureById(id))
    }.flowOn(ioDispatcher)

    override suspend fun deleteLecture(id: String): Flow<Resource<String>> = flow {
        // Collecting a write flow again resends the request. For example, a delete flow collected
        // twice sends two deletes.
        emit(remoteData.deleteLecture(id))
    }.flowOn(ioDispatcher)

    override suspend fun updateLecture(requestLecture: RequestLecture): Flow<Resource<String>> = flow {
        emit(remoteData.updateLecture(requestLecture))
    }.flowOn(ioDispatcher)

    override suspend fun createLecture(requestLecture: RequestLecture): Flow<Resource<String>> = flow {
        emit(remoteData.createLecture(requestLecture))
    }.flowOn(ioDispatcher)

    override suspend fun createUserLecture(requestUserLecture: RequestUserLecture): Flow<Resource<String>> = flow {
        emit(remoteData.createUserLecture(requestUserLecture))
    }.flowOn(ioDispatcher)

    override suspend fun getUserLecture(requestGetUserLectuer: RequestGetUserLectuer): Flow<Resource<BaseResponseArray<UserLecture>>> = flow {
        emit(remoteData.getUserLecture(requestGetUserLectuer))
    }.flowOn(ioDispatcher)

}
