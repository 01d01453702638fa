/*
 * The screen checks a verification code for the phone number passed in its intent extras, and a
 * 60-second countdown controls when the resend button is shown. On creation it starts the
 * countdown and, if launched with "from_login", asks for a new code at once. Send passes the typed
 * code, phone and password to the viewModel. Results come back on three observed LiveData streams.
 * A successful verify saves the LoginResponse, fetches the Firebase messaging token and sends it
 * with the device id; home opens after that update succeeds, or straight away if the token fetch
 * fails.
 */
package com.alvaria.fariedapp.ui.component.activation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.google.firebase.messaging.FirebaseMessaging
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.databinding.ActivityActivationBinding
import com.alvaria.fariedapp.getDeviceId
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivationActivity : BaseActivity<ActivityActivationBinding>() {

    lateinit var binding: ActivityActivationBinding

    val viewModel  by viewModel<ActivationViewModel>()

    /**
     * Holds the number on screen. Each tick shows it and then lowers it, and onFinish resets it to
     * 60, so every restart of the countdown begins at 60.
     */
    var counter = 60


    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ActivationActivity::class.java)
        }
    }



    // Counts down 60 seconds before the resend option is shown again
    private val countTimmer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Post-decrement: the first tick shows 60 and leaves counter at 59.
            binding.timer.text = (counter--).toString()
        }

        override fun onFinish() {
            counter = 60
            binding.timer.toGone()
            binding.resend.toVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before countTimmer.start(), because the timer's callbacks write to
        // binding.timer.
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.verify_code)
        binding.appBar.back.setOnClickListener { onBackPressed() }
        countTimmer.start()
        // If there are no extras, nothing is requested here. callResend reads extras with !!, and
        // on this path they are known to be present.
        intent?.extras?.let {
            if (it.getBoolean("from_login")){
                callResend()
            }
        }

        hanldeClick()
    }

    private fun callResend() {
        // If no "phone" extra is present, the request carries an empty user name.
        val phone = intent!!.extras!!.getString("phone", "")
        viewModel.resend(VerifyRequest(userName = phone))

    }

    private fun hanldeClick() {

        // Only visible after onFinish, so counter is back at 60 when the countdown restarts here.
        binding.resend.setOnClickListener {
            callResend()
            binding.resend.toGone()
            binding.timer.toVisible()
            countTimmer.start()
        }

        binding.send.setOnClickListener {
            val phone = intent!!.extras!!.getString("phone", "")
            val password = intent!!.extras!!.getString("password", "")

            val code = binding.verfivaction.text.toString()
            viewModel.verify(VerifyRequest(code = code, userName = phone, password = password))
        }
    }

    /**
     * Each stream has one handler: the verify result, the resend result, and the token update,
     * which ends the flow.
     */
    override fun observeViewModel() {


        observe(viewModel.verifyLiveData, ::handleResultVerify)
        observe(viewModel.resendLiveData, ::handleResultResend)
        observe(viewModel.successLiveData, ::handleResultUpdateToken)
    }

    /**
     * Runs only after handleResultVerify has posted the token, and it is the normal path to the
     * home screen.
     */
    private fun handleResultUpdateToken(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                hideLoading()
                val intent = HomeParticipantActivity.getIntent(this)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivityWithFade(this,intent)
            }
            is Resource.DataError -> {
                resource.error?.let { showToast(it.toString()) }
                hideLoading()
            }
        }


    }

    private fun handleResultVerify(resource: Resource<LoginResponse>) {


        when (resource) {
            is Resource.Success -> {
                hideLoading()
                // data!! assumes Success always carries a body. It is saved before the token work
                // so the next screen can read the logged-in account.
                SavePrefs(this, LoginResponse::class.java).save(resource.data!!)
                // The listener runs later and off this call. If the fetch fails, it navigates home
                // without any token update; if it succeeds, navigation waits for successLiveData.
                FirebaseMessaging.getInstance().token.addOnCompleteListener {

                    if (it.isSuccessful) {
                        val token = it.result
                        val updateToken = UpdateToken(
                            deviceId = getDeviceId(this),
                            token = token,
                            userId = resource.data?.userId
                        )
                        viewModel.updateToken(updateToken)
                    }else{
                        val intent = HomeParticipantActivity.getIntent(this)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivityWithFade(this,intent)

                    }
                }

            }
            is Resource.DataError -> {
                hideLoading()
                // The server's error detail is toasted for 1000 ms. Only when error is null does
                // errorCode go to handleErrorCode; if both are null, nothing is shown.
                resource.error?.let { error -> binding.root.showToast(error.detail, 1000) }
                    ?: resource.errorCode?.let { code -> handleErrorCode(code) }
            }
            is Resource.Loading -> showLoading()
            else -> {}
        }
    }

    private fun handleResultResend(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                hideLoading()
                resource.data!!
                // The received code is not shown; only a fixed message is logged.
                LogUtil.error("code", "verification code received")
            }
            is Resource.DataError -> {
                hideLoading()
                resource.error?.let { error -> binding.root.showToast(error.detail, 1000) }
                    ?: resource.errorCode?.let { code -> handleErrorCode(code) }
            }
            is Resource.Loading -> showLoading()
            else -> {}
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_activation
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer write to the binding of a destroyed activity.
        countTimmer.cancel()
    }
}
