package com.alvaria.fariedapp.ui.component.admin.select_library_file

/**
 * Text tab of the library file picker.
 */
class LibrarySelectTXTFileFragment : BaseSelectionLibraryFileFragment() {
    /**
     * "Text" has no case in handleNavigatePreview, so it opens in the web viewer.
     */
    override fun getFileType(): String? {
        return "Text"
    }

    override fun callAPi() {
        viewModel.intLoadLibraries(getRequestGetLib())
    }
}
