/*
 * Exposes two independent result streams, one for the participant's course list and one for
 * enrollment cancellation. Each public function launches in viewModelScope, posts Loading first,
 * then maps the repository flow's emissions onto its MutableLiveData. Read-only getters expose
 * those values to observers. Each new emission replaces the previous value.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.my_courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import com.alvaria.fariedapp.data.repository.course.enroolment.CourseEnrollmentRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UploadAttachmentViewModel(val courseRepositery: CourseRepositery,val courseEnrollmentRepositery: CourseEnrollmentRepositery) :
    BaseViewModel() {
    val listCourse: LiveData<Resource<List<Course>?>>
        get() = courses

    internal val courses = MutableLiveData<Resource<List<Course>?>>()

    fun getCourse(requestGetCourse: RequestGetCourse) {
        viewModelScope.launch {
            // Loading is posted before collecting, so observers see it before any repository
            // emission.
            courses.value = Resource.Loading()
            courseRepositery.getCoursesMe(requestGetCourse).collect {
                    // Any emission carrying data is treated as success
                    if (it.data != null) {
                        // The list observers get is the items array of the response wrapper.
                        courses.value = Resource.Success((it.data as BaseResponseArray<Course>).items)
                    } else if (it is Resource.DataError) {
                        // Emissions with null data that are not errors, such as Loading, are
                        // skipped because Loading was already posted.
                        courses.value = Resource.DataError(it.error, it.errorCode)
                    }
                }
        }
    }
    val successCancelCourseLive: LiveData<Resource<Boolean>>
    get() = successCancelCourse
    internal val successCancelCourse = MutableLiveData<Resource<Boolean>>()

    fun cancelCourse(courseId: String) {
        viewModelScope.launch {
            successCancelCourse.value = Resource.Loading()

            courseEnrollmentRepositery.cancelCourseEnrollment(courseId).collect {
                // Unlike getCourse, every emission is forwarded unchanged, including any Loading
                // or error from the repository.
                successCancelCourse.value = it
            }

        }

    }

}
