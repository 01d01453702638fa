/*
 * Shows one library's files of a single type and lets the user pick from them, either returning
 * one pick at once or toggling several. On view creation it reads the selection mode and the
 * library from the arguments, then asks the subclass to start loading. Results arrive through the
 * observed LiveData, and each success rebuilds the list adapter. Filter values come from a view
 * model shared with the host activity, while multi-selection state lives in a list held statically
 * by SelectionLibraryFileActivity.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library_file

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.data.dto.RequestGetLibFile
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.FilesTypeLayoutBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesSharedViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryFileViewModel
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseSelectionLibraryFileFragment : BaseFragment<FilesTypeLayoutBinding>() {
    override fun getLayoutId(): Int = R.layout.files_type_layout

    val viewModel: LibraryFileViewModel by viewModel()
    /**
     * Activity-scoped, so the search, month and year values set elsewhere in the host activity are
     * the ones read when the request is built.
     */
    val shared: LibrariesSharedViewModel by sharedViewModel()

    lateinit var binding: FilesTypeLayoutBinding
    var libraryItem: LibraryItem? = null
    /**
     * True means a tap returns the item and closes the screen; false toggles the item in the
     * shared selection list.
     */
    var singleSelection: Boolean? = true
    lateinit var adapter: SelectionLibraryFileTypeAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        binding.contentLayout.emptyRecycle.layoutManager = LinearLayoutManager(activity)
        binding.contentLayout.contentLoading.content.toGone()
        binding.add.toGone()
        binding.contentLayout.emptyRecycle.setEmptyView(binding.contentLayout.contentEmptyView)
        val bundle = arguments
        // Defaults to true when the key is absent.
        singleSelection = bundle?.getBoolean("single_select", true)

        binding.contentLayout.emptyRecycle.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Must be set before callAPi below, because getRequestGetLib dereferences its id with !!.
        libraryItem = bundle?.getSerializable("object") as LibraryItem?

        callAPi()
    }

    override fun observeViewModel() {
        observe(viewModel.librariesLiveData, ::handleResultLibraryFile)
    }


    private fun handleResultLibraryFile(resource: Resource<List<LibraryFileItem>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentLayout.contentLoading.content.toGone()

                // A new adapter is created on every Success, so any earlier adapter is replaced.
                var it: List<LibraryFileItem> = resource.data!!
                adapter =
                    SelectionLibraryFileTypeAdapter(
                        it
                    ) {
                        // Inside the click lambda, it is the tapped LibraryFileItem, shadowing the
                        // list declared above.
                        if (singleSelection!!) {
                            val id = it.id
                            val iconPath = it.iconPath
                            val fileType = it.fileType
                            val filepath = it.filePath
                            val title = it.title
                            val videoId = it.videoId
                            val attachmentLibrary: List<AttachmentLibrary> = listOf(
                                AttachmentLibrary(
                                    fileType = fileType,
                                    libraryFileId = id,
                                    filePath = filepath,
                                    iconPath = iconPath,
                                    title = title,
                                    videoId = videoId
                                )
                            )

                            // The single attachment is wrapped in an ArrayList so it travels in
                            // the Intent as one extra under attach.
                            val returnIntent = Intent()
                            returnIntent.putExtra(
                                "attach",
                                ArrayList<AttachmentLibrary>(attachmentLibrary)
                            )
                            // The result is set on the host activity before going back, so the
                            // caller receives it as RESULT_OK.
                            activity?.setResult(Activity.RESULT_OK, returnIntent)
                            activity?.onBackPressed()
                        } else {
                            // Membership uses LibraryFileItem equality, so a second tap on the
                            // same item removes it again.
                            if (SelectionLibraryFileActivity.listLibFile.contains(it)) {
                                SelectionLibraryFileActivity.listLibFile.remove(it)
                            } else {
                                SelectionLibraryFileActivity.listLibFile.add(it)
                            }
                            // Rebinds every row because the toggle changes state held outside the
                            // adapter's own list.
                            adapter.notifyDataSetChanged()
                        }

                    }
                binding.contentLayout.emptyRecycle.adapter = adapter

            }
            is Resource.DataError -> {
                binding.contentLayout.contentLoading.content.toGone()
                // A known error code goes to the base fragment's handling; otherwise the list is
                // cleared and a generic message is shown.
                resource.errorCode?.let { handleErrorCode(it) }
                    ?: kotlin.run {
                        binding.contentLayout.emptyRecycle.adapter = null
                        binding.contentLayout.txt.text =
                            getString(R.string.somethingError)
                        LogUtil.error("error", resource.error?.toString())
                    }
            }
            is Resource.Loading -> binding.contentLayout.contentLoading.content.toVisible()
        }
    }

    /**
     * Combines the library id with the shared filters and the subclass's file type; throws if
     * libraryItem is null.
     */
    fun getRequestGetLib(): RequestGetLibFile {
        return RequestGetLibFile(
            libraryId = libraryItem!!.id,
            title = shared.search,
            month = shared.month,
            year = shared.year,
            fileType = getFileType()
        )
    }

    /**
     * Subclasses return the type string sent as fileType.
     */
    abstract fun getFileType(): String?

    abstract fun callAPi()
}
