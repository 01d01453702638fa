/*
 * Loads library files page by page from the repository and keeps the collected items in one shared
 * list. intLoadLibraries replaces the list with the first request's results and publishes them on
 * librariesLiveData. loadMore appends the next page and publishes on librariesMoreLiveData. The
 * screen reads currentpage, hasNextPage and loading between calls; intLoadLibraries never touches
 * currentpage, so resetPage is what returns paging to page 1.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetLibFile
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.repository.library.LibraryFileRepositery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LibraryFileViewModel constructor(
    private val libraryFileRepositery: LibraryFileRepositery,
) : ViewModel() {
    private val librariesLiveDataPrivate =
        MutableLiveData<Resource<List<LibraryFileItem>>>()
    private val librariesMoreLiveDataPrivate =
        MutableLiveData<Resource<List<LibraryFileItem>>>()

    var currentpage = 1
    var hasNextPage: Boolean = false
    var loading: Boolean = true
    var list = ArrayList<LibraryFileItem>()

    val librariesLiveData: LiveData<Resource<List<LibraryFileItem>>> get() = librariesLiveDataPrivate
    val librariesMoreLiveData: LiveData<Resource<List<LibraryFileItem>>> get() = librariesMoreLiveDataPrivate


    fun intLoadLibraries(requestGetLibFile: RequestGetLibFile) {/* We use the viewModelScope provided by the `ktx` library. */
        viewModelScope.launch {
            librariesLiveDataPrivate.value = Resource.Loading()
            loading = true
            // Only emissions that carry data or are a DataError are handled, and others such as
            // Loading are skipped. The loading flag turns false only when data arrives.
            libraryFileRepositery.getLibraries(requestGetLibFile).collect {
                it.data?.let {
                    list.clear()
                    hasNextPage = it.hasNextPage
                    list.addAll(it.items)
                    loading = false
                    librariesLiveDataPrivate.value = Resource.Success(list)
                } ?: (it as? Resource.DataError)?.let {
                    librariesLiveDataPrivate.value =
                        Resource.DataError(it.error, it.errorCode)
                }

            }
        }
    }

    fun loadMore(requestGetLibFile: RequestGetLibFile) {
        // The page advances before the request is sent, for example from 1 to 2, and is written
        // into the caller's request object.
        requestGetLibFile.pageNumber = ++currentpage
        viewModelScope.launch {
            // Loading is posted to librariesLiveData, while this call's result goes to
            // librariesMoreLiveData.
            librariesLiveDataPrivate.value = Resource.Loading()
            loading = true
            libraryFileRepositery.getLibraries(requestGetLibFile).collect {
                it.data?.let {
                    loading = false
                    hasNextPage = it.hasNextPage
                    list.addAll(it.items)
                    librariesMoreLiveDataPrivate.value = Resource.Success(list)

                } ?: (it as? Resource.DataError)?.let {
                    // Steps back so that the next loadMore asks for the same page again; for
                    // example, a failed page 2 returns currentpage to 1.
                    currentpage -= 1
                    librariesMoreLiveDataPrivate.value =
                        Resource.DataError(it.error, it.errorCode)
                }

            }
        }
    }

    /**
     * Leaves the list and the request's pageNumber as they are; the next intLoadLibraries call
     * clears the list.
     */
    fun resetPage() {
        currentpage = 1
        hasNextPage = false
        loading = true
    }


}
