/*
 * Drives the account screens under Robolectric against the test backend: sign-up followed by phone
 * activation, the activation countdown and resend, and the forgotten-password reset that ends in a
 * login. Each test seeds the backend, launches a screen, fills its views through `binding` and
 * clicks. It then checks the next started intent, a field error, a toast or a view model's
 * LiveData. When a screen starts another, the test captures that intent with `awaitStarted()` and
 * launches the following activity from it, so each step sees the extras the previous one passed
 * on.
 */
package com.alvaria.fariedapp.account

import android.view.View
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.ui.component.activation.ActivationActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.forget_password.ForgetPasswordActivity
import com.alvaria.fariedapp.ui.component.forget_password.reset_password.ResetPasswordActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.component.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Register, verify the phone, and the forgotten-password reset. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AppTest() {

    /**
     * Opens the login screen, follows its sign-up link and submits the form with the last name
     * always "Ali" and the email empty unless given. It returns the register activity without
     * waiting, so callers can read synchronous field errors or wait for backend replies
     * themselves.
     */
    private fun register(first: String, phone: String, password: String, email: String = ""): RegisterActivity {
        val login = launch(LoginActivity::class.java).get()
        login.binding.goToSignUp.performClick()
        val register = next(RegisterActivity::class.java)
        register.binding.firstName.setText(first)
        register.binding.lastName.setText("Ali")
        register.binding.phone.setText(phone)
        register.binding.email.setText(email)
        register.binding.password.setText(password)
        register.binding.signUp.performClick()
        return register
    }

    @Test
    fun registerThenVerifyThePhoneReachesParticipantHome() {
        // The phone is typed with a leading zero, yet the next lines expect "500000030" in the
        // intent, so the form passes the number on without that zero.
        register("Sara", "0500000030", "secret30", "sara@example.com")
        val intent = awaitStarted()
        assertEquals(ActivationActivity::class.java.name, intent.component!!.className)
        assertEquals("500000030", intent.getStringExtra("phone"))
        assertEquals("secret30", intent.getStringExtra("password"))

        val activation = launch(ActivationActivity::class.java, intent).get()
        // The code is read for the zero-less number, the form the backend was given.
        activation.binding.verfivaction.setText(backend.verificationCode("500000030"))
        activation.binding.send.performClick()
        assertEquals(HomeParticipantActivity::class.java.name, awaitStarted().component!!.className)
        assertEquals("Participant", App.user!!.userType)
        // The stored name joins the typed first name with the helper's fixed last name.
        assertEquals("Sara Ali", App.user!!.name)
    }

    @Test
    fun registerFormIsCheckedBeforeSending() {
        // Each value fails its own check: an empty first name, a two-digit phone and a
        // three-letter password; the password error surfaces as a toast, not on the field.
        val register = register("", "12", "abc")
        assertEquals(register.getString(R.string.error_firstName_register), register.binding.firstName.error)
        assertEquals(register.getString(R.string.error_phone_register), register.binding.phone.error)
        assertEquals(register.getString(R.string.error_password_register), ShadowToast.getTextOfLatestToast())
        // No code was issued and no screen started, so the local checks stopped the request before
        // it reached the backend.
        assertNull(backend.verificationCode("12"))
        assertNull(startedIntent())
    }

    @Test
    fun registeringATakenPhoneShowsTheBackendsError() {
        backend.createAccount("500000031", "secret31")
        val register = register("Omar", "500000031", "secret31")
        // Unlike the local checks above, this error only arrives after the backend replies, hence
        // the wait.
        assertTrue(waitFor { register.binding.phone.error != null })
        assertEquals("This phone number is already registered.", register.binding.phone.error)
        assertNull(startedIntent())
    }

    @Test
    fun activationCountsDownThenResendsACodeThatVerifies() {
        // The account is left unverified so that activation has work to do.
        backend.createAccount("500000032", "secret32", verified = false)
        val activation = launch(ActivationActivity::class.java, ActivationActivity.getIntent(App.context)
            .putExtra("phone", "500000032").putExtra("password", "secret32")).get()
        assertEquals(View.GONE, activation.binding.resend.visibility)
        // The countdown starts at 60 and drops one per second of advanced clock: 5000 ms takes it
        // from 60 to 55.
        assertEquals("60", activation.binding.timer.text.toString())
        advance(5000)
        assertEquals("55", activation.binding.timer.text.toString())

        activation.binding.verfivaction.setText("not-the-code")
        activation.binding.send.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("The verification code is not valid.", ShadowToast.getTextOfLatestToast())

        // Another 60 seconds runs the countdown out, which hides the timer and shows the resend
        // button.
        advance(60000)
        assertEquals(View.GONE, activation.binding.timer.visibility)
        assertEquals(View.VISIBLE, activation.binding.resend.visibility)
        activation.binding.resend.performClick()
        assertTrue(waitFor { activation.viewModel.resendLiveData.value is Resource.Success })
        // A successful resend restarts the countdown and hides the button again.
        assertEquals(View.VISIBLE, activation.binding.timer.visibility)
        assertEquals(View.GONE, activation.binding.resend.visibility)

        // After a resend, the backend's current code for the number is the one that verifies.
        activation.binding.verfivaction.setText(backend.verificationCode("500000032"))
        activation.binding.send.performClick()
        assertEquals(HomeParticipantActivity::class.java.name, awaitStarted().component!!.className)
        assertEquals("Participant", App.user!!.userType)
    }

    @Test
    fun activationFromLoginAsksForACodeAtOnce() {
        // With `from_login` set, the screen asks for a code on its own; no resend click happens
        // before the check below.
        backend.createAccount("500000033", "secret33", verified = false)
        val activation = launch(ActivationActivity::class.java, ActivationActivity.getIntent(App.context)
            .putExtra("phone", "500000033").putExtra("password", "secret33").putExtra("from_login", true)).get()
        assertTrue(waitFor { activation.viewModel.resendLiveData.value is Resource.Success })
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeThenLogsIn() {
        // Forgotten-password path: the reset code replaces the old password, and a later login
        // uses the new one.
        backend.createAccount("500000034", "old-pass34")
        val login = launch(LoginActivity::class.java).get()
        login.binding.forgetPassword.performClick()
        val forget = next(ForgetPasswordActivity::class.java)
        forget.binding.phone.setText("500000034")
        forget.binding.send.performClick()
        val resetIntent = awaitStarted()
        assertEquals(ResetPasswordActivity::class.java.name, resetIntent.component!!.className)
        assertEquals("500000034", resetIntent.getStringExtra("phone"))

        val reset = launch(ResetPasswordActivity::class.java, resetIntent).get()
        // The reset screen has the same 60-second wait before resend becomes available.
        advance(60000)
        assertEquals(View.VISIBLE, reset.binding.resend.visibility)
        reset.binding.resend.performClick()
        assertTrue(waitFor { reset.viewModel.resendLiveData.value is Resource.Success })
        assertEquals(View.GONE, reset.binding.resend.visibility)
        reset.binding.code.setText(backend.resetCode("500000034"))
        reset.binding.send.performClick()
        // A valid code swaps the code field for the new-password field; the same send button then
        // submits the second stage.
        assertTrue(waitFor { reset.binding.newPassword.visibility == View.VISIBLE })
        assertEquals(View.GONE, reset.binding.code.visibility)
        reset.binding.newPassword.setText("new-pass34")
        reset.binding.send.performClick()
        assertEquals(HomeParticipantActivity::class.java.name, awaitStarted().component!!.className)
        assertEquals("Participant", App.user!!.userType)

        // A fresh login with the new password proves the backend stored it.
        val again = launch(LoginActivity::class.java).get()
        again.binding.phone.setText("500000034")
        again.binding.password.setText("new-pass34")
        again.binding.login.performClick()
        assertEquals(HomeParticipantActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun resetScreensRejectAnEmptyPhoneAWrongCodeAndAShortPassword() {
        backend.createAccount("500000035", "old-pass35")
        val forget = launch(ForgetPasswordActivity::class.java).get()
        // An empty phone is refused locally, and the null LiveData shows no request was made.
        forget.binding.send.performClick()
        assertEquals(forget.getString(R.string.error_phone_required), forget.binding.phone.error)
        assertNull(forget.viewModel.forgetLiveData.value)

        // An unknown number is refused by the backend, with its message shown as a toast and no
        // next screen.
        forget.binding.phone.setText("599999998")
        forget.binding.send.performClick()
        assertTrue(waitFor { forget.viewModel.forgetLiveData.value is Resource.DataError })
        assertEquals("No account is registered for this phone number.", ShadowToast.getTextOfLatestToast())
        assertNull(startedIntent())

        forget.binding.phone.setText("500000035")
        forget.binding.send.performClick()
        val reset = launch(ResetPasswordActivity::class.java, awaitStarted()).get()
        reset.binding.code.setText("wrong")
        reset.binding.send.performClick()
        assertTrue(waitFor { reset.viewModel.validateLiveData.value is Resource.DataError })
        assertEquals("The reset code is not valid.", ShadowToast.getTextOfLatestToast())
        // A wrong code keeps the code field in place so the user can retry.
        assertEquals(View.VISIBLE, reset.binding.code.visibility)

        reset.binding.code.setText(backend.resetCode("500000035"))
        reset.binding.send.performClick()
        assertTrue(waitFor { reset.binding.newPassword.visibility == View.VISIBLE })
        // The value is seven characters with its spaces but only five digits without them, and it
        // is expected to be refused.
        reset.binding.newPassword.setText(" 12345 ")
        reset.binding.send.performClick()
        assertEquals(reset.getString(R.string.error_password_more_than_sex), reset.binding.newPassword.error)
        // The refusal is local: no reset request is posted.
        assertNull(reset.viewModel.resetLiveData.value)
    }
}
