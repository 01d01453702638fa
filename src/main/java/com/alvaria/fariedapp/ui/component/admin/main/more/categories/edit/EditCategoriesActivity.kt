/*
 * Loads one category for editing and sends the edited version back through CategoryViewModel.
 * onCreate sets up the toolbar, the image-only AttachmentFragment and the save button, reads the
 * category id from the launching intent, then asks the view model for that category. handleResult
 * fills in the name and current image when the category arrives. Saving checks the form and posts
 * an update; its outcome comes back on createCategoriesLiveData, where success reports RESULT_OK
 * and closes the screen. The id, binding and fragment fields are shared by these steps, so
 * onCreate must assign them before any click or result handler runs.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.categories.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.category.CategoryRequest
import com.alvaria.fariedapp.databinding.ActivityAddCategoriesBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.CategoryViewModel
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.collections.listOf

class EditCategoriesActivity: BaseActivity<ActivityAddCategoriesBinding>() {

    val viewModel:CategoryViewModel by viewModel()

    var categoryId: Int? = 0

    lateinit var binding: ActivityAddCategoriesBinding

    lateinit var attachmentFragment: AttachmentFragment
    private var path: String? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_add_categories
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        // The cast throws if the view with id attachment is not an AttachmentFragment, and every
        // later step relies on this field.
        attachmentFragment = supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        attachmentFragment.setType("Image")
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.appBar.tittle.text = getString(R.string.edit_category)
        onButtonClicked()
        // getInt gives 0 when extras exist without "id", while a missing extras bundle leaves
        // categoryId null, and getCategoryById then fails on its !! check.
        categoryId=intent!!.extras?.getInt("id")
        getCategoryById()
    }

    private fun onButtonClicked() {
        binding.btn.setOnClickListener {
            saveData()
        }
    }

    private fun getCategoryById() {
        viewModel.getCategoryById(categoryId!!)
    }

    private fun saveData() {
        if (binding.etName.text.isEmpty()) {
            binding.etName.error = getString(R.string.error_category_name)
            return
        }
        // Without a newly picked image, an already attached one is required
        if (attachmentFragment.pathes.isNullOrEmpty() ||attachmentFragment.pathes.isEmpty()) {
            if (attachmentFragment.attachmentSiz > 0) {
            } else {
                showToast(getString(R.string.error_photo))
                return
            }
        }
        // This is the first newly picked image, or null when only the already attached image is
        // kept.
        path = attachmentFragment.pathes.firstOrNull()

        // The request carries the name, the chosen path, the same id that was loaded, null and the
        // "Image" type.
        val category = CategoryRequest(binding.etName.text.toString(), path, categoryId,null, "Image")
        viewModel.updateCategory(category)
    }

    override fun observeViewModel() {
        observe(viewModel.createCategoriesLiveData, ::handleUpdateResult)
        observe(viewModel.categoryByIdLiveData,::handleResult)
    }

    private fun handleUpdateResult(state: Resource<String>?) {
        when (state) {
            is Resource.Success<*> -> {
                hideLoading()
                // RESULT_OK is set before closing so the screen that launched this one sees that
                // the category changed.
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
            is Resource.DataError<*> -> {
                hideLoading()
                // Update errors show the detail message first and fall back to the code;
                // handleResult checks them in the opposite order.
                if (state.error != null) {
                    showToast(state.error!!.detail)
                } else if (state.errorCode != null) {
                    handleErrorCode(state.errorCode)
                }
            }
            is Resource.Loading<*> -> showLoading()
            else -> {}
        }
    }

    private fun handleResult(state: Resource<CategoryItem>?) {
        when (state) {
            is Resource.Success<*> -> {
                // A null item passes through to setViewData, which then leaves the form unchanged.
                setViewData((state.data as CategoryItem?))
                hideLoading()
            }
            is Resource.DataError<*> -> {
                hideLoading()
                if (state.errorCode != null) {
                    handleErrorCode(state.errorCode)
                } else if (state.error != null) {
                    showToast(state.error!!.detail)
                }
            }
            is Resource.Loading<*> -> showLoading()
            else -> {}
        }
    }

    private fun setViewData(data: CategoryItem?) {
        if (data != null) {
            binding.etName.setText(data.name)
            val path = data.imagePath
            val file = data.fileName
            // The stored image is wrapped as an "Image" Attachment so that the fragment shows the
            // category's current picture.
            val attachment = Attachment(file, path, "Image")
            attachmentFragment.setAttachment(listOf(attachment))
        }

    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context,EditCategoriesActivity::class.java)
        }
    }
}
