/*
 * Shows a paged list of the files of one library item and lets the user open, add, edit or delete
 * them, with subclasses supplying setFileType, callAPi and deleteLibFile. onViewCreated sets up
 * the RecyclerView, adapter and pagination listener, and observeViewModel routes full-load and
 * load-more results to their handlers. It also reloads from a reset page whenever the shared
 * search or date filter changes. Paging reads currentpage, hasNextPage, loading and list from
 * LibraryFileViewModel, while requestGetLib combines that page with the shared filter values. The
 * create and edit screens are opened for a result, and an OK return with data reloads the list.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetLibFile
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.FilesTypeLayoutBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.base.PaginationScrollListener
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesSharedViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.adapter.LibraryFileTypeAdapter
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create.CreateLibraryFileActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit.EditLibraryFileActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseLibraryFileFragment : BaseFragment<FilesTypeLayoutBinding>() {

    override fun getLayoutId() = R.layout.files_type_layout
    /**
     * Assigned in onViewCreated, so any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilesTypeLayoutBinding
    val viewModel: LibraryFileViewModel by viewModel()
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and supplies
     * search and date values that are set outside this fragment.
     */
    val shared : LibrariesSharedViewModel by sharedViewModel()
    lateinit var adapter: LibraryFileTypeAdapter
    /**
     * Read from the "object" argument. It stays null if that argument is missing, and then
     * addLibraryFile's caller and requestGetLib throw on their !!.
     */
    var libraryItem: LibraryItem? = null
    /**
     * Sent as "type" to the create and edit screens and as fileType in every list request.
     */
    var FILE_TYPE : String = "File"
    /**
     * One request code serves both create and edit, so onActivityResult reloads after either.
     */
    val REQUEST_ADD = 1


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getViewDataBinding()
        val manager = LinearLayoutManager(activity)
        binding.contentLayout.emptyRecycle.setLayoutManager(manager)
        // Hidden at start and shown again only on a Resource.Loading result.
        binding.contentLayout.contentLoading.content.toGone()
        binding.contentLayout.emptyRecycle.setEmptyView(binding.contentLayout.contentEmptyView)
        binding.contentLayout.emptyRecycle.addItemDecoration(DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL))
        // This empty adapter only fills the field and is not attached to the list; the first
        // successful full load attaches a new one.
        adapter = LibraryFileTypeAdapter(listOf(), clickDetail = ::handleClickShow, ::handleMenuItem)
        libraryItem = arguments?.getSerializable("object")?.let { it as LibraryItem }

        // Runs after libraryItem is read and before the scroll listener exists.
        setFileType()

        binding.contentLayout.emptyRecycle.addOnScrollListener(object :
            PaginationScrollListener(layoutManager = manager ){
            override fun loadMoreItems() {
                LogUtil.error("loadMore","more")

                // Built from the view model's current page, so the next page depends on how
                // loadMore advances currentpage.
                viewModel.loadMore(
                    requestGetLibFile = requestGetLib
                )

            }

            // Returns the number of items loaded so far, not a count of pages.
            override fun getTotalPageCount() = viewModel.list.size

            // The listener stops requesting pages once the view model reports no next page, and
            // also while a load is in progress.
            override fun isLastPage()= !viewModel.hasNextPage


            override fun isLoading() =viewModel.loading

        })

        binding.add.setOnClickListener {
            addLibraryFile(libraryItem!!)
        }


    }
    abstract fun setFileType()


    /**
     * By default plays filePath as a video under the "video_path" extra; subclasses can override
     * this for other file types.
     */
    open fun handleClickShow(libraryFileItem: LibraryFileItem){

        val i = PlayVideoActivity.getIntent(binding.root.context)
        i.putExtra("video_path" , libraryFileItem.filePath)
        startActivityWithFade(i)


    }

    override fun observeViewModel() {
        observe(viewModel.librariesLiveData, ::handleResultLibraryFile)
        observe(viewModel.librariesMoreLiveData, ::handleResultLibraryFileMore)
        observe(shared.searchLiveData){
            // The page is reset before the request, so a changed search term fetches from the
            // first page rather than continuing the old paging.
            viewModel.resetPage()
           callAPi()
        }
        observe(shared.dateLiveData){
            viewModel.resetPage()
            // Runs before callAPi, so whatever it sets in shared is in place when requestGetLib
            // reads month and year.
            shared.getMonthAndYear()
           callAPi()
        }
    }

    private fun handleResultLibraryFile(result: Resource<List<LibraryFileItem>>) {
        when (result) {
            is Resource.Success -> {
                binding.contentLayout.contentLoading.content.toGone()

                // Each full load replaces the adapter, which resets the scroll position. Later
                // pages rely on notifyDataSetChanged on this same instance.
                adapter = LibraryFileTypeAdapter(result.data!!, clickDetail = ::handleClickShow , menu = ::handleMenuItem)
                binding.contentLayout.emptyRecycle.adapter= adapter
            }

            is Resource.DataError -> {
                binding.contentLayout.contentLoading.content.toGone()
                // A coded error goes to BaseFragment's handleErrorCode and leaves the current list
                // in place.
                if (result.errorCode != null) {
                    handleErrorCode(result.errorCode!!)
                }

                else {

                    // Detaching the adapter clears the shown list before the generic error text is
                    // displayed.
                    binding.contentLayout.emptyRecycle.adapter = null
                    binding.contentLayout.txt.text = getString(R.string.somethingError)
                    LogUtil.error("error", result.error?.toString())
                }
            }
            is Resource.Loading -> {
                binding.contentLayout.contentLoading.content.toVisible()

            }
        }
    }

    private fun handleResultLibraryFileMore(result: Resource<List<LibraryFileItem>>) {
        when (result) {
            is Resource.Success -> {
                binding.contentLayout.contentLoading.content.toGone()

                // result.data is the whole list that loadMore extends in the view model, not the
                // page, and the adapter built on the last full load shares it; as the page's size
                // is not known here, the adapter is told that its data grew.
                adapter.notifyDataSetChanged()
            }

            is Resource.DataError -> {
                binding.contentLayout.contentLoading.content.toGone()

                if (result.errorCode != null) {
                    handleErrorCode(result.errorCode!!)
                }

                else {

                    // Without an error code, a failed page clears the whole list, including the
                    // pages that had already loaded.
                    binding.contentLayout.emptyRecycle.adapter = null
                    binding.contentLayout.txt.text = getString(R.string.somethingError)
                    LogUtil.error("error", result.error?.toString())
                }
            }
            is Resource.Loading -> {
                binding.contentLayout.contentLoading.content.toVisible()

            }
        }
    }

    abstract  fun callAPi()



    private fun handleMenuItem(item: MenuItem, libraryFileItem: LibraryFileItem) {
        // Only delete and edit are handled, and any other menu id is ignored.
        when (item.itemId) {

            R.id.delete -> {
                deleteLibFile(libraryFileItem)
            }
            R.id.edit -> {
                editLibraryFile(libraryFileItem)
            }
        }

    }

    abstract fun deleteLibFile(libraryFileItem: LibraryFileItem)

   open fun editLibraryFile(libraryFileItem: LibraryFileItem){
        val i = EditLibraryFileActivity.getIntent(binding.root.context)
        // Edit sends the file's id under "id", while create sends the library's id under the same
        // key.
        i.putExtra("id", libraryFileItem.id)
        i.putExtra("type",FILE_TYPE)
        startActivityForResultWithFade(i,REQUEST_ADD)
    }

    open fun addLibraryFile(libraryItem: LibraryItem){
        val i = CreateLibraryFileActivity.getIntent(binding.root.context)
        i.putExtra("id", libraryItem.id)
        i.putExtra("type",FILE_TYPE)
        startActivityForResultWithFade(i,REQUEST_ADD)
    }

    // Reload the list after a file was created or edited
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result without an Intent does not reload. The page is also not reset here, unlike
        // in the filter observers.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK && data != null) {
            callAPi()
        }
    }

    /**
     * Acts as a getter, so a new request with the latest page and filters is built on each read.
     * The page size is fixed at 10.
     */
    val requestGetLib
        get() = RequestGetLibFile(
            pageNumber = viewModel.currentpage,
            pageSize = 10,
            libraryId = libraryItem!!.id,
            title = shared.search,
            fileType = FILE_TYPE,
            month = shared.month,
            year = shared.year
        )

}
