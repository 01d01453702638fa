/*
 * Shows a confirmation dialog for deleting a course, using the id read from the "id" argument.
 * Tapping yes sends that id to the view model's delete, whose results come back through
 * deleteLiveData into handleResultLib. On success the dialog reports RESULT_OK to its target
 * fragment and closes; on error it hides the progress indicator and re-enables both buttons.
 * handleGetArgument runs in onViewCreated, before the yes listener can fire.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.delete

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.databinding.CustomDialogDeleteLibraryLayoutBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import com.alvaria.fariedapp.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteCourseDialog : BaseDialog<CustomDialogDeleteLibraryLayoutBinding>() {

    /**
     * Used both as the fragment tag in show and as the log tag.
     */
    private val TAG = "AddLibraryDialog"

    val viewModel: DeleteCourseAdminViewModel by viewModel()

    var idCourse:Int? = null

    companion object {
        fun newInstance(): DeleteCourseDialog {
            val dialog = DeleteCourseDialog()
            val b = Bundle()
            // The bundle is empty, so callers must put an "id" entry into arguments for a real
            // course to be deleted.
            dialog.arguments = b
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_dialog_delete_library_layout
    }

    lateinit var binding: CustomDialogDeleteLibraryLayoutBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog's content is this empty layout, full width and wrapping its height.
        val mRelativeLayout = RelativeLayout(activity)
        mRelativeLayout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mRelativeLayout)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Dialog takes 80% of the screen width
            dialog.window!!.setLayout(
                (dialog.window!!.context.resources.displayMetrics.widthPixels * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    private fun handleGetArgument() {
        val b = this.arguments
        // With no arguments, idCourse becomes null. A bundle without "id" gives 0, because
        // Bundle.getInt defaults to 0.
        idCourse = b?.getInt("id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = this.getViewDataBinding()
        binding.txtNo.setOnClickListener { dismiss() }
        handleGetArgument()
        binding.txtYes.setOnClickListener { performSave() }
        binding.title.text = getString(R.string.deleteCourse)
        binding.description.text = getString(R.string.body_delete_course)
    }

    private fun performSave() {
        // A null id makes the yes button do nothing.
        idCourse?.let {
            viewModel.delete(it)
        }
    }

    /**
     * Each state emitted by deleteLiveData is passed to handleResultLib.
     */
    override fun observeViewModel() {
        observe(viewModel.deleteLiveData, ::handleResultLib)
    }

    private fun handleResultLib(dataState: Resource<String>) {
        // The intent carries extra "par" = 1, and onActivityResult is called directly on the
        // target fragment. Without a target, the dialog simply dismisses.
        if (dataState is Resource.Success) {
            binding.progress.toVisible()
            val intent = Intent()
            intent.putExtra("par", 1)
            if (targetFragment != null)
                targetFragment!!.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    intent
                )

            dismiss()
        } else if (dataState is Resource.DataError) {
            binding.progress.toGone()
            binding.txtNo.isEnabled = true
            binding.txtYes.isEnabled = true
            // A non-null errorCode is handed to handleErrorCode. Otherwise the error's detail is
            // shown in a toast for 1000 and the whole error is logged.
            if (dataState.errorCode != null) {
                handleErrorCode(dataState.errorCode)
            } else {
                binding.title.showToast(dataState.error!!.detail, 1000)
                LogUtil.error(
                    TAG, dataState.error.toString()
                )
            }
        } else if (dataState is Resource.Loading) {
            // While loading, the progress indicator is shown and both buttons stay enabled.
            binding.progress.toVisible()
            binding.txtNo.isEnabled = true
            binding.txtYes.isEnabled = true
        }
    }
}
