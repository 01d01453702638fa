/*
 * Collects a category name and an image from an embedded attachment fragment, checks them, and
 * asks the view model to create the category. onCreate binds the views, finds the fragment and
 * wires the save button. saveData builds a CategoryRequest and passes it to createCategory.
 * handleResult receives each Resource emitted on createCategoriesLiveData: it shows loading,
 * reports errors, or returns RESULT_OK and closes the screen.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.categories.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.category.CategoryRequest
import com.alvaria.fariedapp.databinding.ActivityAddCategoriesBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.CategoryViewModel
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCategoriesActivity : BaseActivity<ActivityAddCategoriesBinding>() {

    companion object {
        /**
         * The returned intent carries no extras, so the screen always opens empty.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, AddCategoriesActivity::class.java)
        }
    }

    lateinit var binding: ActivityAddCategoriesBinding
    lateinit var attachmentFragment: AttachmentFragment
    /**
     * Holds the first attachment path from the last save attempt, or null when there is none.
     */
    private var path: String? = null
    val viewModel: CategoryViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_categories
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        // The fragment in the layout with id attachment must be an AttachmentFragment, or this
        // cast throws.
        attachmentFragment =
            supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        attachmentFragment.setType("Image")
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        binding.appBar.tittle.text = getString(R.string.add_category)
        onButtonClicked()
    }

    private fun onButtonClicked() {
        binding.btn.setOnClickListener { saveData() }
    }

    private fun saveData() {
        // An empty name stops the save and marks the field, and no request is sent;
        // whitespace-only text is not empty, so it passes.
        if (binding.etName.text.isEmpty()) {
            binding.etName.error = getString(R.string.error_category_name)
        } else {
            // A photo is required unless the attachment view already holds one
            if (attachmentFragment.pathes.isNullOrEmpty()) {
                // With no paths, a positive attachmentSiz still lets the save go on; for example,
                // pathes empty and attachmentSiz 1 sends a request whose imagePath is null.
                if (attachmentFragment.attachmentSiz <= 0) {
                    showToast(getString(R.string.error_photo))
                    return
                }
            }
            // Only the first path is sent; any further paths are ignored.
            path = attachmentFragment.pathes.firstOrNull()
            viewModel.createCategory(
                CategoryRequest(
                    name = binding.etName.text.toString(),
                    imagePath = path
                )
            )
        }
    }

    override fun observeViewModel() {
        observe(viewModel.createCategoriesLiveData, ::handleResult)
    }

    private fun handleResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                // The result is set before closing so the calling screen receives RESULT_OK when
                // this activity finishes.
                setResult(Activity.RESULT_OK)
                onBackPressed()
                hideLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                // The error detail wins; errorCode is handled only when error is null, and if both
                // are null only the loading view is hidden.
                resource.error?.let {
                    showToast(it.detail)
                } ?: kotlin.run {
                    resource.errorCode?.let { handleErrorCode(it) }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }
}
