/*
 * Shows one payment method, loaded through PaymentMethodViewModel using the "id" extra of the
 * starting Intent. onCreate reads the id and calls refresh, which asks the view model for that
 * item. The view model's live data sends Resource states to handleResult, which shows or hides
 * loading, fills the text views on success and reports errors. The app-bar action opens
 * EditPaymentMethodActivity with the same id under request code 256. A RESULT_OK for that code
 * calls refresh again, so the edited values are shown.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.databinding.ActivityViewPaymentMethodBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.edit.EditPaymentMethodActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ViewPaymentMethodActivity : BaseActivity<ActivityViewPaymentMethodBinding>() {

    companion object {
        fun getIntent(context: Context) = Intent(context, ViewPaymentMethodActivity::class.java)
    }

    lateinit var binding: ActivityViewPaymentMethodBinding
    /**
     * NONE mode takes no lock, so this relies on the first access coming from a single thread.
     */
    val viewModel: PaymentMethodViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    /**
     * Starts at 0 but is overwritten in onCreate; it becomes null when the Intent has no extras,
     * and getPaymentMethodById then throws on the !! dereference.
     */
    var paymentMethodId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.appBar.tittle.text = getString(R.string.payment_method)
        onButtonClicked()
        with(binding) {
            appBar.back.setOnClickListener { onBackPressed() }
        }

        // If extras exist but hold no "id", getInt returns 0 rather than null.
        paymentMethodId = intent.extras?.getInt("id")

        refresh()
    }

    private fun refresh() {
        getPaymentMethodById()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_view_payment_method
    }

    private fun onButtonClicked() {
        binding.appBar.action.setOnClickListener {
            // The request code 256 must match the code checked in onActivityResult, or a finished
            // edit will not trigger a reload.
            startActivityForResultWithFade(
                this,
                EditPaymentMethodActivity.getIntent(this)
                    .putExtra("id", paymentMethodId), 256
            )
        }
    }

    private fun getPaymentMethodById() {
        viewModel.getPaymentMethodById(paymentMethodId!!)
    }

    override fun observeViewModel() {
        observe(this, viewModel.paymentMethodByIdLiveData, ::handleResult)
    }

    private fun handleResult(response: Resource<PaymentMethodItem>) {
        when (response) {
            is Resource.Success -> {
                val result = response.data
                setViewData(result)
                hideLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                @Suppress("IfThenToSafeAccess")
                when {
                    // An error code takes precedence over an error body; when both are null, the
                    // only visible effect is that loading is hidden.
                    response.errorCode != null -> handleErrorCode(response.errorCode)
                    response.error != null -> showToast(response.error.detail)
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    private fun setViewData(response: PaymentMethodItem?) {
        // A null item leaves every text view with its current contents.
        response?.let { result ->
            with(binding) {
                tvBankName.text =  result.bankName
                tvAccountHolder.text = result.accountHolder
                tvAccountNumber.text = result.accountNumber
                tvIban.text = result.iban
                tvCurrency.text = result.currency
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Other result codes, such as a cancelled edit, leave the displayed data as it is.
            256 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    refresh()
                }
            }
        }
    }

}
