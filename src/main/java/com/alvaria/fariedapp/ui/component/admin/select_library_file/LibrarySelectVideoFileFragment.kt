package com.alvaria.fariedapp.ui.component.admin.select_library_file

/**
 * Video tab of the library file picker.
 */
class LibrarySelectVideoFileFragment : BaseSelectionLibraryFileFragment() {
    /**
     * "Video" opens in PlayVideoActivity through handleNavigatePreview.
     */
    override fun getFileType(): String? {
        return "Video"
    }

    override fun callAPi() {
        viewModel.intLoadLibraries(getRequestGetLib())
    }
}
