/*
 * Lets an admin screen delete a library. delete launches a coroutine in viewModelScope, posts
 * Loading to the LiveData, then relays each Resource from the repository's delete flow, and
 * collection stops when the ViewModel is cleared.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.RequestLib
import com.alvaria.fariedapp.data.repository.library.LibraryRepositery

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteLibraryAdminViewModel(
    private val libraryRepositery: LibraryRepositery
) : ViewModel() {

    private val librariesLiveDataPrivate= MutableLiveData<Resource<String>>()
    val librariesLiveData: LiveData<Resource<String>> = librariesLiveDataPrivate

    fun delete(lib: RequestLib){
        viewModelScope.launch {
            librariesLiveDataPrivate.value=(Resource.Loading())
            libraryRepositery.deleteLibrary(lib)
                .collect{
                  // Each emitted state replaces the previous value, so only the latest is kept for
                  // new observers.
                  librariesLiveDataPrivate.value=it
                }
        }
    }
}
