/*
 * Drives a two-step password reset: the user first submits a verification code, and once the view
 * model accepts it, the code field is swapped for a new-password field whose submission resets the
 * password. The send button checks which field is visible to decide which step to run. Three live
 * data streams from the view model feed handlers that toggle loading, show errors as toasts, or,
 * on a successful reset, save the login response and open the home screen. A 60-second countdown
 * keeps the resend button hidden until it finishes, and resending restarts it.
 */
package com.alvaria.fariedapp.ui.component.forget_password.reset_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.databinding.ActivityResetPasswordBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.common.navigateToHome
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>() {

    companion object {
        fun getIntent(context: Context) = Intent(context, ResetPasswordActivity::class.java)
    }

    lateinit var binding: ActivityResetPasswordBinding
    val viewModel: ResetPasswordViewModel by viewModel()
    /**
     * Seconds shown by the timer; it is lowered on each tick and set back to 60 only in onFinish.
     */
    var counter = 60
    var phone: String? = ""
    /**
     * Ticks once a second for 60 seconds; both callbacks write to binding, so it must only be
     * started after onCreate assigns binding.
     */
    private val countTimmer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onFinish() {
            counter = 60
            binding.timer.toGone()
            binding.resend.toVisible()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Post-decrement shows the current value and then lowers it, so the first tick shows
            // 60 and leaves counter at 59.
            binding.timer.text = counter--.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()

        binding.appBar.tittle.text = getString(R.string.verify_code)
        binding.appBar.back.setOnClickListener { onBackPressed() }
        hanldeClick()
        // Null when the extra is missing; this value goes into every request as userName.
        phone = intent.extras?.getString("phone", null)
        countTimmer.start()
    }

    private fun hanldeClick() {
        binding.resend.setOnClickListener {
            viewModel.resend(VerifyRequest(userName = phone))
            binding.resend.toGone()
            binding.timer.toVisible()
            countTimmer.start()
        }

        binding.send.setOnClickListener {
            // While the code field is shown the code still has to be validated
            if (binding.code.isVisible) {
                viewModel.validateCode(
                    VerifyRequest(
                        userName = phone,
                        code = binding.code.text.toString()
                    )
                )
            } else {
                // The length is checked on trimmed text but the untrimmed text is sent, so "
                // abc12  " fails with 5 characters while "abcdef " passes.
                if (binding.newPassword.text.trim().length >= 6) {
                    viewModel.resetPassword(
                        VerifyRequest(
                            code = binding.code.text.toString(),
                            password = binding.newPassword.text.toString(),
                            userName = phone
                        )
                    )
                } else {
                    binding.newPassword.error =
                        getString(R.string.error_password_more_than_sex)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from writing to views after the activity is destroyed.
        countTimmer.cancel()
    }

    private fun handleError(it: BasicError?) {
        // Callers must pass a non-null error, because the !! throws on null.
        binding.root.showToast(it!!.detail, 1000)
    }

    override fun getLayoutId(): Int = R.layout.activity_reset_password

    override fun observeViewModel() {
        observe(this, viewModel.validateLiveData, ::handleResultValidate)
        observe(this, viewModel.resetLiveData, ::handleResultResetPassword)
        observe(this, viewModel.resendLiveData, ::handleResultResend)
    }

    private fun handleResultResend(resource: Resource<String?>) {
        if (resource is Resource.Success) {
            hideLoading()
        } else if (resource is Resource.DataError) {
            hideLoading()
            // The server's error detail is shown when present; the error code is handled only when
            // error is null.
            resource.error?.let { error -> binding.root.showToast(error.detail, 1000) }
                ?: resource.errorCode?.let { code -> handleErrorCode(code) }
        } else if (resource is Resource.Loading) {
            showLoading()
        }
    }

    private fun handleResultValidate(resource: Resource<Boolean?>) {
        if (resource is Resource.Success) {
            hideLoading()
            // Hiding the code field makes the next send press take the reset branch, which still
            // reads the hidden code field's text.
            binding.contentTimeerAndresend.toGone()
            binding.code.toGone()
            binding.newPassword.toVisible()

        } else if (resource is Resource.DataError) {
            hideLoading()
            handleError(resource.error)
        } else if (resource is Resource.Loading) {
            showLoading()
        }
    }

    private fun handleResultResetPassword(resource: Resource<LoginResponse?>) {
        if (resource is Resource.Success) {
            hideLoading()
            // The response is saved before navigating, and finishAffinity clears the reset screens
            // from the back stack.
            SavePrefs(this, LoginResponse::class.java).save(resource.data!!)
            navigateToHome(this, resource.data.userType)
            finishAffinity()
        } else if (resource is Resource.DataError) {
            hideLoading()
            handleError(resource.error)
        } else if (resource is Resource.Loading) {
            showLoading()
        }
    }
}
