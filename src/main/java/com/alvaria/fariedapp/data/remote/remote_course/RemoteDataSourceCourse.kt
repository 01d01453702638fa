/*
 * Sets out the remote course operations: listing, listing one's own, fetching one by id, creating,
 * updating and deleting. Each one suspends and wraps its outcome in a Resource.
 */
package com.alvaria.fariedapp.data.remote.remote_course

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse

interface RemoteDataSourceCourse {

    suspend fun getCourses(requestGetCourse: RequestGetCourse): Resource<BaseResponseArray<Course>>

    suspend fun getCourseId(id: String): Resource<RequestCreateCourse>

    suspend fun getCoursesMe(requestGetCourse: RequestGetCourse): Resource<BaseResponseArray<Course>>

    /**
     * The write operations (update, delete and create) return the server's reply as a String
     * inside Resource.
     */
    suspend fun updateCourse(requestCreateCourse: RequestCreateCourse): Resource<String>

    suspend fun deleteCourse(id: String): Resource<String>

    suspend fun createCourse(requestCreateCourse: RequestCreateCourse): Resource<String>


}
