/*
 * Shows a full-width dialog with a transparent background that loads the category list and lets
 * the admin choose one entry. onViewCreated sets up the binding and asks CategoryViewModel for
 * categories. observeViewModel routes each Resource emitted by viewModel.list into
 * handleResultGetCategories, which toggles the progress bar, shows an error toast or fills the
 * RecyclerView. A row tap goes from CategoryDialogAdapter back to handleClickCategory, which
 * forwards the item to the caller's ResultClick and closes the dialog.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.databinding.CustomDialogCategoryBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.CategoryViewModel
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets an admin pick one category from a list loaded through CategoryViewModel. Open it with
 * show(fragmentManager, resultClick); a row click before resultClick is set only closes the dialog.
 */
class CategoryDialog : BaseDialog<CustomDialogCategoryBinding>() {
    /**
     * Used as the fragment tag when show adds this dialog to the FragmentManager.
     */
    private val TAG = "FilterDialogGroups"
    /**
     * Assigned in onViewCreated; the loading and result handlers read it, and reading it before
     * that assignment throws.
     */
    lateinit var biniding: CustomDialogCategoryBinding

    lateinit var resultClick: ResultClick

    interface ResultClick {
        fun onClick(categoryItem: CategoryItem)
    }

    companion object {

        /**
         * The arguments bundle starts empty, so it holds no "id" key for the adapter's
         * preselection.
         */
        fun newInstance(): CategoryDialog {
            val bundle = Bundle()
            val fragment = CategoryDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewModel: CategoryViewModel by viewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        biniding = getViewDataBinding()
        biniding.rv.layoutManager = LinearLayoutManager(activity)

        // Starts the load whose Loading, Success and DataError states arrive through
        // observeViewModel.
        viewModel.getCategories()
    }

    fun show(fragmentManager: FragmentManager, resultClick: ResultClick) {
        super.show(fragmentManager, TAG)
        this.resultClick = resultClick
    }


    override fun getLayoutId(): Int {
        return R.layout.custom_dialog_category
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = RelativeLayout(activity)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        if (dialog.window != null) {
            // Colour 0 is fully transparent, so only the layout's own background shows.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

            // Width is the full screen width in pixels (factor 1.0), and the height fills the
            // parent.
            dialog.window!!.setLayout(
                (1.0 * dialog.window!!.context.resources.displayMetrics.widthPixels).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }


    override fun showloading() {
        biniding.progressBar.visibility = View.VISIBLE
    }

    override fun hidLoading() {
        biniding.progressBar.visibility = View.GONE
    }


    private fun handleResultGetCategories(resource: Resource<List<CategoryItem>>) {
        if (resource is Resource.Success) {
            hidLoading()
            // A successful but null or empty list hides the spinner and leaves the adapter unset,
            // so no rows appear.
            if (!resource.data.isNullOrEmpty()) {

                val bundle = arguments
                // Bundle.getInt returns 0 when the key is absent, so with arguments from
                // newInstance id is 0 and only a category whose id is 0 starts checked. Null
                // arguments give a null id.
                val id = bundle?.getInt("id")

                biniding.rv.adapter = CategoryDialogAdapter(resource.data!!, id, ::handleClickCategory)
            }
        } else if (resource is Resource.DataError) {
            hidLoading()
            // No toast is shown when the error itself is null.
            resource.error?.let { showToast(it.detail) }
        } else if (resource is Resource.Loading) {
            showloading()
        }
    }

    fun handleClickCategory(categoryItem: CategoryItem) {
        if (::resultClick.isInitialized) resultClick.onClick(categoryItem)
        // Closes on every tap, whether or not a listener was set.
        dismiss()
    }

    override fun observeViewModel() {
        observe(this, viewModel.list, ::handleResultGetCategories)
    }
}
