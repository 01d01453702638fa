/*
 * Drives LoginActivity through its binding: fill phone and password, press login, see where the
 * app goes. A good login starts the home for the account's type and stores the session App.user
 * reflects; validation and backend field errors stay on the screen and start nothing; an
 * unverified account goes to activation. Also covers the guest path, where logged-in actions show
 * LogInDialog, and the WhatsApp button, which needs the contact info loaded and the package
 * installed.
 */
package com.alvaria.fariedapp.account

import android.content.Intent
import android.content.pm.PackageInfo
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.ui.component.activation.ActivationActivity
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.dialog.LogInDialog
import com.alvaria.fariedapp.utils.SavePrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Only presses login; callers wait for the reply with awaitStarted or waitFor, since the
     * request runs in the background.
     */
    private fun logIn(phone: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java).get()
        login.binding.phone.setText(phone)
        login.binding.password.setText(password)
        login.binding.login.performClick()
        return login
    }

    @Test
    fun adminLogsInToAdminHome() {
        backend.createAccount("500000010", "secret10", "Admin")
        logIn("500000010", "secret10")
        val home = awaitStarted()
        assertEquals(HomeAdminActivity::class.java.name, home.component!!.className)
        // The bit test passes only when FLAG_ACTIVITY_NEW_TASK is set on the intent that opens the
        // home.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("Admin", App.user!!.userType)
    }

    @Test
    fun participantLogsInToParticipantHomeWithTheSessionStored() {
        backend.createAccount("500000011", "secret11")
        logIn("500000011", "secret11")
        assertEquals(HomeParticipantActivity::class.java.name, awaitStarted().component!!.className)
        // Read back through SavePrefs, the same store App.user is set from, so both must carry the
        // same token.
        val stored = SavePrefs(App.context, LoginResponse::class.java).load()!!
        assertEquals("Participant", stored.userType)
        assertEquals(stored.token, App.user!!.token)
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndSendNothing() {
        val login = logIn("", "whatever")
        assertEquals(login.getString(R.string.error_phone_required), login.binding.phone.error)
        // A null loginLiveData means the check stopped the login before any request was made.
        assertNull(login.viewModel.loginLiveData.value)

        login.binding.phone.setText("500000012")
        // A password of spaces alone must still give the required-password error.
        login.binding.password.setText("   ")
        login.binding.login.performClick()
        assertEquals(login.getString(R.string.error_password_required), login.binding.password.error)
        assertNull(login.viewModel.loginLiveData.value)
    }

    @Test
    fun backendFieldErrorsLandOnPhoneAndPassword() {
        backend.createAccount("500000013", "secret13")
        val login = logIn("500000013", "wrong-pw")
        assertTrue(waitFor { login.binding.password.error != null })
        assertEquals("The password is incorrect.", login.binding.password.error)
        // A failed login leaves App.user null.
        assertNull(App.user)

        login.binding.phone.setText("599999999")
        login.binding.login.performClick()
        assertTrue(waitFor { login.binding.phone.error != null })
        assertEquals("No account is registered for this phone number.", login.binding.phone.error)
        // Neither failed attempt starts an activity.
        assertNull(startedIntent())
    }

    @Test
    fun unverifiedAccountOpensActivationWithPhoneAndPassword() {
        // verified = false makes the test expect ActivationActivity rather than a home, with the
        // phone and password passed on as extras and no session set.
        backend.createAccount("500000014", "secret14", verified = false)
        logIn("500000014", "secret14")
        val activation = awaitStarted()
        assertEquals(ActivationActivity::class.java.name, activation.component!!.className)
        assertEquals("500000014", activation.getStringExtra("phone"))
        assertEquals("secret14", activation.getStringExtra("password"))
        assertTrue(activation.getBooleanExtra("from_login", false))
        assertNull(App.user)
    }

    @Test
    fun guestSkipsToParticipantHomeWhereLoggedInActionsAskToLogIn() {
        val login = launch(LoginActivity::class.java).get()
        login.binding.skip.performClick()
        // Skipping finishes the login screen and starts the participant home with no session; next
        // builds that home.
        assertTrue(login.isFinishing)
        val home = next(HomeParticipantActivity::class.java)

        home.binding.notification.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is LogInDialog)
        ShadowDialog.getLatestDialog().dismiss()
        home.binding.message.performClick()
        // The message button shows a dialog too; only that it is showing is checked here.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_courses
        val dialog = ShadowDialog.getLatestDialog() as LogInDialog
        assertTrue(dialog.isShowing)
        assertNull(startedIntent())

        // Yes on the dialog starts LoginActivity and dismisses the dialog.
        dialog.binding.txtYes.performClick()
        assertEquals(LoginActivity::class.java.name, startedIntent()!!.component!!.className)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun whatsAppButtonOpensTheContactInfoNumber() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Registering a com.whatsapp package makes it appear installed; without it the button
        // starts nothing, as the last test checks.
        pm.installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        backend.whatsAppNumber = "966512345678"
        val login = launch(LoginActivity::class.java).get()
        // The number comes from the contact info reply, so the click waits until that reply has
        // arrived.
        assertTrue(waitFor { login.contactInfoViewModel.contactInfoLiveData.value is Resource.Success })
        login.binding.whatsapp.performClick()
        val open = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The backend's number is passed unchanged as the phone query parameter.
        assertEquals("https://api.whatsapp.com/send?phone=966512345678", open.dataString)
    }

    @Test
    fun whatsAppButtonDoesNothingWithoutWhatsApp() {
        val login = launch(LoginActivity::class.java).get()
        assertTrue(waitFor { login.contactInfoViewModel.contactInfoLiveData.value is Resource.Success })
        login.binding.whatsapp.performClick()
        assertNull(startedIntent())
    }
}
