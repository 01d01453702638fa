/*
 * Sends a create-course request through the repository and reports the outcome on
 * successCreateLiveData as a Resource of Boolean: Loading first, then Success(true) once the flow
 * emits any data, or a DataError carrying the repository's error and code.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddCoursesAdminViewModel(val courseRepositery: CourseRepositery): BaseViewModel() {

    private val successCreate : MutableLiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>()

    val successCreateLiveData: LiveData<Resource<Boolean>>
        get() = successCreate

    /**
     * Earlier calls are not cancelled, so quick repeated calls each send their own request and
     * post their own result.
     */
    fun getCourse(createCourse: RequestCreateCourse) {
        viewModelScope.launch {
            successCreate.value = Resource.Loading()
            var response = courseRepositery.createCourse(createCourse)
            response.collect {
                if (it.data!=null) {
                    // The returned data is discarded; only its presence is reported.
                    successCreate.value = Resource.Success(true)
                } else if (it is Resource.DataError){
                    successCreate.value= Resource.DataError(it.error,it.errorCode)
                }
            }
        }
    }
}
