/*
 * Specializes the shared library-file list fragment for text entries, with the type tag "Text".
 * Loading uses the inherited view model and the inherited requestGetLib unchanged. A tapped item
 * opens in WebViewActivtiy, which receives the item's filePath as the "path" extra. Deletion opens
 * DeleteLibraryFileDialog with the item id and text-specific title and body strings, with this
 * fragment registered as target under request code 1.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileDialog
import com.alvaria.fariedapp.ui.component.common.preview_library_file.WebViewActivtiy
import com.alvaria.fariedapp.utils.startActivityWithFade

class LibraryTXTFileFragment : BaseLibraryFileFragment() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


    override fun callAPi() {
        // This call is the same as in the PDF fragment; only FILE_TYPE tells the two fragments
        // apart.
        viewModel.intLoadLibraries(requestGetLib)
    }



    override fun deleteLibFile(libraryFileItem: LibraryFileItem) {
        val deleteLibraryFileDialog = DeleteLibraryFileDialog.newInstance()
        val bundle = Bundle()
        // Only the two string resources differ from the other file types; the argument keys must
        // match what the dialog reads.
        bundle.putInt("id",libraryFileItem.id)
        bundle.putString("tittle",getString(R.string.deleteTxt))
        bundle.putString("body",getString(R.string.bodyDeleteTxt))
        deleteLibraryFileDialog.arguments = bundle

        // The target link lets the dialog reach this fragment; code 1 marks the result as a
        // delete.
        deleteLibraryFileDialog.setTargetFragment(this,1)
        deleteLibraryFileDialog.show(parentFragmentManager)
    }

    override fun setFileType() {
        FILE_TYPE = "Text"
    }

    override fun getLayoutId(): Int {

        return R.layout.files_type_layout
    }


    override fun handleClickShow(libraryFileItem: LibraryFileItem) {



        // Text files are shown in a web view rather than in the PDF viewer.
        val mIntent = WebViewActivtiy.getIntent(binding.root.context)
        mIntent.putExtra("path",libraryFileItem.filePath)
        startActivityWithFade(this,mIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes everything straight to the base implementation.
        super.onActivityResult(requestCode, resultCode, data)


    }
}
