/*
 * Holds the state for a participant's course screen: loading the user's courses, cancelling an
 * enrollment and attaching a file to an enrollment. Each is exposed as a read-only LiveData backed
 * by an internal MutableLiveData. Each operation first posts Loading, then collects a repository
 * flow in viewModelScope and posts what it emits. Only course loading keeps its Job, so a newer
 * load stops an older one, while cancel and attach calls can overlap.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.my_courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.enrollment.RequestAttachFileToEnrollment
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import com.alvaria.fariedapp.data.repository.course.enroolment.CourseEnrollmentRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CourseParticioantViewModel(val courseRepositery: CourseRepositery, val courseEnrollmentRepositery: CourseEnrollmentRepositery) :
    BaseViewModel() {

    internal val courses = MutableLiveData<Resource<List<Course>?>>()
    val listCourse: LiveData<Resource<List<Course>?>> get() = courses

    internal val successCancelCourse = MutableLiveData<Resource<Boolean>?>()
    val successCancelCourseLive: LiveData<Resource<Boolean>?> get() = successCancelCourse

    internal val successAttachMutliveDate = MutableLiveData<Resource<Boolean>?>()
    val successAttachLive: LiveData<Resource<Boolean>?> get() = successAttachMutliveDate
    /**
     * Job of the latest getCourse call; null until the first call.
     */
    private var courseJob: Job? = null

    /**
     * Each call cancels the earlier one, so only the latest tab's request posts to courses.
     */
    fun getCourse(requestGetCourse: RequestGetCourse){
        courseJob?.cancel()
        courseJob = viewModelScope.launch {
            courses.value = Resource.Loading()
            courseRepositery.getCoursesMe(requestGetCourse).collect{
                // An emission with data becomes Success holding the BaseResponseArray's items, and
                // a DataError keeps its error and code. Any other emission is ignored, so courses
                // stays Loading.
                if (it.data != null){
                    courses.value = Resource.Success((it.data as BaseResponseArray).items)
                }else if (it is Resource.DataError){
                    courses.value = Resource.DataError(it.error, it.errorCode)

                }
            }
        }
    }

    fun cancelCourse(id :String){
        viewModelScope.launch {
            successCancelCourse.value = Resource.Loading()
            // Each Resource the repository emits is posted unchanged, so the last emission sets
            // the final state.
            courseEnrollmentRepositery.cancelCourseEnrollment(id).collect{
                successCancelCourse.value = it
            }
        }
    }

    fun attachFile(requestAttachFileToEnrollment: RequestAttachFileToEnrollment){
        viewModelScope.launch {
            successAttachMutliveDate.value = Resource.Loading()
            // Overlapping attach calls post to this one LiveData, so observers see whichever call
            // emits last.
            courseEnrollmentRepositery.attachFileToEnrollment(requestAttachFileToEnrollment).collect{
                successAttachMutliveDate.value = it
            }
        }
    }



}
