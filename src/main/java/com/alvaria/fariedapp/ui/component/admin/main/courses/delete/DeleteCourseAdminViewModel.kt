/*
 * Deletes a course by id, posting Loading and then each Resource from the repository flow to
 * observers of deleteLiveData.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteCourseAdminViewModel(private val repositery: CourseRepositery) :ViewModel() {
    private val deleteLiveDataPrivate= MutableLiveData<Resource<String>>()
    val deleteLiveData:LiveData<Resource<String>> get() = deleteLiveDataPrivate

    fun delete(idCourse:Int){
        viewModelScope.launch {
            deleteLiveDataPrivate.value=Resource.Loading()
            // The repository takes the id as text, so 7 is sent as "7"; collection stops when
            // viewModelScope is cancelled.
            repositery.deleteCourse(idCourse.toString()).
            collect {
                deleteLiveDataPrivate.value=it
            }
        }
    }
}
