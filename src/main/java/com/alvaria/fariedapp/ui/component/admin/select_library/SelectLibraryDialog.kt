/*
 * Shows a full-width dialog that loads libraries through LibraryAdminViewModel and lists them in a
 * RecyclerView with SelectLibraryRadioAdapter. onViewCreated sets the layout manager and starts
 * loadLibraries. Results from librariesLiveData then show or hide the progress bar, show an error
 * toast, or install a new adapter. Picking a library passes it to the ResultClick given to show
 * and then dismisses the dialog. Callers create the dialog with newInstance and open it with
 * show(fragmentManager, resultClick).
 */
package com.alvaria.fariedapp.ui.component.admin.select_library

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
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.CustomDialogCategoryBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.ui.component.admin.main.library.LibraryAdminViewModel
import com.alvaria.fariedapp.utils.observe

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectLibraryDialog : BaseDialog<CustomDialogCategoryBinding>() {

    lateinit var biniding: CustomDialogCategoryBinding
    lateinit var resultClick: ResultClick
    private val TAG = "FilterDialogGroups"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        biniding = getViewDataBinding()

        biniding.rv.layoutManager = LinearLayoutManager(activity)

        viewModel.loadLibraries()
    }

    fun show(fragmentManager: FragmentManager, resultClick : ResultClick) {
        super.show(fragmentManager, TAG)

        this.resultClick = resultClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val v = RelativeLayout(activity)
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The window has no title, a transparent background, the full screen width and a
        // match-parent height; for example, a display 1080 pixels wide gives a width of 1080.
        // Tapping outside the dialog cancels it.
        val builder = Dialog(requireContext())
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(v)
        if (builder.window != null) {
            builder.window!!.setBackgroundDrawable(ColorDrawable(0))
            val cWidth = (builder.window!!.context.resources.displayMetrics.widthPixels * 1.0).toInt()
            val cHeight = builder.window!!.context.resources.displayMetrics.heightPixels
            builder.window!!.setLayout(cWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        builder.setCanceledOnTouchOutside(true)

        return builder
    }

    override fun showloading() {
        biniding.progressBar.visibility = View.VISIBLE
    }

    override fun hidLoading() {
        biniding.progressBar.visibility = View.GONE
    }

    override fun observeViewModel() {
        observe(viewModel.librariesLiveData, this::handleResultGetCategories)
    }

    private fun handleResultGetCategories(resource: Resource<List<LibraryItem>>) {
        when (resource) {
            is Resource.Success -> {
                hidLoading()
                // A new adapter is set on every Success. The "id" argument is passed on, and
                // because newInstance supplies an empty Bundle, getInt returns 0 when no id was
                // put there.
                biniding.rv.adapter = SelectLibraryRadioAdapter(
                        resource.data!!,
                        arguments?.getInt("id"),
                        this::handleClickLibrary
                )
            }

            is Resource.DataError -> {
                hidLoading()
                // The toast appears only when an error object is present; otherwise the failure
                // just hides the progress bar.
                resource.error?.let { showToast(it.detail) }
            }

            is Resource.Loading -> {
                showloading()
            }
        }
    }

    fun handleClickLibrary(libraryItem: LibraryItem) {
        // If the dialog was shown without a ResultClick, a tap only dismisses it.
        if (::resultClick.isInitialized) resultClick.onClick(libraryItem)
        dismiss()
    }

    /**
     * Koin builds the view model on first access; this lazy is not synchronized.
     */
    val viewModel: LibraryAdminViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LibraryAdminViewModel>()
    }

    interface ResultClick {
        fun onClick(library: LibraryItem)
    }

    companion object {
        fun newInstance(): SelectLibraryDialog {
            val dialog = SelectLibraryDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_dialog_category
    }
}
