/*
 * Picks library files of type Image, loading them through the base fragment's request and view
 * model.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library_file

class LibrarySelectImagesFileFragment : BaseSelectionLibraryFileFragment() {
    override fun getFileType(): String? {
        return "Image"
    }

    override fun callAPi() {
        viewModel.intLoadLibraries(getRequestGetLib())
    }
}
