/*
 * Loads course enrollment requests and submits decisions on them for an admin screen, exposing
 * each result as read-only LiveData. Both calls launch in viewModelScope, publish Loading first,
 * then relay what the repository's flow emits. The two streams are separate, so observers of one
 * never see the other's state.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.repository.course.enroolment.CourseEnrollmentRepositery

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RequestViewModel(private val repository: CourseEnrollmentRepositery) : ViewModel() {

    private val requests = MutableLiveData<Resource<List<Enrollment>>>()

    val requestsLiveData: LiveData<Resource<List<Enrollment>>>
        get() = requests

    fun getRequests(requestGetLecture: RequestGetLecture) {
        viewModelScope.launch {
            requests.value = Resource.Loading()
            repository.getCoursesEnrollment(requestGetLecture)
                .collect {
                    // An emission with data is read as a BaseResponseArray whose items become the
                    // Success list. An emission with null data that is not a DataError, such as a
                    // Loading, leaves the current value unchanged.
                    if (it.data != null) {
                        requests.value = Resource.Success((it.data as BaseResponseArray<*>).items as MutableList<Enrollment>)
                    } else if (it is Resource.DataError) {
                        requests.value = Resource.DataError(it.error, it.errorCode)
                    }
                }
        }
    }


    private val manageRequest = MutableLiveData<Resource<Boolean>>()

    val manageRequestLiveData: LiveData<Resource<Boolean>>
        get() = manageRequest

    fun manageRequests(request: ManageRequest) {
        viewModelScope.launch {
            manageRequest.value = Resource.Loading()
            repository.manageCourseEnrollment(request)
                .collect {
                    // Each repository emission, whether a success flag or an error, is passed
                    // through unchanged.
                    manageRequest.value = it
                }
        }
    }
}
