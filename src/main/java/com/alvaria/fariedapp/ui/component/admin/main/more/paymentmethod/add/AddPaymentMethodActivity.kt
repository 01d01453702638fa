/*
 * Collects five bank-account fields, checks that none is empty and sends them as a
 * PaymentMethodRequest through the shared PaymentMethodViewModel. The outcome comes back through
 * createPaymentMethodLiveData, which observeViewModel routes to handleResult. Loading shows the
 * progress indicator. Success returns RESULT_OK to the caller and closes the screen. An error
 * shows a toast or goes to the error-code handler.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest
import com.alvaria.fariedapp.databinding.ActivityAddPaymentMethodBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import com.alvaria.fariedapp.utils.observe

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPaymentMethodActivity : BaseActivity<ActivityAddPaymentMethodBinding>() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddPaymentMethodBinding

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, AddPaymentMethodActivity::class.java)
        }
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel: PaymentMethodViewModel by viewModel()

    private var path:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the listeners below, which all go through binding.
        binding=getViewDataBinding()
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        binding.appBar.tittle.text=getString(R.string.payment_method)

        onButtonClicked()

    }

    private fun onButtonClicked() {
        binding.btn.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        // Checks run top to bottom and stop at the first empty field, so each click marks at most
        // one field; for example, with bank name and IBAN both empty, only the bank-name error
        // appears. The request is sent only when all five fields have text.
        when {
            binding.etBankName.text.isEmpty() -> {
                binding.etBankName.error = getString(R.string.error_bank_name)
            }
            binding.etAccountHolder.text.isEmpty() -> {
                binding.etAccountHolder.error = getString(R.string.error_account_holder)
            }
            binding.etAccountNumber.text.isEmpty() -> {
                binding.etAccountNumber.error = getString(R.string.error_account_number)
            }
            binding.etIban.text.isEmpty() -> {
                binding.etIban.error = getString(R.string.error_iban)
            }
            binding.etCurrency.text.isEmpty() -> {
                binding.etCurrency.error = getString(R.string.error_currency)
            } else -> {
            // Field text is read at click time, so later edits do not change a request already
            // sent.
            viewModel.createPaymentMethod(
                PaymentMethodRequest(
                    bankName = binding.etBankName.text.toString(),
                    accountHolder = binding.etAccountHolder.text.toString(),
                    accountNumber = binding.etAccountNumber.text.toString(),
                    iban = binding.etIban.text.toString(),
                    currency = binding.etCurrency.text.toString()
                )
            )
        }
        }

    }

    override fun observeViewModel() {
        observe(viewModel.createPaymentMethodLiveData, ::handleResult)
    }

    private fun handleResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                // The result is set before leaving so the caller receives RESULT_OK when this
                // activity finishes.
                setResult(Activity.RESULT_OK)
                onBackPressed()

                hideLoading()

            }
            is Resource.DataError -> {
                hideLoading()
                val error = resource.error
                // The server's detail message is preferred; if it is missing, the numeric error
                // code is used instead, and if both are null only the loading indicator is hidden.
                if (error != null) {
                    showToast(error.detail)
                } else {
                    resource.errorCode?.let {
                        handleErrorCode(
                            it
                        )
                    }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    override fun getLayoutId(): Int {
        // The layout this screen's data binding is built from.
        return R.layout.activity_add_payment_method
    }




}
