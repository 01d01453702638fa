/*
 * Backs the admin course screen by loading categories and courses from their repositories in
 * viewModelScope and republishing each result as a Resource through read-only LiveData. Each load
 * first posts Loading, then collects the repository flow. An emission that carries data becomes
 * Success with its items, and a DataError is passed on with the same error and code. Category
 * loads run independently, while course loads keep their Job so that a newer request replaces an
 * older one.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.repository.category.CategoryRepository
import com.alvaria.fariedapp.data.repository.course.CourseRepositery
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CoursesAdminViewModel(val categoryRepository: CategoryRepository,val courseRepositery: CourseRepositery): BaseViewModel() {

    private val categories : MutableLiveData<Resource<List<CategoryItem>>> = MutableLiveData<Resource<List<CategoryItem>>>()
    private val courses : MutableLiveData<Resource<List<Course>>> = MutableLiveData<Resource<List<Course>>>()
    private val successDelete : MutableLiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>()
    /**
     * Set by getCourse and cancelled at the start of the next call; it stays null until the first
     * call.
     */
    private var courseJob: Job? = null

    val list: LiveData<Resource<List<CategoryItem>>>
        get() = categories
    val listCourse: LiveData<Resource<List<Course>>>
        get() = courses

    val successDeleteLiveData: LiveData<Resource<Boolean>>
        get() = successDelete

    /**
     * Earlier calls are not cancelled here, so overlapping calls can post their results in any
     * order.
     */
    fun getCategories() {
        viewModelScope.launch {
            categories.value = Resource.Loading()
            var response = categoryRepository.getCategories(RequestPagingList())
            response.collect {
                // Non-null data is checked first, so an emission with data becomes Success even if
                // it is a DataError; any other emission with null data leaves the last posted
                // value in place.
                if (it.data!=null) {
                    categories.value = Resource.Success(it.data.items)
                } else if (it is Resource.DataError){
                    categories.value= Resource.DataError(it.error,it.errorCode)
                }
            }
        }
    }

    /**
     * Each call starts a new coroutine and cancels an earlier one, so only the latest request
     * posts to courses.
     */
    fun getCourse(requestGetCourse: RequestGetCourse) {
        courseJob?.cancel()
        courseJob = viewModelScope.launch {
            courses.value = Resource.Loading()
            var response = courseRepositery.getCourses(requestGetCourse)
            response.collect {
                if (it.data!=null) {
                    courses.value = Resource.Success(it.data.items)
                } else if (it is Resource.DataError){
                    courses.value= Resource.DataError(it.error,it.errorCode)
                }
            }
        }
    }
}
