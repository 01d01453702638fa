/*
 * Exposes an admin's list of course participants and the result of enrollment management actions
 * as two separate observable streams. getParticipant posts Loading, collects the repository flow,
 * and republishes a Success (with every item stamped with the requested status) or a DataError.
 * manageCourseEnrollment posts Loading on its own stream and forwards each emitted result
 * unchanged. A manage result never touches the participant list, so the list stays as last loaded
 * until getParticipant runs again.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.repository.course.enroolment.CourseEnrollmentRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AdminParticipantViewModel(
    private val courseEnrollmentRepositery: CourseEnrollmentRepositery
) : BaseViewModel() {

    /**
     * Mutable backing fields are only written inside viewModelScope coroutines, which run on the
     * main thread, as setting value requires.
     */
    private val enrollmentLiveDataPrivate = MutableLiveData<Resource<List<Enrollment>>>()
    private val successManageLiveDataPrivate = MutableLiveData<Resource<Boolean>>()

    val enrollmentLiveData: LiveData<Resource<List<Enrollment>>>
        get() = enrollmentLiveDataPrivate

    val successManageLiveData: LiveData<Resource<Boolean>>
        get() = successManageLiveDataPrivate

    fun getParticipant(requestGetLecture: RequestGetLecture) {
        viewModelScope.launch {
            enrollmentLiveDataPrivate.value = Resource.Loading()
            courseEnrollmentRepositery.getCoursesEnrollment(requestGetLecture)
                .collect {
                    // Emissions other than Success or DataError are ignored, so the Loading posted
                    // above stays until a result arrives.
                    if (it is Resource.Success) {
                        // Tag each enrollment with the status that was requested
                        it.data?.items?.onEach { enrollment ->
                            enrollment.status = requestGetLecture.status
                        }
                        // Observers receive the stamped items list itself, not the whole response.
                        enrollmentLiveDataPrivate.value = Resource.Success(it.data!!.items)
                    } else if (it is Resource.DataError) {
                        enrollmentLiveDataPrivate.value = Resource.DataError(it.error)
                    }
                }
        }
    }

    fun manageCourseEnrollment(manageRequest: ManageRequest) {
        viewModelScope.launch {
            // This sets Loading on the manage result; the enrollment list keeps its last state.
            successManageLiveDataPrivate.value = Resource.Loading()
            courseEnrollmentRepositery.manageCourseEnrollment(manageRequest)
                .collect {
                    // Every emission is forwarded as it comes, including any loading or error
                    // state from the repository.
                    successManageLiveDataPrivate.value = it
                }
        }
    }
}
