/*
 * Loads the participant home screen's slides, categories, most recent lecture, popular courses and
 * recently viewed courses, each into its own LiveData. Every loader launches a coroutine in
 * viewModelScope, posts Loading, then collects a repository flow and maps each emission. Any
 * emission with non-null data becomes Success of its items, even a DataError that carries data.
 * Otherwise a DataError is passed through with its error and code. Any other emission with null
 * data is ignored, so the Loading set at the start stays. The loaders share no state and may be
 * called in any order, but calling one twice starts two collectors that write to the same
 * LiveData.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.repository.category.CategoryRepository
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import com.alvaria.fariedapp.data.repository.lecture.LectureRepositery
import com.alvaria.fariedapp.data.repository.slide.SlideRepository
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeParticipantViewModel (private val courseRepositery: CourseRepositery,
    private val categoryRepository: CategoryRepository,
    private val slideRepository: SlideRepository,
    private val lectureRepositery: LectureRepositery

)
    : BaseViewModel() {

    /**
     * Each private mutable holder is written only by its own loader below; screens observe the
     * matching read-only getter.
     */
    private val slides = MutableLiveData<Resource<List<SlideItem>>>()
    val slidesLiveData:LiveData<Resource<List<SlideItem>>>
        get()= slides

    private val categories = MutableLiveData<Resource<List<CategoryItem>>>()
    val list:LiveData<Resource<List<CategoryItem>>>
        get()= categories

    /**
     * The value type is nullable, so a Success here may hold null.
     */
    private val lectureLiveDataPrivate =
        MutableLiveData<Resource<Lecture?>>()
    val lectureLiveData: LiveData<Resource<Lecture?>>
        get() = lectureLiveDataPrivate


    private val courses = MutableLiveData<Resource<List<Course>>>()

    val listCourse: LiveData<Resource<List<Course>>>
        get() = courses

    /**
     * This is kept apart from courses so that the popular and recently viewed lists load and fail
     * independently even though both come from the same repository call.
     */
    private val courseRecent = MutableLiveData<Resource<List<Course>>>()

    val recentCourseLiveData: LiveData<Resource<List<Course>>>
        get() = courseRecent



    fun getCategories() {

        viewModelScope.launch {
            categories.value = Resource.Loading()
            // Each call sends a new RequestPagingList with its default paging.
            categoryRepository.getCategories(RequestPagingList()).collect { response ->
                if (response.data != null) {

                    categories.value = Resource.Success(response.data.items)
                } else if (response is Resource.DataError) {
                    categories.value = Resource.DataError(response.error, response.errorCode)
                }
            }
        }

    }


    fun getSliderHome() {

        viewModelScope.launch {
            slides.value = Resource.Loading()
            slideRepository.getSlides(RequestPagingList()).collect { response ->
                if (response.data != null) {

                    slides.value = Resource.Success(response.data.items)
                } else if (response is Resource.DataError) {
                    slides.value = Resource.DataError(response.error, response.errorCode)
                }
            }
        }

    }

    fun getRecentActive() {
        // The filter asks for page 1 with a page size of 1, with IsRecentActivie set.
        val filter = RequestGetLecture()
        filter.pageSize =1
        filter.pageNumber =1
        filter.IsRecentActivie = true

        viewModelScope.launch {
            lectureLiveDataPrivate.value = Resource.Loading()
            lectureRepositery.getLecture(filter).collect { response ->
                // Only the first (most recent) lecture is exposed; null when there is none yet
                if (response.data != null) {
                    lectureLiveDataPrivate.value = Resource.Success(response.data.items.firstOrNull())
                } else if (response is Resource.DataError) {
                    lectureLiveDataPrivate.value = Resource.DataError(response.error, response.errorCode)

                }
            }
        }


    }

    /**
     * The caller builds the whole request. This method only routes the result into listCourse.
     */
    fun getMostPopular(requestGetCourse :RequestGetCourse){
        viewModelScope.launch {
            courses.value = Resource.Loading()
            courseRepositery.getCourses(requestGetCourse).collect { it ->
                if (it.data != null) {
                    courses.value = Resource.Success(it.data.items)
                } else if (it is Resource.DataError) {
                    courses.value = Resource.DataError(it.error, it.errorCode)
                }
            }
        }
    }
    /**
     * This is the same flow as getMostPopular. It differs only in the request the caller passes in
     * and in filling recentCourseLiveData.
     */
    fun getRecentViewed(requestGetCourse :RequestGetCourse){
        viewModelScope.launch {
            courseRecent.value = Resource.Loading()
            courseRepositery.getCourses(requestGetCourse).collect { it ->
                if (it.data != null) {
                    courseRecent.value = Resource.Success(it.data.items)
                } else if (it is Resource.DataError) {
                    courseRecent.value = Resource.DataError(it.error, it.errorCode)
                }
            }
        }
    }

}
