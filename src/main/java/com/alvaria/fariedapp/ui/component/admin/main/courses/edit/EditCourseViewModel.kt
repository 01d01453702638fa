/*
 * Backs the edit screens with two independent request channels, one loading a course by id and one
 * saving changes; each call launches a coroutine in viewModelScope, posts Loading, then relays
 * every Resource the repository flow emits into its own LiveData, which the fragments observe.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditCourseViewModel(private val courseRepositery: CourseRepositery): ViewModel() {

    private val updateLiveDataPrivate = MutableLiveData<Resource<String>>()
    val updateLiveData: LiveData<Resource<String>>
        get() = updateLiveDataPrivate

    fun updateCourse(requestCreateCourse: RequestCreateCourse) {
        viewModelScope.launch {
            // Loading is set before collecting so observers can show progress until the first
            // result arrives.
            updateLiveDataPrivate.value = Resource.Loading()
            courseRepositery.updateCourse(requestCreateCourse).collect {
                updateLiveDataPrivate.value = it
            }
        }
    }

    private val getCourseLiveDataPrivate = MutableLiveData<Resource<RequestCreateCourse?>>()
    val courseLiveData: LiveData<Resource<RequestCreateCourse?>>
        get() = getCourseLiveDataPrivate

    fun getCoursebyId(idCourse:Int) {
        viewModelScope.launch {
            getCourseLiveDataPrivate.value = Resource.Loading()
            // The numeric id reaches the repository as its decimal string, e.g. 42 becomes "42".
            courseRepositery.getCourseById(idCourse.toString()).collect {
                getCourseLiveDataPrivate.value = it
            }
        }
    }


}
