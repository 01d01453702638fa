/*
 * Loads the admin home screen's data and publishes it as LiveData. Each of the three fetch methods
 * sets its own MutableLiveData to Loading, then collects a repository flow. Any emission that
 * carries data becomes Success, and a DataError is copied with its error and code. Other emissions
 * with no data are ignored. The fetches are independent, and each call starts a new coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.alvaria.fariedapp.ui.component.admin.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.home.HomeResponse
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import com.alvaria.fariedapp.data.repository.course.enroolment.CourseEnrollmentRepositery
import com.alvaria.fariedapp.data.repository.home_admin.AdminHomeRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeAdminViewModel(
    private val repository: AdminHomeRepository,
    private val courseRepositery: CourseRepositery,
    private val courseEnrollmentRepositery: CourseEnrollmentRepositery
): ViewModel() {

    private val adminHome = MutableLiveData<Resource<HomeResponse>>()
    /**
     * Observers get a read-only LiveData, so only this ViewModel can post states.
     */
    val adminHomeLiveData : LiveData<Resource<HomeResponse>> get() = adminHome

    private val requests = MutableLiveData<Resource<List<Enrollment>>>()
    val requestsLiveData : LiveData<Resource<List<Enrollment>>> get() = requests

    private val courses = MutableLiveData<Resource<List<Course>>>()
    val listCourse : LiveData<Resource<List<Course>>> get() = courses

    fun getRequests(requestGetLecture: RequestGetLecture){
        viewModelScope.launch {
            // Loading is set before collection starts, so observers see progress first.
            // viewModelScope runs on the main thread, which is why assigning value directly is
            // allowed here.
            requests.value = Resource.Loading()
            courseEnrollmentRepositery.getCoursesEnrollment( requestGetLecture).collect {
                if (it.data != null)
                    // Only the items of the response are published, not the whole response object.
                    requests.value = Resource.Success(it.data.items)
                else if (it is Resource.DataError) requests.value = Resource.DataError(it.error, it.errorCode)
            }

        }
    }

    fun getCourse(requestGetCourse: RequestGetCourse) {
        viewModelScope.launch {
            courses.value = Resource.Loading()
            courseRepositery.getCourses(requestGetCourse).collect {
                if (it.data != null)
                    // As with requests, only the items list of the course response reaches
                    // observers.
                    courses.value = Resource.Success(it.data.items)
                else if (it is Resource.DataError) courses.value = Resource.DataError(it.error, it.errorCode)
            }
        }
    }

    fun getAdminHome(){

        viewModelScope.launch {
            adminHome.value= Resource.Loading()
            repository.getHome().collect{
                if(it.data != null)
                    // Unlike the other two fetches, the whole HomeResponse is published.
                    adminHome.value= Resource.Success(it.data)
                else if(it is Resource.DataError) adminHome.value= Resource.DataError(it.error, it.errorCode)
            }

        }
    }

}
