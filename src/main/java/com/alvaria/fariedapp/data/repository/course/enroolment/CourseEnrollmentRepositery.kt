/*
 * Implements the enrollment data source by handing each operation to RemoteDataCourseEnrollment.
 * Every method builds a cold flow that makes one remote call, emits its Resource unchanged and
 * completes. flowOn runs that call in ioDispatcher rather than in the collector's context. Nothing
 * is requested until the returned flow is collected.
 */
package com.alvaria.fariedapp.data.repository.course.enroolment

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.CreateRequestEnrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.course.enrollment.RequestAttachFileToEnrollment
import com.alvaria.fariedapp.data.remote.remote_course_enrollment.RemoteDataCourseEnrollment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * ioDispatcher is typed as a full CoroutineContext, so flowOn applies whatever elements it holds
 * upstream, not only a dispatcher.
 */
class CourseEnrollmentRepositery (
    private val remoteData: RemoteDataCourseEnrollment,
    private val ioDispatcher: CoroutineContext
): CourseEnrollementDataSource {
    override suspend fun createCourseEnrollment(createRequestEnrollment: CreateRequestEnrollment): Flow<Resource<Boolean>> {
        // Calling this method only builds the flow, and the request is sent on each collection, so
        // collecting the same flow twice sends two creation requests.
        return flow {
            emit(remoteData.createCourseEnrollment(
                createRequestEnrollment= createRequestEnrollment
            ))
        }.flowOn(ioDispatcher)
    }

    /**
     * Any success or error wrapping comes from remoteData, and an exception thrown by the call
     * reaches the collector.
     */
    override suspend fun getCoursesEnrollment(requestGetLecture: RequestGetLecture): Flow<Resource<BaseResponseArray<Enrollment>>> {
        return flow {
            emit(remoteData.getCoursesEnrollment(requestGetLecture))
        }.flowOn(ioDispatcher)
    }

    /**
     * The interface names this parameter id, so callers using named arguments must use the name of
     * the type they call through.
     */
    override suspend fun cancelCourseEnrollment(courseId: String): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.cancelCourseEnrollment(
                courseId = courseId
            ))
        }.flowOn(ioDispatcher)
    }

    override suspend fun manageCourseEnrollment(manageRequest: ManageRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.manageCourseEnrollment(
                manageRequest = manageRequest
            ))
        }.flowOn(ioDispatcher)
    }

    /**
     * This follows the same single-emission pattern, with the request object passed through
     * untouched.
     */
    override suspend fun attachFileToEnrollment(requestAttachFileToEnrollment: RequestAttachFileToEnrollment): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteData.attachFileToEnrollment(
                requestAttachFileToEnrollment = requestAttachFileToEnrollment
            ))
        }.flowOn(ioDispatcher)
    }
}
