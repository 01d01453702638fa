/*
 * Deletes a lecture through LectureRepositery and reports progress on deleteLiveData: Loading is
 * set first, then each value from the repository flow replaces it.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.repository.lecture.LectureRepositery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteCourseLectureViewModel(private val repositery: LectureRepositery) : ViewModel() {


    private val deleteLiveDataPrivate = MutableLiveData<Resource<String>>()
    val deleteLiveData: LiveData<Resource<String>> get() = deleteLiveDataPrivate
    fun delete(idCourse: Int){
        viewModelScope.launch {
            deleteLiveDataPrivate.value = Resource.Loading()
            // The id goes to the repository as a string, so 7 becomes "7".
            repositery.deleteLecture(idCourse.toString())
                .collect { deleteLiveDataPrivate.value = it }
        }
    }
}
