/*
 * Lets the user pick a library and then opens the file picker for that library, expecting a result
 * under SELECT_LIB_FILE. It does this only when the launching intent has from_lib set to true. The
 * single_select and type extras are passed on unchanged, along with the picked library as object.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library

import android.content.Context
import android.content.Intent
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.ui.component.admin.select_library_file.SelectionLibraryFileActivity
import com.alvaria.fariedapp.utils.startActivityForResultWithFade

class SelectLibraryForUse : SelectionLibraryActivity() {
    override fun handleClickDetail(libraryItem: LibraryItem) {

        // Without from_lib set to true, a click on a library does nothing.
        if (intent.extras?.getBoolean("from_lib") == true) {
            startActivityForResultWithFade(
                this,
                SelectionLibraryFileActivity.getIntent(this).apply {
                    putExtra("single_select", intent.extras?.getBoolean("single_select"))
                    putExtra("object", libraryItem)
                    putExtra("type", intent.extras?.getString("type"))
                }, SELECT_LIB_FILE
            )
        }
    }


    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SelectLibraryForUse::class.java)
        }
    }
}
