/*
 * Declares the course enrollment operations: create, list, cancel, manage and attach a file. Each
 * is a suspending call that returns a Flow of Resource, so callers collect the flow to get the
 * outcome. Changes report a Boolean, while listing wraps Enrollment items in BaseResponseArray.
 */
package com.alvaria.fariedapp.data.repository.course.enroolment

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.CreateRequestEnrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.course.enrollment.RequestAttachFileToEnrollment
import kotlinx.coroutines.flow.Flow

/**
 * In CourseEnrollmentRepositery each returned flow emits a single Resource from the remote source
 * and then completes.
 */
interface CourseEnrollementDataSource {

    /**
     * post new course enrollments
     */
    suspend fun createCourseEnrollment(
        createRequestEnrollment: CreateRequestEnrollment
    ): Flow<Resource<Boolean>>

    /**
     * get course enrollments list
     */
    suspend fun getCoursesEnrollment(
        requestGetLecture: RequestGetLecture
    ): Flow<Resource<BaseResponseArray<Enrollment>>>

    /**
     * cancel enrollment
     */
    suspend fun cancelCourseEnrollment(id: String): Flow<Resource<Boolean>>
    /**
     * manage enrollments
     */
    suspend fun manageCourseEnrollment(manageRequest: ManageRequest): Flow<Resource<Boolean>>
    /**
     * attach file to enrollment
     */
    suspend fun attachFileToEnrollment(requestAttachFileToEnrollment: RequestAttachFileToEnrollment): Flow<Resource<Boolean>>


}
