/*
 * Specializes the shared library-file list fragment for PDF entries. It writes "Pdf" into the
 * inherited FILE_TYPE field and loads libraries through the inherited view model with the
 * inherited requestGetLib. Tapping an item opens PDFViewerActivity with the item's filePath.
 * Deleting goes through DeleteLibraryFileDialog, which gets the item id plus localized title and
 * body texts and has this fragment set as its target.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileDialog
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PDFViewerActivity
import com.alvaria.fariedapp.utils.startActivityWithFade

class LibraryPdfFileFragment : BaseLibraryFileFragment() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun setFileType() {
        // The literal is written into a field owned by the base class, so its exact spelling and
        // case are what the base class sees.
        FILE_TYPE = "Pdf"
    }

    override fun callAPi() {
        // Nothing PDF-specific is added here; the request object comes unchanged from the base
        // class.
        viewModel.intLoadLibraries(requestGetLib)
    }

    override fun deleteLibFile(libraryFileItem: LibraryFileItem) {
        val deleteLibraryFileDialog = DeleteLibraryFileDialog.newInstance()
        val bundle = Bundle()
        // The keys "id", "tittle" and "body", spelling included, must stay the same as the keys
        // the dialog reads.
        bundle.putInt("id",libraryFileItem.id)
        bundle.putString("tittle",getString(R.string.deletePDf))
        bundle.putString("body",getString(R.string.bodyDeletePdf))
        deleteLibraryFileDialog.arguments = bundle

        // Request code 1 is what this fragment receives with any result the dialog sends back to
        // its target.
        deleteLibraryFileDialog.setTargetFragment(this,1)
        deleteLibraryFileDialog.show(parentFragmentManager)

    }

    override fun getLayoutId(): Int {
        return R.layout.files_type_layout
    }

    override fun handleClickShow(libraryFileItem: LibraryFileItem) {

        val mIntent = PDFViewerActivity.getIntent(binding.root.context)
        // The viewer gets the file's location only under the "path" extra.
        mIntent.putExtra("path",libraryFileItem.filePath)
        startActivityWithFade(this,mIntent)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only delegates, so any result handling comes from the base class.
        super.onActivityResult(requestCode, resultCode, data)


    }
}
