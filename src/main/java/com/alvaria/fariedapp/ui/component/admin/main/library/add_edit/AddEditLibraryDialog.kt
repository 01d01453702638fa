/*
 * Shows a dialog that creates a new library or renames an existing one. After the view is created,
 * the dialog reads its arguments, and a LibraryItem under the key "object" switches it to edit
 * mode. Save checks the name, then asks the view model to update or create. Results arrive on
 * librariesLiveData through handleResultLib. That method locks the buttons while loading, reports
 * success to the target fragment and closes, or unlocks the buttons and shows the error on
 * failure.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.add_edit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.data.dto.library.RequestLib
import com.alvaria.fariedapp.databinding.CustomDialogAddLibraryLayoutBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEditLibraryDialog : BaseDialog<CustomDialogAddLibraryLayoutBinding>() {


    lateinit var binding: CustomDialogAddLibraryLayoutBinding
    /**
     * Null means create mode; otherwise it holds the library being edited, and its id is sent with
     * the update.
     */
    var lib: LibraryItem? = null

    private val TAG = "AddLibraryDialog"
    val viewModel: AddLibraryAdminViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.cancel.setOnClickListener { dismiss() }


        handleGetArgument()

        binding.save.setOnClickListener { performSave() }


    }

    private fun handleGetArgument() {

        // The result is null when there are no arguments or no "object" entry, so newInstance's
        // empty bundle leads to create mode.
        lib = arguments?.getSerializable("object") as LibraryItem?

        if (lib != null) {
            binding.title.text = getString(R.string.editLib)
            binding.libraryName.setText(lib!!.name)
        }
    }

    /**
     * Builds a bare Dialog with no title and a transparent window background, so the layout's own
     * background shows through.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val viewGroup = RelativeLayout(requireActivity())
        viewGroup.layoutParams =
            ViewGroup.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewGroup)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // dialog takes 80% of the screen width
            dialog.window!!.setLayout(
                (dialog.window!!.context.resources.displayMetrics.widthPixels * 0.80).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    private fun performSave() {
        // Only an empty field is rejected; any other text, including spaces, is sent as typed.
        if (binding.libraryName.text.isEmpty()) {

            binding.libraryName.error = getString(R.string.error_lib_required)
        } else if (lib != null) {

            // The existing id goes with the new name so the update targets the same library.
            viewModel.updateLibrary(
                RequestLib(binding.libraryName.text.toString(), lib?.id)
            )
        } else
            viewModel.createLibrary(binding.libraryName.text.toString())

    }

    override fun getLayoutId() = R.layout.custom_dialog_add_library_layout

    /**
     * Uses TAG as the fragment tag, so callers only pass the FragmentManager.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun observeViewModel() {
        observe(viewModel.librariesLiveData, ::handleResultLib)
    }

    private fun handleResultLib(resource: Resource<String>) {
        when (resource) {
            is Resource.Loading -> {
                binding.progress.toVisible()
                binding.cancel.isEnabled = false
                binding.save.isEnabled = false

            }
            is Resource.Success -> {
                // The spinner stays visible until dismiss, because the buttons are never
                // re-enabled on success.
                binding.progress.toVisible()
                // The caller must set a target fragment before showing the dialog, or this throws.
                // The target then receives RESULT_OK with the extra "par" = 1.
                targetFragment!!.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().putExtra("par", 1)
                )
                dismiss()
            }

            is Resource.DataError -> {
                binding.progress.toGone()
                binding.cancel.isEnabled = true
                binding.save.isEnabled = true

                // An error code takes priority. Without one, the error's detail is shown as a
                // toast and the whole error is logged.
                if (resource.errorCode != null)
                    handleErrorCode(resource.errorCode)

                else {
                    binding.save.showToast(
                        resource.error!!.detail,
                        1000
                    )
                    LogUtil.error(TAG, resource.error.toString())
                }

            }
        }
    }

    companion object {
        /**
         * Returns a dialog in create mode. For edit mode, the caller must add a LibraryItem under
         * "object" to these arguments.
         */
        fun newInstance(): AddEditLibraryDialog {

            val args = Bundle()

            val fragment = AddEditLibraryDialog()

            fragment.arguments = args
            return fragment
        }

    }
}
