/*
 * Lets the user change their password through a form with current, new and confirmation fields. A
 * button tap validates the fields in order and, only if all pass, sends a ChangePasswordRequest
 * through ChangePasswordViewModel. The result arrives via changePasswordLiveData in handleResult,
 * which shows loading, reports errors, or on success calls SavePrefs and closes the screen.
 */
package com.alvaria.fariedapp.ui.component.common.profile.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.changepassword.ChangePasswordRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.databinding.ActivityChangePasswordBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    val viewModel: ChangePasswordViewModel by viewModel()
    lateinit var binding : ActivityChangePasswordBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }


    companion object{
        fun getIntent(context:Context):Intent{
            return Intent(context,ChangePasswordActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getViewDataBinding()
        binding.btn.setOnClickListener { onButtonClick() }
        binding.appBar.tittle.text = getString(R.string.change)

        binding.appBar.back.setOnClickListener { onBackPressed() }

    }

    private fun onButtonClick() {
        // Checks stop at the first failure, so only one field shows an error per tap; isEmpty does
        // not trim, so a field holding only spaces passes the emptiness checks.
        when {
            binding.etCurrent.text.toString().isEmpty() -> {
                binding.etCurrent.error = getString(R.string.error_current_password)
            }
            binding.etNew.text.toString().isEmpty() -> {
                binding.etNew.error = getString(R.string.error_new_password)
            }
            binding.etConfirmNew.text.toString().isEmpty() -> {
                binding.etConfirmNew.error = getString(R.string.error_confirm_password)
            }
            // The comparison is trimmed: new "abc " with confirmation "abc" passes, yet the
            // untrimmed "abc " is what gets sent below.
            binding.etConfirmNew.text.toString().trim() != binding.etNew.text.toString().trim() -> {
                binding.etConfirmNew.error = getString(R.string.error_password_not_identical)
            }
            else -> {

                // Only the current and new passwords go into the request; the confirmation field
                // is used solely for the check above.
                viewModel.changePassword(ChangePasswordRequest(binding.etCurrent.text.toString(),binding.etNew.text.toString()))
            }
        }


    }

    override fun observeViewModel() {
        observe(viewModel.changePasswordLiveData) { handleResult(it) }
    }

    private fun handleResult(resource: Resource<LoginResponse>) {
        if (resource is Resource.Success) {
            hideLoading()
                SavePrefs(this,LoginResponse::class.java)
            // On success the screen closes itself by going back.
            onBackPressed()

        } else if (resource is Resource.DataError) {
            hideLoading()
            // An error code takes precedence; otherwise the toast shows error.toString(), which
            // reads "null" when error is null.
            if (resource.errorCode != null) handleErrorCode(resource.errorCode!!)
            else showToast(resource.error.toString())
        } else if (resource is Resource.Loading) {
            showLoading()

        }
    }
}
