package com.alvaria.fariedapp.ui.component.admin.select_library_file

/**
 * Pdf tab of the library file picker.
 */
class LibrarySelectPdfFileFragment : BaseSelectionLibraryFileFragment() {
    /**
     * Same spelling as the "Pdf" case in ConstantMethod.handleNavigatePreview.
     */
    override fun getFileType(): String? {
        return "Pdf"
    }

    override fun callAPi() {
        viewModel.intLoadLibraries(getRequestGetLib())
    }
}
