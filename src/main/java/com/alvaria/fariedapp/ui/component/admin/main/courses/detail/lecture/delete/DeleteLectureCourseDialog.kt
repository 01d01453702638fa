/*
 * The shared delete-confirmation layout is relabelled for lectures. "No" dismisses, and "Yes"
 * passes the int "id" argument to the view model's delete. Results from deleteLiveData drive the
 * dialog: Loading shows the progress view, Success hands RESULT_OK to the target fragment and
 * dismisses, and DataError hides progress and then either hands the code to handleErrorCode or
 * toasts the error detail.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.delete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.databinding.CustomDialogDeleteLibraryLayoutBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Confirms and deletes the lecture given as "id", then reports RESULT_OK to the target fragment.
 */
class DeleteLectureCourseDialog : BaseDialog<CustomDialogDeleteLibraryLayoutBinding>() {

    /**
     * Fragment tag that show registers the dialog under.
     */
    private val TAG = "DeleteLectureCourseDialog"

    val viewModel: DeleteCourseLectureViewModel by viewModel()

    /**
     * Assigned in onViewCreated. handleDelete uses it, which works because BaseDialog calls
     * observeViewModel only afterwards.
     */
    lateinit var binding: CustomDialogDeleteLibraryLayoutBinding

    companion object {
        /**
         * The Bundle starts empty, so the caller must put an int "id" before showing.
         * Bundle.getInt reads a missing key as 0.
         */
        fun newInstance() = DeleteLectureCourseDialog().apply { arguments = Bundle() }
    }

    override fun getLayoutId(): Int = R.layout.custom_dialog_delete_library_layout

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.title.text = getString(R.string.delete_lecture)
        binding.description.text = getString(R.string.msg_delete_lecture)
        binding.txtNo.setOnClickListener { dismiss() }
        // If arguments is null, nothing is sent, and the dialog stays open.
        binding.txtYes.setOnClickListener { arguments?.getInt("id")?.let { viewModel.delete(it) } }
    }

    override fun observeViewModel() {
        observe(viewModel.deleteLiveData, ::handleDelete)
    }

    private fun handleDelete(result: Resource<String>) {
        when (result) {
            is Resource.Loading -> binding.progress.toVisible()
            is Resource.Success -> {
                // targetFragment and targetRequestCode come from whoever set the target. With no
                // target, the dialog only dismisses.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                dismiss()
            }
            is Resource.DataError -> {
                binding.progress.toGone()
                // A null errorCode falls back to a toast of the error detail, or an empty string
                // when there is none, anchored on the title view.
                if (result.errorCode != null) handleErrorCode(result.errorCode)
                else binding.title.showToast(result.error?.detail.orEmpty(), 1000)
            }
        }
    }
}
