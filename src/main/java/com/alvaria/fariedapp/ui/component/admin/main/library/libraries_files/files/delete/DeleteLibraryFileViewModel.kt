/*
 * Runs the delete request for one library file and exposes its progress as LiveData for the
 * dialog. delete first publishes Loading, then wraps the id in a RequestLibraryFile. It forwards
 * every Resource the repository's flow emits, in order, to that same LiveData.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.data.repository.library.LibraryFileRepositery
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteLibraryFileViewModel(
    private val libraryFileRepositery: LibraryFileRepositery

) : ViewModel() {
    private val deleteLibrariesLiveDataPrivate = MutableLiveData<Resource<String>>()
    val deleteLibrariesLiveData: LiveData<Resource<String>>
        get() = deleteLibrariesLiveDataPrivate
    /**
     * The coroutine runs in viewModelScope, which is cancelled when the view model is cleared.
     * That scope runs on the main thread, which setting value directly requires.
     */
    fun delete(id: Int) {
        viewModelScope.launch {
            deleteLibrariesLiveDataPrivate.value = Resource.Loading()
            val request = RequestLibraryFile(
                id = id
            )
            libraryFileRepositery.deleteLibrary(request).collect {
                deleteLibrariesLiveDataPrivate.value = it
            }
        }
    }

}
