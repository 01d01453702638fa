/*
 * Specializes the shared library-file list fragment for video entries, with the type tag "Video".
 * It is the only one of the three fragments that overrides addLibraryFile and editLibraryFile.
 * Each opens a create or edit activity for result under the inherited REQUEST_ADD code, so the
 * result arrives through the base class's onActivityResult. Adding passes the parent library's id,
 * while editing passes the file's own id. Deletion works like the other types, through
 * DeleteLibraryFileDialog with request code 1.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files

import android.os.Bundle
import android.view.View

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create.CreateVideoLibraryActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileDialog
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit.EditVideoLibraryActivity
import com.alvaria.fariedapp.utils.startActivityForResultWithFade

class LibraryVideoFileFragment : BaseLibraryFileFragment() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun setFileType() {
        FILE_TYPE = "Video"
    }

    override fun callAPi() {
        // Uses the same load call as the other types; the video filter comes only from FILE_TYPE.
        viewModel.intLoadLibraries(requestGetLib)
    }

    override fun editLibraryFile(libraryFileItem: LibraryFileItem) {


        val mIntent = EditVideoLibraryActivity.getIntent(binding.root.context)
        // Here "id" is the file's id. In addLibraryFile the same key carries the library's id, so
        // each activity reads it differently.
        mIntent.putExtra("id",libraryFileItem.id)
        // Editing reuses REQUEST_ADD, so a result from adding and one from editing look the same
        // to the receiver.
        startActivityForResultWithFade(this,mIntent,REQUEST_ADD)

    }

    override fun deleteLibFile(libraryFileItem: LibraryFileItem) {


        val deleteLibraryFileDialog = DeleteLibraryFileDialog.newInstance()
        val bundle = Bundle()
        // Argument keys must match what DeleteLibraryFileDialog reads, including the "tittle"
        // spelling.
        bundle.putInt("id",libraryFileItem.id)
        bundle.putString("tittle",getString(R.string.deleteVideo))
        bundle.putString("body",getString(R.string.bodyDeleteVide))
        deleteLibraryFileDialog.arguments = bundle

        // With the fragment as target and code 1, the dialog can report the deletion back to this
        // fragment.
        deleteLibraryFileDialog.setTargetFragment(this,1)
        deleteLibraryFileDialog.show(parentFragmentManager)



    }

    override fun addLibraryFile(libraryItem: LibraryItem) {
        val mIntent = CreateVideoLibraryActivity.getIntent(binding.root.context)
        // Passes the parent library's id, so a new video is created inside the selected library.
        mIntent.putExtra("id",libraryItem.id)
        startActivityForResultWithFade(this,mIntent,REQUEST_ADD)

    }


    override fun getLayoutId(): Int {
        return R.layout.files_type_layout
    }

}
