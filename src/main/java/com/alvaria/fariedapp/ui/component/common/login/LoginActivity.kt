/*
 * Runs the login screen: it checks the phone and password fields, sends them to LoginViewModel,
 * and reacts to the results that observeViewModel routes to the handlers below. A successful login
 * is saved with SavePrefs, then the Firebase messaging token is fetched and passed to updateToken.
 * The outcome of that update, or a failed token fetch, leads to goToHome, which reads the saved
 * response back to choose the home screen. A 403 error sends the entered credentials on to
 * activation. Contact info is requested at start so that the WhatsApp button has a number to open.
 */
package com.alvaria.fariedapp.ui.component.common.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.getDeviceId
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse
import com.alvaria.fariedapp.databinding.ActivityLoginBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.activation.ActivationActivity
import com.alvaria.fariedapp.ui.component.common.contact_info.ContactInfoViewModel
import com.alvaria.fariedapp.ui.component.common.navigateToHome
import com.alvaria.fariedapp.ui.component.forget_password.ForgetPasswordActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.component.register.RegisterActivity
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.toGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {


    val viewModel by viewModel<LoginViewModel>()
    val contactInfoViewModel by viewModel<ContactInfoViewModel>()

    lateinit var binding: ActivityLoginBinding
    /**
     * Stays null until contact info loads successfully, so until then a tap on the WhatsApp button
     * does nothing.
     */
    private var whatsAppNumber: String? = null
    companion object {
        fun getIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.txt_login)
        binding.appBar.back.toGone()
        // Requested during creation so the number is usually ready before the user taps; the
        // result comes back through handleResultContactInfo.
        contactInfoViewModel.getContactInfo()
        binding.login.setOnClickListener {
            performLogin()
        }
        binding.goToSignUp.setOnClickListener {
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            startActivity(RegisterActivity.getIntent(this))
        }
        binding.skip.setOnClickListener {
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            startActivity(HomeParticipantActivity.getIntent(this))
            // finishAffinity closes this screen and the activities below it in the task, so
            // pressing back from home does not return to login.
            finishAffinity()
        }
        binding.forgetPassword.setOnClickListener {
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            startActivity(ForgetPasswordActivity.getIntent(this))
        }

        binding.whatsapp.setOnClickListener {
            whatsAppNumber?.let {
                contactInfoViewModel.openWhatsApp(this,it)
            }
        }
    }

    private fun performLogin() {
        // The phone is checked first, so a blank phone shows only the phone error and the password
        // field is not checked until the phone is filled.
        if (binding.phone.text.isBlank()
            || binding.phone.text.isEmpty()) {
            binding.phone.error = getString(R.string.error_phone_required)
        } else {
            if (binding.password.text.isBlank()
                || binding.password.text.isEmpty()) {
                binding.password.error = getString(R.string.error_password_required)
            } else {
                viewModel.doLogin(binding.phone.text.toString(), binding.password.text.toString())
            }
        }

    }

    /**
     * Connects three streams. Login success leads to updateToken, whose result goes to
     * handleResultUpdateToken, so the two login handlers run in that order.
     */
    override fun observeViewModel() {
        observe(viewModel.loginLiveData, ::handleResultlogin)
        observe(viewModel.successLiveData, ::handleResultUpdateToken)
        observe(contactInfoViewModel.contactInfoLiveData, ::handleResultContactInfo)
    }

    private fun handleResultContactInfo(result: Resource<ContactInfoResponse>) {
        when (result) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                whatsAppNumber = result.data?.whatsAppNumber
            }

            is Resource.DataError -> {

            }

        }
    }

    /**
     * Loading shows the spinner. Errors either route to activation or mark fields, and success
     * starts the token step instead of navigating directly.
     */
    private fun handleResultlogin(result: Resource<LoginResponse>) {
        when (result) {
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.DataError -> {
                // 403: account not activated yet, continue to activation with the entered credentials
                if (result.error?.status == 403) {
                    val intent = ActivationActivity.getIntent(this)
                    // ActivationActivity receives the typed credentials under the keys "phone" and
                    // "password", and "from_login" marks where the request came from.
                    intent.putExtra("phone", binding.phone.text.toString())
                    intent.putExtra("password", binding.password.text.toString())
                    intent.putExtra("from_login", true)
                    startActivity(intent)
                } else handleErrorFromList(result.error)
                // The spinner is hidden in both error branches, after the activation screen is
                // started or the error is shown.
                hideLoading()
            }

            is Resource.Success -> {
                hideLoading()
                // The response must be saved before the token step, because goToHome loads it back
                // from SavePrefs instead of receiving it as an argument.
                SavePrefs(this, LoginResponse::class.java).apply {
                    save(result.data!!)
                }
                // The token is fetched asynchronously. If the fetch fails, the update is skipped
                // and the user goes straight home.
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { fcmTask ->
                        if (fcmTask.isSuccessful) {
                            viewModel.updateToken(
                                UpdateToken(
                                    getDeviceId(this),
                                    token = fcmTask.result,
                                    userId = result.data?.userId
                                )
                            )
                        } else {
                            goToHome()
                        }
                    }
            }
        }


    }

    /**
     * Reads the response saved on login success and passes its userType to navigateToHome, then
     * finishes the task so the login screens are gone.
     */
    fun goToHome() {
        val user = SavePrefs(this, LoginResponse::class.java)
            .load() as LoginResponse?
        navigateToHome(this, user!!.userType)
        finishAffinity()
    }

    private fun handleResultUpdateToken(result: Resource<Boolean>) {
        when (result) {
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.DataError -> {
                // A failed token update shows the server detail as a toast, hides the spinner and
                // does not navigate.
                result.error?.let {
                    binding.root.showToast(it.detail ,duration = 1000)
                }
                hideLoading()
            }

            is Resource.Success -> {
                hideLoading()
                goToHome()
            }
        }
    }

    /**
     * Maps server field errors onto the inputs using the userName and password keys. For example,
     * {"Password": ["too short"]} puts "too short" on the password field. A null or empty map
     * shows the detail as a toast instead.
     */
    private fun handleErrorFromList(error: BasicError?) {

        error?.let {
            val errors: Map<String, List<String>?>? = it.errors
            if (errors != null && errors.isNotEmpty()) {
                val isPhoneError = errors.containsKey(userName)
                val isPasswordError = errors.containsKey(password)

                if (isPasswordError) {
                    binding.password.error = errors[password]?.first()
                }
                if (isPhoneError) {
                    binding.phone.error = errors[userName]?.first()
                }
            } else {
                binding.root.showToast(it.detail,duration = 1000)
            }
        }
    }
}
