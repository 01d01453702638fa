/*
 * Edits an existing payment method. On creation it reads the "id" extra, asks
 * PaymentMethodViewModel to load that record, and fills the form when the result arrives. Pressing
 * the button validates the five fields in order and sends a PaymentMethodRequest carrying the same
 * id to the view model's update. Two LiveData streams drive the screen: one delivers the loaded
 * item, the other the outcome of the save, which on success returns RESULT_OK and closes. Loading
 * and saving share paymentMethodId, so it must be set before either runs.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest
import com.alvaria.fariedapp.databinding.ActivityAddPaymentMethodBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPaymentMethodActivity : BaseActivity<ActivityAddPaymentMethodBinding>() {
    lateinit var binding: ActivityAddPaymentMethodBinding
    val viewModel: PaymentMethodViewModel by viewModel()
    /**
     * Starts at 0 but is overwritten in onCreate. It becomes null when the intent has no extras,
     * and 0 when extras exist without an "id" key, since Bundle.getInt defaults to 0.
     */
    var paymentMethodId: Int? = 0

    companion object {
        /**
         * Builds an intent with no extras, so the caller must add an Int "id" extra, or the !! in
         * getPaymentMethodById throws on the null id.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, EditPaymentMethodActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()

        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }

        binding.appBar.tittle.text = getString(R.string.payment_method)

        onButtonClicked()
        // Must run before getPaymentMethodById, which reads this field to request the record.
        paymentMethodId = intent.extras?.getInt("id")
        getPaymentMethodById()

    }

    private fun onButtonClicked() {
        binding.btn.setOnClickListener {
            saveData()
        }
    }

    private fun getPaymentMethodById() {
        viewModel.getPaymentMethodById(paymentMethodId!!)
    }

    private fun saveData() {
        // Only the first empty field, checked top to bottom, gets an error, and nothing is sent.
        // For example, with bank name filled and account holder empty, only etAccountHolder shows
        // an error and update is not called.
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
            }

            else -> {
                viewModel.update(
                    PaymentMethodRequest(
                        id = paymentMethodId,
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
        observe(viewModel.createPaymentMethodLiveData) {
            handleUpdateResult(it)
        }

        observe(viewModel.paymentMethodByIdLiveData) {
            handleResult(it)
        }
    }

    private fun handleUpdateResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                hideLoading()
                // RESULT_OK tells the launching screen that a change was saved before this screen
                // finishes.
                setResult(RESULT_OK)
                onBackPressed()
            }

            is Resource.DataError -> {
                hideLoading()
                // Here a server error detail takes precedence over an error code; handleResult
                // checks them in the opposite order. If both are null, nothing is shown beyond
                // hiding the loader.
                when {
                    resource.error != null -> {
                        showToast(resource.error!!.detail)
                    }

                    resource.errorCode != null -> {
                        handleErrorCode(resource.errorCode!!)
                    }
                }
            }

            is Resource.Loading -> {
                showLoading()
            }

            else -> {}
        }
    }

    private fun handleResult(resource: Resource<PaymentMethodItem>) {
        when (resource) {
            is Resource.Success -> {
                // Fills the form only after the load succeeds, so the user edits the stored values
                // rather than empty fields.
                setViewData(resource.data)
                hideLoading()
            }

            is Resource.DataError -> {
                hideLoading()
                when {
                    resource.errorCode != null -> {
                        handleErrorCode(resource.errorCode!!)
                    }

                    resource.error != null -> {
                        showToast(resource.error!!.detail)
                    }

                    else -> {}
                }
            }

            is Resource.Loading -> {
                showLoading()
            }

            else -> {}
        }
    }

    private fun setViewData(data: PaymentMethodItem?) {
        // A null item leaves the fields unchanged.
        data?.apply {
            binding.etBankName.setText(bankName)
            binding.etAccountHolder.setText(accountHolder)
            binding.etAccountNumber.setText(accountNumber)
            binding.etIban.setText(iban)
            binding.etCurrency.setText(currency)
        }
    }

    override fun getLayoutId(): Int {
        // Shares the add screen's layout, so editing uses the same five fields as creation.
        return R.layout.activity_add_payment_method
    }
}
