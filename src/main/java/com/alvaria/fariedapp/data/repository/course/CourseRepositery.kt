/*
 * Implements CourseDataSource by forwarding each call to RemoteDataCourse inside a one-item cold
 * Flow moved to ioDispatcher. The Resource from the remote layer reaches the collector unchanged,
 * and each collection repeats the remote call.
 */
package com.alvaria.fariedapp.data.repository.course

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.remote.remote_course.RemoteDataCourse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * ioDispatcher is typed as a plain CoroutineContext, so a test dispatcher can be injected.
 */
class CourseRepositery(
    private val remoteData: RemoteDataCourse,
    private val ioDispatcher: CoroutineContext
) : CourseDataSource {
    override suspend fun getCourses(requestGetCourse: RequestGetCourse): Flow<Resource<BaseResponseArray<Course>>> {
        return flow{
            emit(remoteData.getCourses(requestGetCourse))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getCoursesMe(requestGetCourse: RequestGetCourse): Flow<Resource<BaseResponseArray<Course>>> {
        return flow{
            // Same request as getCourses; only the remote method differs.
            emit(remoteData.getCoursesMe(requestGetCourse))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getCourseById(id:String): Flow<Resource<RequestCreateCourse>> {
        return flow{
            // getCourseById forwards to the remote getCourseId.
            emit(remoteData.getCourseId(id))
        }.flowOn(ioDispatcher)
    }

    override suspend fun deleteCourse(id: String): Flow<Resource<String>> {
        return flow {
            // flowOn changes only the upstream context, so the remote call runs on ioDispatcher
            // while values arrive in the collector's own context.
            emit(remoteData.deleteCourse(id))
        }.flowOn(ioDispatcher)
    }

    override suspend fun updateCourse(requestCreateCourse: RequestCreateCourse): Flow<Resource<String>> {
        return flow {
            emit(remoteData.updateCourse(requestCreateCourse))
        }.flowOn(ioDispatcher)
    }

    override suspend fun createCourse(requestCreateCourse: RequestCreateCourse): Flow<Resource<String>> {
        return flow {
            emit(remoteData.createCourse(requestCreateCourse))
        }.flowOn(ioDispatcher)
    }

}
