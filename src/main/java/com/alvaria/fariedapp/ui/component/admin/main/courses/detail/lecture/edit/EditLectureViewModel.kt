/*
 * Backs the edit-lecture screen with two LiveData streams, one for loading a lecture and one for
 * saving it. Each call first posts Loading, then forwards every Resource the repository's flow
 * emits. Collection runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.data.repository.lecture.LectureRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditLectureViewModel(private val lectureRepositery: LectureRepositery) : BaseViewModel() {
    private val updateMutliveData = MutableLiveData<Resource<String>>()
    private val lectureMutliveData = MutableLiveData<Resource<RequestLecture>>()
    val updateLiveDate: LiveData<Resource<String>>
        get() = updateMutliveData

    val lectureLiveDate: LiveData<Resource<RequestLecture>>
        get() = lectureMutliveData


    /**
     * The repository takes the id as a String, so the Int is converted: 42 becomes "42".
     */
    fun getLectureById(idLecture: Int) {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread.
            lectureMutliveData.value = Resource.Loading()
            lectureRepositery.getLectureById(idLecture.toString()).collect {
                lectureMutliveData.value = it
            }
        }
    }

    fun updateLecture(requestLecture: RequestLecture) {
        viewModelScope.launch {
            updateMutliveData.value = Resource.Loading()
            lectureRepositery.updateLecture(requestLecture).collect {
                updateMutliveData.value = it
            }
        }
    }
}
