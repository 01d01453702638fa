/*
 * Fetches a lecture's participants for observers. getUserLectures first publishes Loading, then
 * collects the repository flow and republishes each emission as Success carrying only the item
 * list, or as DataError with its error and code. The mutable LiveData stays private, and observers
 * read it through listUserLecturesLiveDate.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetUserLectuer
import com.alvaria.fariedapp.data.dto.course.UserLecture
import com.alvaria.fariedapp.data.repository.lecture.LectureRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class ParticipantLectureViewModel (private val lectureRepositery: LectureRepositery) :
    BaseViewModel() {
    private val userLecturesNutliveData = MutableLiveData<Resource<List<UserLecture>>>()
    val listUserLecturesLiveDate: LiveData<Resource<List<UserLecture>>>
        get() = userLecturesNutliveData


    fun getUserLectures(requestGetUserLectuer: RequestGetUserLectuer) {
        // viewModelScope cancels the collection when the ViewModel is cleared, and it runs on the
        // main dispatcher, which the LiveData value setter requires.
        viewModelScope.launch {
            userLecturesNutliveData.value = Resource.Loading()
            lectureRepositery.getUserLecture(requestGetUserLectuer).collect {
                // Emissions with null data that are not DataError are ignored, so the Loading
                // state set above stays until a success or error arrives.
                if (it.data != null) userLecturesNutliveData.value = Resource.Success(it.data.items)
                else if (it is Resource.DataError) userLecturesNutliveData.value = Resource.DataError(
                    it.error,
                    it.errorCode
                )
            }
        }
    }


}
