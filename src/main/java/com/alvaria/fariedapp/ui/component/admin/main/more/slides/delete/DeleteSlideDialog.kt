/*
 * Asks the user to confirm deleting a slide and, on "yes", passes that slide's id to the shared
 * SlideViewModel. The slide comes from the fragment arguments under the key "object", read in
 * onViewCreated. The dialog window is built by hand: no title, a transparent background, and 80%
 * of the screen width.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides.delete

import android.app.Dialog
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
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.databinding.DialogDeleteBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.SlideViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DeleteSlideDialog : BaseDialog<DialogDeleteBinding>() {

    var slide: SlideItem? = null

    private val TAG = "DeleteSlideDialog"
    /**
     * Koin's sharedViewModel returns the instance scoped to the host activity, so other screens in
     * that activity see the same view model.
     */
    val viewModel: SlideViewModel by sharedViewModel()


    override fun observeViewModel() {
    }

    override fun getLayoutId(): Int {
        return com.alvaria.fariedapp.R.layout.dialog_delete
    }

    lateinit var binding: DialogDeleteBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.title.text = getString(R.string.delete_slide)
        binding.description.text = getString(R.string.msg_delete_slide)
        binding.txtNo.setOnClickListener  {
            dismiss()
        }
        handleGetArgument()
        binding.txtYes.setOnClickListener {
            performSave()
        }
    }

    private fun handleGetArgument() {
        // A missing key gives null; a value of another type throws ClassCastException.
        slide=arguments?.getSerializable("object") as SlideItem?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = RelativeLayout(activity)
        relativeLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(relativeLayout)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, a 1080-pixel-wide screen gives an 864-pixel dialog width.
            val width = (window.context.resources.displayMetrics.widthPixels * 0.8).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    private fun performSave() {
        // If no slide was passed, "yes" does nothing.
        slide?.let {  viewModel.delete(it.id) }
    }




    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    companion object {
        /**
         * The bundle starts empty, so callers must put the slide under "object" before showing the
         * dialog.
         */
        fun newInstance() = DeleteSlideDialog().apply {
            arguments = Bundle()
        }
    }
}
