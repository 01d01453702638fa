/*
 * Shows a full-width dialog listing active courses and hands the tapped course back to the caller
 * before closing. When the view is created it sets up the list and asks the view model for
 * courses, and the view model's course list is observed and routed to the resource handler. That
 * handler switches the progress bar on and off and fills the list with an adapter whose clicks go
 * to handleClick. Callers open the dialog through show so that a ResultClick callback is stored
 * for those clicks.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides.add

import android.app.Dialog
import android.graphics.Color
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
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.CustomDialogCategoryBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.ui.component.admin.main.courses.CoursesAdminViewModel
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCourseDialog : BaseDialog<CustomDialogCategoryBinding>() {
    lateinit var biniding: CustomDialogCategoryBinding
    /**
     * Used as the fragment tag when the dialog is shown.
     */
    private val TAG = "FilterDialogGroups"
    val viewModel: CoursesAdminViewModel by viewModel()

    companion object{
        // Arguments are set to an empty bundle, so nothing is passed in at creation.
        fun newInstance(): ChooseCourseDialog {
            val dialog = ChooseCourseDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_dialog_category
    }

    lateinit var resultClick: ResultClick

    interface ResultClick {
        fun onClick(courseItem: Course)
    }

    override fun observeViewModel() {
        observe(this, viewModel.listCourse, ::handleResult)

    }


    /**
     * The binding is fetched here and used by the loading and result methods, so they rely on the
     * view already existing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        biniding = getViewDataBinding()
        biniding.rv.layoutManager = LinearLayoutManager(activity)
        // Only courses with status "Active" are requested; the result reaches handleResult through
        // the observer set in observeViewModel, so the layout manager is in place before any
        // adapter is set.
        viewModel.getCourse(RequestGetCourse(status = "Active"))

    }

    /**
     * The callback is stored after show is requested; handleClick checks that it is set before
     * calling it.
     */
    fun show(fragmentManager: FragmentManager, resultClick: ResultClick) {
        super.show(fragmentManager, TAG)
        this.resultClick = resultClick
    }

    /**
     * Builds a bare, untitled dialog around an empty container, with a transparent background and
     * a window as wide as the screen's pixel width and a height of MATCH_PARENT.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentContainer = RelativeLayout(activity)
        contentContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentContainer)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Set the dialog window size
            val width = (dialog.window!!.context.resources.displayMetrics.widthPixels * 1.0).toInt()
            val height =
                (dialog.window!!.context.resources.displayMetrics.heightPixels * 1).toInt()

            // Set the dialog window size
            dialog.window!!.setLayout(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        }
        // Tapping outside the dialog closes it without choosing a course.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun showloading() {
        biniding.progressBar.visibility = View.VISIBLE

    }

    override fun hidLoading() {
        biniding.progressBar.visibility = View.GONE
    }

    private fun ChooseCourseAdapter(resource: Resource<List<Course>>) {
        when (resource) {
            is Resource.Success -> {
                hidLoading()
                biniding.rv.adapter =resource.data?.let {it->
                    ChooseCourseAdapter(it,::handleResult)
                }
            }
            is Resource.DataError -> {
                hidLoading()
                resource.error?.let { it -> showToast(it.detail) }
            }
            is Resource.Loading -> showloading()
        }
    }

    fun handleResult(courseItem: Course){
        resultClick.onClick(courseItem)
        dismiss()

    }

    /**
     * Loading shows the progress bar, and both success and error hide it again; an error shows its
     * detail text as a toast.
     */
    private fun handleResult(resource: Resource<List<Course>>) {
        when (resource) {
            is Resource.Success -> {
                hidLoading()
                // An empty list leaves the list without a new adapter, so nothing is shown.
                if (!resource.data!!.isNullOrEmpty()) {
                    biniding.rv.adapter=ChooseCourseAdapter(resource.data!!,::handleClick)

                }
            }
            is Resource.DataError -> {
                hidLoading()
                resource.error?.let { it -> showToast(it.detail) }
            }
            is Resource.Loading -> showloading()
        }
    }

    /**
     * Passes the chosen course to the caller, when a callback is set, and closes the dialog, so each
     * dialog reports at most
     * one selection per click.
     */
    fun handleClick(courseItem: Course) {
        if (::resultClick.isInitialized) resultClick.onClick(courseItem)
        dismiss()

    }

}
