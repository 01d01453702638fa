/*
 * Lets the user pick a library and then saves a file into it. A click on a library sends a create
 * request to the view model, and the result comes back through createLiveData to
 * handleResultCreate. The request joins the picked library's id with fileName, fileType and title
 * read from the inherited message. observeViewModel must keep calling super so the base screen's
 * own observers stay registered.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create.CreateLibraryFileViewModel
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectLibraryForAdd : SelectionLibraryActivity() {
    private val libraryFileViewModel: CreateLibraryFileViewModel by viewModel()

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SelectLibraryForAdd::class.java)
        }
    }

    override fun handleClickDetail(libraryItem: LibraryItem) {
        // If message is null, the request is still sent, with null name, type and title and only
        // the library id set.
        libraryFileViewModel.createLibFile(
            RequestLibraryFile(
                message?.fileName,
                message?.fileType,
                libraryItem.id,
                message?.title
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observe(this, libraryFileViewModel.createLiveData, ::handleResultCreate)

    }

    private fun handleResultCreate(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                showToast(getString(R.string.saveSuccessAddToLibrary))
                // RESULT_OK with an empty Intent tells the caller the file was added, and the
                // screen then closes through onBackPressed.
                setResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }
            is Resource.DataError -> {
                hideLoading()
                // errorCode takes priority over error, and if both are null only the loading
                // indicator is hidden.
                when {
                    resource.errorCode != null -> {
                        handleErrorCode(resource.errorCode!!)
                    }
                    resource.error != null -> {
                        showToast(resource.error?.detail.orEmpty())
                    }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }
}
