/*
 * Gives the UI category listing, lookup, creation, update and deletion as LiveData streams of
 * Resource states. Each public method starts a coroutine in viewModelScope, posts Loading first,
 * then forwards the values collected from the matching CategoryRepository flow. Setting value
 * directly works because viewModelScope runs on the main dispatcher. Create and update share one
 * LiveData, so its observer cannot tell which call produced a result.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.category.CategoryRequest
import com.alvaria.fariedapp.data.repository.category.CategoryRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class CategoryViewModel(private val repository: CategoryRepository) : ViewModel() {
    private val categories = MutableLiveData<Resource<List<CategoryItem>>>()
    val list: LiveData<Resource<List<CategoryItem>>>
        get() = categories

    private val categoryById = MutableLiveData<Resource<CategoryItem>>()
    val categoryByIdLiveData: LiveData<Resource<CategoryItem>> = categoryById

    private val createCategories = MutableLiveData<Resource<String>>()
    val createCategoriesLiveData: LiveData<Resource<String>> = createCategories

    private val deleteCategory = MutableLiveData<Resource<Boolean>>()
    val deleteCategoriesLiveData: LiveData<Resource<Boolean>> = deleteCategory

    fun getCategories() {
        viewModelScope.launch {
            categories.value = Resource.Loading()
            // A response with data publishes only its items. A DataError is rebuilt with its error
            // and code. Any other state without data is skipped, so the list keeps showing
            // Loading.
            repository.getCategories(RequestPagingList()).collect { response ->
                if (response.data != null) {
                    categories.value = Resource.Success(response.data!!.items)
                } else if (response is Resource.DataError) {
                    categories.value = Resource.DataError(response.error, response.errorCode)
                }
            }
        }
    }

    fun createCategory(requestCategory: CategoryRequest) {
        viewModelScope.launch {
            createCategories.value = Resource.Loading()
            repository.createCategory(requestCategory).collect {
                createCategories.value = it
            }
        }
    }
    /**
     * The category list is not reloaded here. Call getCategories after a successful delete for the
     * list to reflect it.
     */
    fun delete(id: Int) {
        viewModelScope.launch {
            deleteCategory.value = Resource.Loading()
            repository.deleteCategory(id).collect {
                deleteCategory.value = it
            }
        }
    }

    fun updateCategory(requestCategory: CategoryRequest) {
        viewModelScope.launch {
            // This writes into the same LiveData as createCategory, so a pending create result is
            // replaced by Loading.
            createCategories.value = Resource.Loading()

            repository.updateCategory(requestCategory).collect {
                createCategories.value = it
            }
        }

    }
    fun getCategoryById(id: Int) {
        viewModelScope.launch {
            categoryById.value = Resource.Loading()
            // The request carries only the id; its other fields keep their constructor defaults.
            repository.getCategoryById(CategoryRequest(id = id)).collect {
                categoryById.value = it
            }
        }

    }
}
