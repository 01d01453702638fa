/*
 * Loads one course by id for a detail screen. getCoursebyId launches a coroutine in the
 * ViewModel's scope, posts Loading, then copies each Resource the repository flow emits into the
 * private MutableLiveData, which observers read through courseLiveData.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.repository.course.CourseRepositery

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DetailCourseViewModel(private val courseRepositery: CourseRepositery) : ViewModel() {
    private val getCourseLiveDataPrivate = MutableLiveData<Resource<RequestCreateCourse>>()
    val courseLiveData: LiveData<Resource<RequestCreateCourse>> = getCourseLiveDataPrivate

    fun getCoursebyId(idCourse: Int) {
        viewModelScope.launch {
            // Loading is set before collection starts, so observers show it until the repository's
            // first emission replaces it.
            getCourseLiveDataPrivate.value = Resource.Loading()
            courseRepositery.getCourseById(idCourse.toString())
                .collect { data -> getCourseLiveDataPrivate.value = data }
        }
    }
}
