/*
 * Picks library files of type Audio, loading them through the base fragment's request and view
 * model.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library_file

class LibrarySelectAudioFileFragment : BaseSelectionLibraryFileFragment() {
    override fun getFileType(): String? {
        return "Audio"
    }

    override fun callAPi() {
        viewModel.intLoadLibraries(getRequestGetLib())
    }



}
