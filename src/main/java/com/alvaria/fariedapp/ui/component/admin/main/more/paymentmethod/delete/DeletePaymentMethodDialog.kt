/*
 * Shows a yes/no confirmation for deleting a payment method and, on Yes, asks the shared
 * PaymentMethodViewModel to delete the item's id. No just dismisses. The item is read only from
 * the fragment arguments under the key "object". newInstance supplies an empty bundle, so unless a
 * caller adds that key, Yes does nothing. onCreateDialog builds the window, and onViewCreated then
 * fills the title, message and buttons.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.delete

import android.annotation.SuppressLint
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
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.databinding.DialogDeleteBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class DeletePaymentMethodDialog : BaseDialog<DialogDeleteBinding>(){

    private val TAG = "DeletePayMentMethodDialog"
    lateinit var binding : DialogDeleteBinding

    /**
     * getSharedViewModel gives the instance shared with the host screen rather than a dialog-only
     * one. LazyThreadSafetyMode.NONE skips locking, so the first access must happen on one thread,
     * here the main thread.
     */
    val viewModel: PaymentMethodViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<PaymentMethodViewModel>()
    }

    var paymentMethodItem: PaymentMethodItem? = null
    companion object {
        fun newInstance():DeletePaymentMethodDialog{
            val fragment = DeletePaymentMethodDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete
    }

    override fun observeViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getViewDataBinding()
        binding.title.text = getString(R.string.delete_payment_method)
        binding.description.text = getString(R.string.msg_delete_payment_method)

        binding.txtNo.setOnClickListener {
            dismiss()
        }

        // Runs before Yes can be tapped, so performSave sees the parsed item.
        handleGetArgument()

        binding.txtYes.setOnClickListener {

            performSave()
        }
    }

    private fun handleGetArgument(){
        // The nullable cast makes a missing key yield null instead of throwing. A value of another
        // type would still throw ClassCastException.
        paymentMethodItem = arguments?.getSerializable("object") as PaymentMethodItem?
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = RelativeLayout(activity)
        contentView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val displayMetrics = dialog.window!!.context.resources.displayMetrics

            // dialog spans 80% of the screen width
            val width = (displayMetrics.widthPixels * 0.8).toInt()

            // For example, an 1080 px wide screen gives an 864 px dialog, while the height follows
            // the content.
            dialog.window!!.setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    private fun performSave() {
        // With a null item the tap is silently ignored.
        paymentMethodItem?.let {
            viewModel.delete(it.id)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // TAG is used as the fragment transaction tag.
        super.show(fragmentManager, TAG)
    }
}
