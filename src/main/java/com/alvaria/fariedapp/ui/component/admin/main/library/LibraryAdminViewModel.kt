/*
 * Holds the admin library screen's list of library items and its file-type statistics as read-only
 * LiveData, filled by coroutines that collect repository flows. loadLibraries posts Loading, then
 * turns emissions into Success with just the page items or passes errors on. loadStatistics
 * forwards each emission unchanged. Each call starts a new collection in viewModelScope, which
 * ends when the ViewModel is cleared.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.repository.library.LibraryRepositery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LibraryAdminViewModel(private val libraryRepositery: LibraryRepositery) : ViewModel() {
    private val librariesLiveDataPrivate = MutableLiveData<Resource<List<LibraryItem>>>()
    val librariesLiveData: LiveData<Resource<List<LibraryItem>>>
        get() = librariesLiveDataPrivate
    private val statisticsLiveDataPrivate =
        MutableLiveData<Resource<ArrayList<StatisticsFileModel>>>()
    val statisticsLiveData: LiveData<Resource<ArrayList<StatisticsFileModel>>>
        get() = statisticsLiveDataPrivate

    fun loadLibraries() {
        viewModelScope.launch {
            librariesLiveDataPrivate.value = Resource.Loading()
            libraryRepositery.getLibraries(RequestPagingList()).collect {
                // Any emission carrying data counts as success, whatever its type; ones with
                // neither data nor DataError are dropped, leaving the earlier Loading in place.
                if (it.data != null) {
                    // Observers get only the page's items, not the paging wrapper.
                    librariesLiveDataPrivate.value = Resource.Success(it.data!!.items)
                } else if (it is Resource.DataError) {
                    librariesLiveDataPrivate.value = Resource.DataError(it.error, it.errorCode)
                }
            }
        }
    }

    fun loadStatistics() {
        viewModelScope.launch {
            libraryRepositery.getLibraryStatistics().collect {
                // No Loading is posted first, so observers see only what the repository emits.
                statisticsLiveDataPrivate.value = it
            }
        }
    }
}
