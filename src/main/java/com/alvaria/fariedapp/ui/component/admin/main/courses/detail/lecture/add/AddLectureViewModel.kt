/*
 * Creates a lecture through LectureRepositery and exposes each step as Resource values on a
 * read-only LiveData. createLecture sets Loading first, then forwards every value the repository
 * flow emits, so observers see Loading before any result.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.data.repository.lecture.LectureRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddLectureViewModel(
    private val lectureRepositery: LectureRepositery
) : BaseViewModel() {

    private val createNutliveData: MutableLiveData<Resource<String>> = MutableLiveData()
    val createLiveDate: LiveData<Resource<String>> get() = createNutliveData

    fun createLecture(requestLecture: RequestLecture){

        // viewModelScope runs on the main thread, which setting value needs, and stops collecting
        // when the ViewModel is cleared.
        viewModelScope.launch {
            createNutliveData.value = Resource.Loading()
            lectureRepositery.createLecture(requestLecture).collect {
                createNutliveData.value = it
            }
        }
    }
}
