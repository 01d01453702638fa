/*
 * Collects a phone number, asks the view model to start a password reset, and opens the reset
 * screen when the request succeeds. onCreate wires the buttons, onClickSend checks the field
 * before calling forgetPassword, and observeViewModel routes each Resource from forgetLiveData to
 * handleResulForget. The phone number sent to the next screen is read from the field again when
 * the result arrives.
 */
package com.alvaria.fariedapp.ui.component.forget_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.databinding.ActivityForgetPasswordBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.forget_password.reset_password.ResetPasswordActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {
    lateinit var binding: ActivityForgetPasswordBinding
    val viewModel by viewModel<ForgetPasswordViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before any listener or result handler reads it, or the
        // lateinit access throws.
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.txt_login_forget_password)
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        binding.send.setOnClickListener {
            onClickSend()
        }
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
    }


    private fun onClickSend() {
        // Only a zero-length field is rejected; the error is shown on the field and no request is
        // sent.
        if (binding.phone.text.isEmpty())
            binding.phone.error = getString(R.string.error_phone_required)
        else
            viewModel.forgetPassword(VerifyRequest(userName = binding.phone.text.toString()))


    }


    override fun observeViewModel() {
        observe(this, viewModel.forgetLiveData, ::handleResulForget)
    }

    /**
     * Any Success navigates without reading its Boolean value; Loading shows the spinner, and both
     * other branches hide it.
     */
    private fun handleResulForget(it: Resource<Boolean>) {
        if (it is Resource.Success) {
            hideLoading()
            val intent = ResetPasswordActivity.getIntent(this)
            // Passes the number under the key "phone", taken from the field as it is now.
            intent.putExtra("phone", binding.phone.text.toString())
            startActivity(intent)
        } else if (it is Resource.DataError) {
            hideLoading()
            // A DataError without an error object passes its code to handleErrorCode.
            it.error?.let { error -> binding.root.showToast(error.detail, 1000) }
                ?: it.errorCode?.let { code -> handleErrorCode(code) }
        } else if (it is Resource.Loading) {
            showLoading()
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ForgetPasswordActivity::class.java)
        }
    }
}
