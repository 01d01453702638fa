/*
 * Declares the enrollment operations of the remote layer as suspend functions that each return a
 * Resource, so success and failure arrive as values. Four operations report only a Boolean
 * outcome, and the listing operation returns a BaseResponseArray of Enrollment.
 */
package com.alvaria.fariedapp.data.remote.remote_course_enrollment

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.CreateRequestEnrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.course.enrollment.RequestAttachFileToEnrollment

interface RemoteDataSourceCourseEnrollment {
    suspend fun createCourseEnrollment(createRequestEnrollment: CreateRequestEnrollment): Resource<Boolean>
    suspend fun getCoursesEnrollment(requestGetLecture: RequestGetLecture): Resource<BaseResponseArray<Enrollment>>
    /**
     * Named arguments must use id when calling through this interface, while
     * RemoteDataCourseEnrollment declares the parameter as courseId.
     */
    suspend fun cancelCourseEnrollment(id: String): Resource<Boolean>
    suspend fun manageCourseEnrollment(manageRequest: ManageRequest): Resource<Boolean>
    suspend fun attachFileToEnrollment(requestAttachFileToEnrollment: RequestAttachFileToEnrollment): Resource<Boolean>
}
