/*
 * Confirmation dialog that deletes one library file and reports success back to the fragment that
 * opened it. The caller puts the id, title and body into the argument bundle before showing the
 * dialog. onViewCreated copies them into the views and wires the buttons: No closes the dialog and
 * Yes passes the id to DeleteLibraryFileViewModel. Each Resource the view model publishes on
 * deleteLibrariesLiveData goes to handleResultLib. That method drives the progress view and
 * surfaces errors, and on success it hands a RESULT_OK intent to the target fragment and
 * dismisses.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteLibraryFileDialog : BaseDialog<CustomDialogDeleteLibraryLayoutBinding>() {
    /**
     * Also used as the fragment tag in show and as the log tag.
     */
    private val TAG = "AddLibraryDialog"
    lateinit var binding: CustomDialogDeleteLibraryLayoutBinding
    val viewModel: DeleteLibraryFileViewModel by viewModel()
    /**
     * This is null only when there is no argument bundle. newInstance always creates one, so a
     * missing "id" key yields 0 rather than null.
     */
    var idlib: Int? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.txtNo.setOnClickListener {
            dismiss()
        }
        handleGetArgument()
        binding.txtYes.setOnClickListener {
            performSave()
        }
    }
    private fun handleGetArgument() {
        idlib = arguments?.getInt("id")
        // Key spellings, including "tittle", must match what the caller puts into the bundle.
        binding.title.text = arguments?.getString("tittle")
        binding.description.text = arguments?.getString("body")
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Dialog takes 80% of the screen width
            val width = (dialog.window!!.context.resources.displayMetrics.widthPixels * 0.8).toInt()

            // For example, a screen 1080 pixels wide gives a window 864 pixels wide, and the
            // height follows the content.
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    private fun performSave() {
        // Without an id, no request is sent and the dialog stays open.
        if (idlib != null) {
            viewModel.delete(idlib!!)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun observeViewModel() {
        viewModel.apply {
            observe(this@DeleteLibraryFileDialog, deleteLibrariesLiveData) {
                handleResultLib(it)
            }
        }
    }

    private fun handleResultLib(it: Resource<String>) {
        when (it) {
            is Resource.Success -> {
                binding.progress.toVisible()
                val intent = Intent()
                intent.putExtra("par", 1)
                // The caller must have set a target fragment and request code. That fragment
                // receives the extra "par" with the value 1.
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                dismiss()
            }
            is Resource.DataError -> {
                binding.progress.toGone()
                // The buttons are re-enabled so the user can retry or cancel after a failure.
                binding.txtNo.isEnabled = true
                binding.txtYes.isEnabled = true
                if (it.errorCode != null) {
                    handleErrorCode(it.errorCode)
                } else {
                    // Without an error code, the error object must be present, because its detail
                    // is read with !!.
                    binding.title.showToast(it.error!!.detail, 1000)
                    LogUtil.error(TAG, it.error?.toString())
                }
            }

            is Resource.Loading -> {
                binding.progress.toVisible()
                binding.txtNo.isEnabled = true
                binding.txtYes.isEnabled = true
            }

            else -> {}
        }
    }

    override fun getLayoutId() = R.layout.custom_dialog_delete_library_layout

    companion object {
        fun newInstance() = DeleteLibraryFileDialog().apply {
            arguments = Bundle()
        }
    }
}
