/*
 * Keeps the tag list for a new library file and sends the create request, exposing both as
 * LiveData. addTag and removeTag change the shared list and post it to listTags so observers
 * redraw. createLibFile posts Loading, then forwards each Resource from the repository flow to
 * createLiveData.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.data.repository.library.LibraryFileRepositery

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CreateLibraryFileViewModel(private val libraryFileRepositery: LibraryFileRepositery) :
    ViewModel() {

    private val createLiveDataPrivate: MutableLiveData<Resource<String>> = MutableLiveData()
    val createLiveData: LiveData<Resource<String>>
        get() = createLiveDataPrivate

    val listTags = MutableLiveData<ArrayList<String>>()
    /**
     * Backing list for listTags; the activity also reads it directly for duplicate checks and the
     * request body.
     */
    val list = arrayListOf<String>()
    fun addTag(string: String) {
        list.add(string)
        // The same ArrayList instance is posted each time; setValue still notifies observers.
        listTags.value = list
    }

    fun removeTag(index: Int) {
        list.removeAt(index)
        listTags.value = list
    }

    fun createLibFile(requestLibraryFile: RequestLibraryFile) {
        viewModelScope.launch {
            // Loading is posted before collection starts, so the UI shows progress before the
            // repository emits anything.
            createLiveDataPrivate.value = Resource.Loading(null)
            libraryFileRepositery.createLibraryFile(requestLibraryFile).collect {
                createLiveDataPrivate.value = it
            }
        }
    }
}
