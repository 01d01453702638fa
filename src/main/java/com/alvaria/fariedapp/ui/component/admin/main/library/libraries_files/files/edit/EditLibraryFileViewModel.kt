/*
 * Backs the screen that edits one library file. It loads the file by id and sends updates through
 * the repository, setting Loading first and then each emitted Resource on the matching LiveData.
 * It also keeps an editable tag list. The tag list and its LiveData hold the same ArrayList, so
 * each add or remove changes that object and then reassigns it to notify observers.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.data.repository.library.LibraryFileRepositery

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditLibraryFileViewModel(private val libraryFileRepositery: LibraryFileRepositery) : ViewModel() {


    private val updateLiveDataPrivate = MutableLiveData<Resource<String>>()
    private val libraryFileLiveDataPrivate = MutableLiveData<Resource<LibraryFileItem>>()

    private val list = arrayListOf<String>()
    private val listTags = MutableLiveData<ArrayList<String>>(list)

    /**
     * Returns the backing list itself, so changes made through it skip the listTags notification.
     */
    fun getList(): ArrayList<String> {
        return list
    }

    fun getListTags(): MutableLiveData<ArrayList<String>> {
        return listTags
    }


    val updateLiveData: LiveData<Resource<String>> = updateLiveDataPrivate
    val libraryFileLiveData: LiveData<Resource<LibraryFileItem>> = libraryFileLiveDataPrivate


    fun addAllTags(listTag: List<String>) {
        list.addAll(listTag)
        // Setting the same instance still dispatches to observers, because setValue notifies on
        // every call; it must run on the main thread.
        listTags.value = list
    }

    fun addTag(string: String) {
        list.add(string)
        listTags.value = list


    }

    fun removeTag(index: Int) {
        // Throws IndexOutOfBoundsException when index is outside 0 until size.
        list.removeAt(index)
        listTags.value = list

    }

    fun editLibraryFile(requestLibraryFile: RequestLibraryFile){
        viewModelScope.launch {
            // Loading is posted before collection, so observers see it ahead of the first
            // repository emission.
            updateLiveDataPrivate.value = Resource.Loading()
            libraryFileRepositery.updateLibraryFile(requestLibraryFile).collect {
                updateLiveDataPrivate.value = it
            }
        }
    }


    fun getLibraryFileByid(id: Int) {
        viewModelScope.launch {
            libraryFileLiveDataPrivate.value = Resource.Loading()
            // Only the sixth argument, the id, is set; every other field is null for the lookup.
            val requestLibraryFile = RequestLibraryFile(
                null,
                null,
                null,
                null,
                null,
                id,
                null
            )
            libraryFileRepositery.getLibraryById(requestLibraryFile).collect {
                libraryFileLiveDataPrivate.value = it
            }

        }
    }

}
