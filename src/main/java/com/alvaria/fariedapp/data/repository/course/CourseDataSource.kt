/*
 * Declares course operations for listing, fetching, deleting, updating and creating, each
 * returning a Flow of a Resource that callers collect.
 */
package com.alvaria.fariedapp.data.repository.course

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse

import kotlinx.coroutines.flow.Flow

interface CourseDataSource {
    suspend fun getCourses(requestGetCourse: RequestGetCourse): Flow<Resource<BaseResponseArray<Course>>>
    suspend fun getCoursesMe(requestGetCourse: RequestGetCourse): Flow<Resource<BaseResponseArray<Course>>>
    /**
     * A single course comes back as RequestCreateCourse, the same type that updateCourse and
     * createCourse accept.
     */
    suspend fun getCourseById(id:String): Flow<Resource<RequestCreateCourse>>
    /**
     * Delete, update and create each yield a Resource of String rather than a course.
     */
    suspend fun deleteCourse(id:String): Flow<Resource<String>>
    suspend fun updateCourse(requestCreateCourse: RequestCreateCourse): Flow<Resource<String>>
    suspend fun createCourse(requestCreateCourse: RequestCreateCourse): Flow<Resource<String>>
}
