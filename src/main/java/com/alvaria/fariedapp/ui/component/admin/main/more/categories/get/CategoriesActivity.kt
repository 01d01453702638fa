/*
 * Shows the admin list of categories and keeps it in step with the add, edit and delete screens.
 * onCreate sets up the list and asks the view model for categories. The results come back through
 * viewModel.list into handleResult, which swaps in a fresh CategoryAdapter wired to this
 * activity's edit, delete and detail handlers. Editing and adding open other activities for a
 * result, and deleting opens a dialog. A successful delete or an OK result from those screens
 * calls refresh again, which reloads the whole list.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.categories.get

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.DELETE_CATEGORY
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.databinding.ActivityCustomListBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.CategoryViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.add.AddCategoriesActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.delete.DeleteCategoryDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.edit.EditCategoriesActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CategoriesActivity : BaseActivity<ActivityCustomListBinding>() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, CategoriesActivity::class.java)
        }
    }

    /**
     * Resolved through Koin on first access; NONE mode skips locking, and the accesses shown here
     * all happen in activity callbacks.
     */
    val viewModel: CategoryViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CategoryViewModel>() }
    /**
     * Used as the request code for both the add and the edit screen, so onActivityResult cannot
     * tell them apart and reloads after either.
     */
    var CREATE_CATEGORY = 10
    lateinit var binding: ActivityCustomListBinding
    lateinit var dialog: DeleteCategoryDialog
    override fun getLayoutId(): Int {
        return R.layout.activity_custom_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onButtonClicked and the listener setup below, since those read the
        // binding field.
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.categories)
        onButtonClicked()

        binding.appBar.back.setOnClickListener { onBackPressed() }

        binding.recyclerview.emptyRecycle.layoutManager = LinearLayoutManager(this)
        // The empty view is shown instead of the list when the adapter has no rows, including
        // after the adapter is cleared on an uncoded error.
        binding.recyclerview.emptyRecycle.setEmptyView(binding.recyclerview.contentEmptyView)
        // Only starts the load; the data arrives later through the viewModel.list observer.
        refresh()
    }

    private fun refresh() {
        viewModel.getCategories()
    }

    private fun onButtonClicked() {
        binding.add.setOnClickListener {
            this.startActivityForResultWithFade(AddCategoriesActivity.getIntent(this), CREATE_CATEGORY)
        }
    }

    override fun observeViewModel() {
        observe(viewModel.list, ::handleResult)
        observe(viewModel.deleteCategoriesLiveData, ::handleDeleteResult)
    }

    private fun handleDeleteResult(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Success -> {
                // The dialog field is set only in handleClickDelete, so it is closed only when it
                // has been set in this activity.
                if (::dialog.isInitialized) dialog.dismiss()
                refresh()
            }

            is Resource.DataError -> {
                // An error without a code is ignored here, leaving the dialog open and the list
                // unchanged.
                if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode)
                }
            }

            is Resource.Loading -> {

            }
        }
    }

    private fun handleResult(resource: Resource<List<CategoryItem>>) {
        when (resource) {
            is Resource.Success -> {
                binding.recyclerview.contentLoading.content.toGone()
                // Each success builds a new adapter rather than updating the old one, handing over
                // method references as the row callbacks.
                binding.recyclerview.emptyRecycle.adapter = CategoryAdapter(
                    resource.data!!,
                    ::handleClickEdit,
                    ::handleClickDelete,
                    ::handleClickDetail
                )
            }

            is Resource.DataError -> {
                binding.recyclerview.contentLoading.content.toGone()
                // Coded errors go to the shared base handler; otherwise the list is emptied so the
                // empty view shows the generic error text.
                if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode)
                } else {
                    binding.recyclerview.emptyRecycle.adapter = null
                    binding.recyclerview.txt.text = getString(R.string.somethingError)
                    LogUtil.error(TAG, resource.error?.toString())
                }
            }

            is Resource.Loading -> {
                binding.recyclerview.contentLoading.content.toVisible()
            }
        }
    }

    private fun handleClickDelete(category: CategoryItem) {
        // A new dialog replaces the field on each click, so a later delete success dismisses the
        // most recently shown one.
        dialog = DeleteCategoryDialog.newInstance()
        dialog.arguments = Bundle().apply {
            putSerializable("object", category)
        }
        dialog.show(supportFragmentManager)
    }

    private fun handleClickDetail(it: CategoryItem) {

    }

    private fun handleClickEdit(category: CategoryItem) {
        this.startActivityForResultWithFade(EditCategoriesActivity.getIntent(this).apply {
            // The edit screen receives only the category id, not the whole object.
            putExtra("id", category.id)
        }, CREATE_CATEGORY)
    }


    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns leave the current list as it is; only RESULT_OK triggers a
        // reload.
        if (requestCode == CREATE_CATEGORY && RESULT_OK == resultCode) {
            refresh()
        }
        // DELETE_CATEGORY is an app-wide request code, distinct from the add/edit code, and also
        // reloads on an OK result.
        if (requestCode == DELETE_CATEGORY && RESULT_OK == resultCode) {
            refresh()
        }
    }
}
