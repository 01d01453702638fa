/*
 * Runs the admin library screen, which shows a list of library items and a horizontal strip of
 * per-file-type statistics. onViewCreated sets up both lists, asks the view model to load
 * libraries and statistics, and sets the shared home title. observeViewModel routes each Resource
 * state to one of two handlers that update the views. Each library row can open a files activity,
 * an edit dialog or a delete dialog. The add, edit and delete dialogs target this fragment with
 * request code 1, so a successful result comes back through onActivityResult and reloads the
 * library list.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.FragmentAdminLibraryBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.add_edit.AddEditLibraryDialog
import com.alvaria.fariedapp.ui.component.admin.main.library.delete.DeleteLibraryDialog
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesFilesActivity
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LibraryAdminFragment : BaseFragment<FragmentAdminLibraryBinding>() {

    /**
     * Koin viewModel() scopes this instance to the fragment, while sharedViewModel() scopes
     * homeViewModel to the host activity, so the title set here reaches the activity's other
     * screens.
     */
    val viewModel: LibraryAdminViewModel by viewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Assigned in onViewCreated, and every handler writes through it, so no handler may run before
     * that point.
     */
    lateinit var binding: FragmentAdminLibraryBinding


    override fun getLayoutId(): Int {
        return R.layout.fragment_admin_library
    }
    override fun observeViewModel() {
        observe(viewModel.librariesLiveData, ::handleResultLibraries)

        observe(viewModel.statisticsLiveData, ::handleResultLibrariesStatistics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        // Horizontal list that receives StatisticsLibraryFileTypeAdapter once statistics load.
        binding.recycleMediaType.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.libraryContent.emptyRecycle.layoutManager = LinearLayoutManager(activity)
        binding.libraryContent.emptyRecycle.emptyView = binding.libraryContent.contentEmptyView
        viewModel.loadLibraries()
        homeViewModel.seTittle(getString(R.string.title_library))
        viewModel.loadStatistics()
        binding.add.setOnClickListener {
            AddEditLibraryDialog.newInstance().apply {
                // Request code 1 must match the check in onActivityResult, or the list will not
                // reload after the dialog closes.
                setTargetFragment(this@LibraryAdminFragment,1)
                show(this@LibraryAdminFragment.parentFragmentManager)
            }
        }
    }

    private fun handleResultLibrariesStatistics(resource: Resource<ArrayList<StatisticsFileModel>>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // The !! assumes Success always carries data; a null payload throws here.
                binding.recycleMediaType
                        .adapter = StatisticsLibraryFileTypeAdapter(resource.data!!)
            }
            is Resource.DataError -> {
                // A known error code is handed to the base handler, while an unknown error clears
                // the strip and shows a toast for 1000.
                if (resource.errorCode != null)
                    handleErrorCode(resource.errorCode)
                else {

                    binding.recycleMediaType
                            .adapter = null
                    binding.add.showToast(getString(R.string.somethingError), 1000)
                    LogUtil.error(TAG, resource.error?.toString())
                }
            }
        }

    }

    private fun handleResultLibraries(resource: Resource<List<LibraryItem>>) {
        when (resource) {
            is Resource.Loading -> {
                binding.libraryContent.contentLoading.content.toVisible()
            }
            is Resource.Success -> {
                // The spinner is hidden on both success and error, so it never stays up after a
                // load ends.
                binding.libraryContent.contentLoading.content.toGone()

                // The callbacks are passed in the order edit, delete, detail, and LibraryAdapter's
                // parameter order decides which row action calls which method.
                binding.libraryContent.emptyRecycle
                        .adapter = LibraryAdapter(resource.data!!, ::handleClickEdit,
                            ::handleClickDelete, ::handleClickDetail)

            }
            is Resource.DataError -> {
                binding.libraryContent.contentLoading.content.toGone()
                if (resource.errorCode != null)
                    handleErrorCode(resource.errorCode)
                else {

                    binding.libraryContent.emptyRecycle
                            .adapter = null
                    binding.libraryContent.txt.text = getString(R.string.somethingError)
                    LogUtil.error(TAG, resource.error?.toString())
                }
            }
        }
    }

    private fun handleClickDetail(libraryItem: LibraryItem) {

        val mIntent =
            LibrariesFilesActivity.getIntent(binding.root.context).apply {
                // Uses the same "object" key that the dialogs read from their arguments.
                putExtra("object", libraryItem)
            }
        startActivityWithFade(mIntent)
    }


    private fun handleClickDelete(libraryItem: LibraryItem) {
        DeleteLibraryDialog.newInstance().apply {
            arguments = Bundle().also {
                it.putSerializable("object", libraryItem)
            }
            setTargetFragment(this@LibraryAdminFragment,1)
            show(this@LibraryAdminFragment.parentFragmentManager)
        }
    }
    /**
     * The parameter holds the whole item despite its name; unlike the add button, this passes it
     * as an argument.
     */
    private fun handleClickEdit( id: LibraryItem) {
        AddEditLibraryDialog.newInstance().apply {
            arguments = Bundle().also {
                it.putSerializable("object", id)
            }
            setTargetFragment(this@LibraryAdminFragment,1)
            show(this@LibraryAdminFragment.parentFragmentManager)

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A reload needs request code 1, RESULT_OK and a non-null Intent; an OK result with no
        // data does nothing. Statistics are not reloaded here.
        if(requestCode==1 && resultCode== Activity.RESULT_OK &&data != null){
            viewModel.loadLibraries()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
