/*
 * Shows a confirmation dialog that deletes one category through a CategoryViewModel shared with
 * the host activity. The category is read from the "object" entry of the fragment arguments.
 * Tapping No dismisses the dialog, and tapping Yes asks the view model to delete by the category's
 * id. Nothing is observed here, so reacting to the deletion is left to the view model's owner.
 * onCreateDialog supplies a titleless, transparent window that takes 80% of the screen width.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.categories.delete

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.databinding.DialogDeleteBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteCategoryDialog : BaseDialog<DialogDeleteBinding>() {

    companion object{
        /**
         * The bundle starts empty, so the caller must put a CategoryItem under "object" before
         * showing the dialog; otherwise category stays null.
         */
        fun newInstance(
        ): DeleteCategoryDialog {
            val args = Bundle()
            val fragment = DeleteCategoryDialog()
            fragment.arguments = args
            return fragment
        }
    }
    lateinit var binding: DialogDeleteBinding
    private val TAG = "DeleteCategoryDialog"
    var category: CategoryItem? = null
    val viewModel: CategoryViewModel by sharedViewModel()

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.title.text = getString(R.string.delete_category)
        binding.description.text = getString(R.string.msg_delete_category)
        binding.txtNo.setOnClickListener { dismiss() }
        handleGetArgument()
        // This listener is attached after the argument is read, so performSave sees the category.
        binding.txtYes.setOnClickListener { performSave() }
    }

    private fun handleGetArgument() {
        // A missing key yields null, but a value of another type makes the cast throw.
        category = arguments?.getSerializable("object") as CategoryItem?
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rel = RelativeLayout(activity)
        rel.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rel)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Dialog takes 80% of the screen width
            val displayMetrics = dialog.window!!.context.resources.displayMetrics
            // For example, a screen 1080 pixels wide gives a dialog 864 pixels wide.
            val dialogWindowWidth = (displayMetrics.widthPixels * 0.80).toInt()
            dialog.window!!.setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A tap outside the dialog dismisses it with no deletion.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
    override fun observeViewModel() {
    }
    private fun performSave() {
        // A null category does nothing, and a null id throws through !!; the dialog is not
        // dismissed here after the request.
        category?.let { viewModel.delete(it.id!!) }
    }
    fun show(fragmentManager: FragmentManager) {
        // TAG becomes the fragment tag in the given manager.
        super.show(fragmentManager, TAG)
    }
}
