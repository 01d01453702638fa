/*
 * Serves lecture data to the UI. Each public method launches a coroutine in viewModelScope, sets
 * Loading on its own LiveData, then collects a repository flow and writes the results there. The
 * screen reads them through read-only LiveData properties. The three streams are independent, so a
 * call changes only its own LiveData.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.data.dto.course.RequestUserLecture
import com.alvaria.fariedapp.data.repository.lecture.LectureRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LectureViewModel(
    private val lectureRepositery: LectureRepositery
):BaseViewModel() {

    /**
     * Only this ViewModel writes these mutable holders; observers get them through the read-only
     * getters below.
     */
    private val lecturesNutliveData = MutableLiveData<Resource<List<Lecture>>>()
    private val lectureMutliveData = MutableLiveData<Resource<RequestLecture>>()
    private val successMutliveData = MutableLiveData<Resource<String>>()

    val listLecturesLiveDate: LiveData<Resource<List<Lecture>>>
        get() = lecturesNutliveData

    val lectureLiveDate: LiveData<Resource<RequestLecture>>
        get() = lectureMutliveData

    val successLiveDate: LiveData<Resource<String>>
        get() = successMutliveData



    fun getLectures(requestGetLecture: RequestGetLecture) {
        viewModelScope.launch {
            lecturesNutliveData.value = Resource.Loading()
            // Only emissions that carry data or are a DataError change the list LiveData; any
            // other emission is ignored.
            lectureRepositery.getLecture(requestGetLecture).collect { resource ->
                if (resource.data != null) {
                    // Only the items list of the array response reaches observers; other response
                    // fields are dropped.
                    val items = (resource.data as BaseResponseArray<Lecture>).items
                    lecturesNutliveData.value = Resource.Success(items)
                } else if (resource is Resource.DataError) {
                    // The error is re-wrapped with the same message and error code.
                    lecturesNutliveData.value = Resource.DataError(resource.error, resource.errorCode)
                }
            }
        }
    }

    fun getLectureById(idLecture : Int) {
        viewModelScope.launch {
            lectureMutliveData.value = Resource.Loading()
            // The repository takes the id as a String, so 12 is sent as "12".
            lectureRepositery.getLectureById(idLecture.toString()).collect {
                // Every emission, including errors, is passed through unchanged.
                resource ->
                lectureMutliveData.value = resource
            }
        }
    }

    fun createUserLecture(idLecture : Int , durationPrecentage : Double ) {
        viewModelScope.launch {
            successMutliveData.value = Resource.Loading()
            // toInt truncates toward zero, so 87.9 percent is sent as 87.
            lectureRepositery.createUserLecture(RequestUserLecture(idLecture,durationPrecentage.toInt())).collect {
                    resource ->
                successMutliveData.value = resource
            }
        }
    }

}
