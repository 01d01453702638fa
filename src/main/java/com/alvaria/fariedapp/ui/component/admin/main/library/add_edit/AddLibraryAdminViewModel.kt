/*
 * Lets an admin screen create or update a library and observe the outcome. Each call launches a
 * coroutine in viewModelScope, posts Loading to one shared LiveData, then forwards every Resource
 * the repository flow emits to it, so observers see Loading first and then the repository's
 * states.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.add_edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.RequestLib
import com.alvaria.fariedapp.data.repository.library.LibraryRepositery

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddLibraryAdminViewModel(
    private val libraryRepositery: LibraryRepositery
) : ViewModel() {

    private val librariesLiveDataPrivate= MutableLiveData<Resource<String>>()
    val librariesLiveData: LiveData<Resource<String>> = librariesLiveDataPrivate

    fun createLibrary(name: String){
        viewModelScope.launch {
            // Set before collecting, so observers get Loading even when the flow emits nothing.
            librariesLiveDataPrivate.value=(Resource.Loading())
            libraryRepositery.createLibrary(RequestLib(name))
                .collect{
                    librariesLiveDataPrivate.value=it
                }
        }
    }

    fun updateLibrary(lib: RequestLib){
        viewModelScope.launch {
            librariesLiveDataPrivate.value=(Resource.Loading())
            libraryRepositery.updateLibrary(lib)
                .collect{
                    librariesLiveDataPrivate.value=it
                }
        }
    }
}
