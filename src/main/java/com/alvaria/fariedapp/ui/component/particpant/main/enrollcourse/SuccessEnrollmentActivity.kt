/*
 * Shows a thank-you confirmation screen after a course enrollment, then returns the user to the
 * participant home screen and closes itself. onCreate takes the binding from the base class, hides
 * the app bar back button and sets the title. It then posts a two-second delayed task on the main
 * looper that performs the navigation. Callers start the screen with the intent from getIntent.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.enrollcourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivitySuccessEnrollmentBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.utils.toGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessEnrollmentActivity : BaseActivity<ActivitySuccessEnrollmentBinding>() {

    companion object{

        /**
         * Builds an explicit intent with no extras, because the screen reads no input.
         */
        fun getIntent(
            context: Context,
        ): Intent {
            return Intent(context, SuccessEnrollmentActivity::class.java)
        }
    }
    lateinit var binding: ActivitySuccessEnrollmentBinding
    override fun getLayoutId(): Int =R.layout.activity_success_enrollment
    val viewModel by viewModel<PaymentMethodViewModel>()

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be assigned before the app bar lines below, since reading it
        // earlier throws UninitializedPropertyAccessException.
        binding = getViewDataBinding()
        binding.appBar.back.toGone()
        binding.appBar.tittle.text = getString(R.string.thanks)

        // Return to the participant home screen after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            val intent = Intent(applicationContext, HomeParticipantActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
            // HomeParticipantActivity in the task, rather than stacking a second home screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            // Finishing removes this screen, so pressing back from home cannot return to it.
            finish()
        }, 2000)

    }
}
