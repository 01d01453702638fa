/*
 * An abstract admin screen that lists library items and lets each subclass decide what a tap does.
 * onCreate sets up the recycler and its empty view, starts the library load and reads an optional
 * PostMessage from the intent. observeViewModel sends each load state to handleResultLib, which
 * shows or hides the loading overlay and installs the adapter. When a child screen returns data
 * for SELECT_LIB_FILE, that data becomes this screen's OK result and the screen closes.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.databinding.ActivitySelectionLibraryBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.LibraryAdminViewModel
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class SelectionLibraryActivity : BaseActivity<ActivitySelectionLibraryBinding>() {
    val viewModel: LibraryAdminViewModel by viewModel()
    /**
     * Assigned in onCreate from getViewDataBinding, so reading it before then throws.
     */
    lateinit var binding: ActivitySelectionLibraryBinding
    var message: PostMessage? = null

    val SELECT_LIB_FILE = 1
    val SELECT_DEVICE = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_selection_library
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SelectionLibraryActivity::class.java)
        }

    }

    /**
     * Passed to the adapter as its click callback, so every row tap ends up here.
     */
    abstract fun handleClickDetail(item: LibraryItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()

        with(binding.contentRecycle) {
            emptyRecycle.layoutManager = LinearLayoutManager(this@SelectionLibraryActivity)
            emptyRecycle.emptyView = contentEmptyView
        }

        viewModel.loadLibraries()

        binding.appBar.tittle.text = getString(R.string.title_library)

        // Null when the "object" extra is absent; any other type stored under that key throws a
        // ClassCastException on the cast.
        message = intent.extras?.getSerializable("object") as PostMessage?
        binding.appBar.back.setOnClickListener { onBackPressed() }
    }

    override fun observeViewModel() {
        observe(this, viewModel.librariesLiveData, ::handleResultLib)
    }

    private fun handleResultLib(resource: Resource<List<LibraryItem>>) {
        if (resource is Resource.Success) {
            toGone(binding.contentRecycle.contentLoading.content)
            // The success data is asserted non-null, so a Success carrying null throws here.
            binding.contentRecycle.emptyRecycle.adapter =
                SelectLibraryAdapter(resource.data!!, ::handleClickDetail)

        } else if (resource is Resource.DataError) {
            toGone(binding.contentRecycle.contentLoading.content)
            // An error code wins over the error detail; if both are null the overlay hides and
            // nothing is shown.
            if (resource.errorCode != null) {
                handleErrorCode(resource.errorCode)
            } else if (resource.error != null) {
                showToast(resource.error.detail)
            }
        } else if (resource is Resource.Loading) {
            toVisible(binding.contentRecycle.contentLoading.content)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code and non-null data are checked, so the data is forwarded as
        // RESULT_OK whatever resultCode the child sent.
        if (requestCode == SELECT_LIB_FILE && data != null) {
            setResult(Activity.RESULT_OK, data)
            onBackPressed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


}
