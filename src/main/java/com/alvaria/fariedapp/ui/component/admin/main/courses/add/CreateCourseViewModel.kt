/*
 * Runs the create-course request for the screen: each call starts a coroutine that posts Loading,
 * then passes every Resource the repository flow emits into LiveData the fragment observes.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CreateCourseViewModel(private val courseRepositery: CourseRepositery) :ViewModel() {


    private val createLiveDataPrivate = MutableLiveData<Resource<String>>()
    /**
     * Read-only view, so only this class can post new states.
     */
    val createLiveData:LiveData<Resource<String>> get() = createLiveDataPrivate

    fun createCourse(requestCreateCourse: RequestCreateCourse){
        viewModelScope.launch ()
        {
            createLiveDataPrivate.value=Resource.Loading()
            courseRepositery.createCourse(requestCreateCourse).
            collect {
                createLiveDataPrivate.value=it
            }
        }
    }
}
