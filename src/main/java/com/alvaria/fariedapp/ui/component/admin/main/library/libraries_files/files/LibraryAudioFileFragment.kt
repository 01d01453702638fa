/*
 * Audio variant of BaseLibraryFileFragment: it tags the file type as "Audio", loads the list
 * through the shared view model using requestGetLib, and confirms deletion through
 * DeleteLibraryFileDialog.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileDialog

class LibraryAudioFileFragment : BaseLibraryFileFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setFileType() {
        FILE_TYPE = "Audio"
    }


    override fun callAPi() {
        viewModel.intLoadLibraries(requestGetLib)
    }

    override fun deleteLibFile(libraryFileItem: LibraryFileItem) {
        val alertDialog = DeleteLibraryFileDialog.newInstance()
        // The dialog reads its values under these keys, including the spelling "tittle", so they
        // must stay as written; id identifies the file to delete.
        alertDialog.arguments = Bundle().apply {
            putInt("id", libraryFileItem.id)
            putString("tittle", getString(R.string.deleteAudio))
            putString("body", getString(R.string.bodyDeleteAudio))
        }
        // Request code 1 routes the dialog's result to this fragment's onActivityResult, which
        // only passes it on to the base class.
        alertDialog.setTargetFragment(this, 1)
        alertDialog.show(parentFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.files_type_layout
    }
}
