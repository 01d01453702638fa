/*
 * Image variant of BaseLibraryFileFragment: it tags the file type as "Image" and loads through the
 * shared view model with requestGetLib. It confirms deletion through DeleteLibraryFileDialog using
 * image wording, and opens an item in ShowImageActivity when it is shown.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileDialog
import com.alvaria.fariedapp.ui.component.common.preview_library_file.ShowImageActivity
import com.alvaria.fariedapp.utils.startActivityWithFade

class LibraryImagesFileFragment : BaseLibraryFileFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun callAPi() {
        viewModel.intLoadLibraries(requestGetLib)
    }

    override fun deleteLibFile(libraryFileItem: LibraryFileItem) {
        val alertDialog = DeleteLibraryFileDialog.newInstance()
        // The dialog gets the file id plus the image title and body texts under the keys "id",
        // "tittle" and "body", which must stay spelled as they are.
        alertDialog.arguments = Bundle().apply {
            putInt("id", libraryFileItem.id)
            putString("tittle", getString(R.string.deleteImage))
            putString("body", getString(R.string.bodyDeleteImage))
        }
        // Request code 1 sends the dialog's result to this fragment's onActivityResult, which only
        // defers to the base class.
        alertDialog.setTargetFragment(this, 1)
        alertDialog.show(parentFragmentManager)
    }

    override fun setFileType() {
        FILE_TYPE = "Image"
    }

    override fun handleClickShow(libraryFileItem: LibraryFileItem) {

        // The file's path is placed in the "path" extra of the intent, which is built with the
        // root view's context.
        startActivityWithFade(
            ShowImageActivity.getIntent(binding.root.context)
                .putExtra("path", libraryFileItem.filePath)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.files_type_layout
    }


}
