/*
 * Shows a confirmation dialog for deleting one library item and reports the outcome to the
 * fragment that targeted it. The item is read from the "object" argument, and tapping Yes sends
 * its id to the view model. The dialog then reacts to each Resource state emitted on
 * librariesLiveData. Loading disables both buttons and shows progress, Success hands a result back
 * and closes, and DataError restores the buttons and surfaces the error.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.delete

import android.app.Activity.RESULT_OK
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
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLib
import com.alvaria.fariedapp.databinding.CustomDialogDeleteLibraryLayoutBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Suppress("DEPRECATION")
class DeleteLibraryDialog : BaseDialog<CustomDialogDeleteLibraryLayoutBinding>() {

    private val TAG = "AddLibraryDialog"

    lateinit var binding: CustomDialogDeleteLibraryLayoutBinding
    /**
     * Stays null when no "object" argument was supplied, and in that case tapping Yes does
     * nothing.
     */
    var lib: LibraryItem? = null

    val viewModel: DeleteLibraryAdminViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    companion object {
        /**
         * The bundle starts empty, so callers must add the LibraryItem under "object" before
         * showing the dialog, or lib stays null.
         */
        fun newInstance(): DeleteLibraryDialog {
            val instance = DeleteLibraryDialog()
            val bundle = Bundle()
            instance.arguments = bundle
            return instance
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        binding.txtNo.setOnClickListener { dismiss() }
        // The argument is read before Yes is wired, so lib is already set when the click handler
        // can first run.
        handleGetArgument()
        binding.txtYes.setOnClickListener { performSave() }
    }

    private fun handleGetArgument() {
        lib = arguments?.getSerializable("object") as LibraryItem?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val mainRl = RelativeLayout(activity)
        mainRl.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mainRl)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is 80% of the screen width, so a 1080 px wide display gives an 864 px dialog, and
        // the height follows the content.
        dialog.window?.setLayout(
            (dialog.window?.context?.resources!!.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    override fun getLayoutId(): Int = R.layout.custom_dialog_delete_library_layout

    private fun performSave() {
        // The first RequestLib field is passed as null, so only the item id is sent.
        lib?.let { viewModel.delete(RequestLib(null, it.id)) }
    }


    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun observeViewModel() {
        observe(viewModel.librariesLiveData, ::handleResultLib)
    }

    private fun handleResultLib(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                binding.progress.toGone()
                val intent = Intent()
                intent.putExtra("par", 1)
                // RESULT_OK with the extra "par" set to 1 tells the target fragment the delete
                // finished. If no target fragment was set, nothing is delivered, but the dialog
                // still closes.
                targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, intent)
                dismiss()
            }

            is Resource.DataError -> {
                binding.progress.toGone()
                binding.txtNo.isEnabled = true
                binding.txtYes.isEnabled = true
                // An error code goes to handleErrorCode. Without a code, the error detail is
                // toasted for 1000 ms and the error is logged.
                resource.errorCode?.let {
                    handleErrorCode(it)
                } ?: run {
                    binding.title.showToast(resource.error!!.detail, duration = 1000)
                    LogUtil.error(TAG, resource.error.toString())
                }
            }

            is Resource.Loading -> {
                binding.progress.toVisible()
                // Both buttons stay disabled while loading, so neither a second delete nor a
                // dismiss via No can start mid-request.
                binding.txtNo.isEnabled = false
                binding.txtYes.isEnabled = false
            }
        }
    }


}
