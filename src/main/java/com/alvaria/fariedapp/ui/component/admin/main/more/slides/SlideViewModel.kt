/*
 * Holds the slide screen's state in four LiveData holders, each private and mutable but exposed
 * read-only. Each action launches a coroutine in viewModelScope that first sets Loading and then
 * writes what a SlideRepository flow emits into its holder. Update shares the create holder, so
 * observers of createSlideLiveData cannot tell the two results apart. A repeated call starts
 * another collector on the same holder, and whichever emission arrives last is the value observers
 * see.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.dto.slide.SlideRequest
import com.alvaria.fariedapp.data.repository.slide.SlideRepository

import kotlinx.coroutines.launch

class SlideViewModel(private val repository: SlideRepository) : ViewModel() {
    private val slides = MutableLiveData<Resource<List<SlideItem>>>()
    val slidesLiveData: LiveData<Resource<List<SlideItem>>>
        get() = slides

    private val slideById= MutableLiveData<Resource<SlideItem>?>()
    val slideByIdLiveData: LiveData<Resource<SlideItem>?>
        get() = slideById


    private val createSlide = MutableLiveData<Resource<String>>()
    val createSlideLiveData: LiveData<Resource<String>>
        get() = createSlide


    private val deleteSlide = MutableLiveData<Resource<String>>()
    val deleteSlideLiveData: LiveData<Resource<String>>
        get() = deleteSlide
    fun getSlides() {
        viewModelScope.launch {
            slides.value =Resource.Loading()
            repository.getSlides(RequestPagingList())
                .collect{
                    // The paged response is unwrapped, so observers get only its items list. An
                    // emission with null data that is not a DataError, such as a Loading, is
                    // dropped, which leaves the Loading set before collection.
                    if (it.data!=null){
                        slides.value=Resource.Success(it.data.items)
                    }
                    else if (it is Resource.DataError){
                        slides.value=Resource.DataError(
                            error = it.error,
                            errorCode = it.errorCode
                        )
                    }
                }
        }
    }

    fun create(request: SlideRequest) {
        viewModelScope.launch {
            createSlide.value = Resource.Loading()
            repository.createSlide(request).collect {
                createSlide.value = it
            }
        }
    }

    fun delete(id: Int) {
        viewModelScope.launch {
            deleteSlide.value = Resource.Loading()
            repository.deleteSlide(id).collect {
                deleteSlide.value = it
            }
        }
    }

    // Updates report through the same LiveData as creation.
    fun update(request: SlideRequest) {
        viewModelScope.launch {
            createSlide.value = Resource.Loading()
            repository.updateSlide(request).collect {
                createSlide.value = it
            }
        }
    }

    fun getSlideById(id: Int) {
        viewModelScope.launch {
            slideById.value=Resource.Loading()
             // Only the id is set on the request, so every other SlideRequest field keeps its
             // default.
             val request =SlideRequest(id=id)
            repository.getSlideById(request).collect {
                slideById.value=it
            }
        }
    }

}
