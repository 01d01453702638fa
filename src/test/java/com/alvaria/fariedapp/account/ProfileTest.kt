/*
 * Runs profile viewing and editing, picture upload, password change, logout and the info pages
 * through the home screens of both account types. Helpers open the participant profile tab or the
 * admin more tab by selecting a bottom navigation item and waiting for the NavHost's fragment.
 * Others log in straight through AccountRepo to learn which password the backend accepts, or send
 * a bearer token directly to see whether it is still accepted after logout. Most cases call signIn
 * first, which stores a session so the screens start as that user.
 */
package com.alvaria.fariedapp.account

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.MoreFragment
import com.alvaria.fariedapp.ui.component.attachment.image.ImageAttachmentFragment
import com.alvaria.fariedapp.ui.component.common.WebViewActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.common.logout.LogoutDialog
import com.alvaria.fariedapp.ui.component.common.profile.ProfileFragment
import com.alvaria.fariedapp.ui.component.common.profile.accountinfo.EditProfileActivity
import com.alvaria.fariedapp.ui.component.common.profile.accountinfo.ViewProfileActivity
import com.alvaria.fariedapp.ui.component.common.profile.change_password.ChangePasswordActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.utils.SavePrefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Profile, picture, password change, logout and the app pages. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {

    /**
     * navFragment can be null until navigation has run, so this waits first; !! then fails the
     * test if no fragment ever appears.
     */
    private fun shownFragment(activity: androidx.fragment.app.FragmentActivity): Fragment {
        waitFor { activity.navFragment() != null }
        return activity.navFragment()!!
    }

    private fun participantProfileTab(): ProfileFragment {
        val home = launch(HomeParticipantActivity::class.java).get()
        // Setting selectedItemId runs the same navigation as tapping the tab.
        home.binding.navView.selectedItemId = R.id.navigation_profile
        return shownFragment(home) as ProfileFragment
    }

    private fun adminMoreTab(): MoreFragment {
        val home = launch(HomeAdminActivity::class.java).get()
        home.binding.navView.selectedItemId = R.id.navigation_admin_more
        return shownFragment(home) as MoreFragment
    }

    /**
     * Calls the profile endpoint with a new client outside the app, so only the token decides the
     * answer; true means the backend answered 401.
     */
    private fun refused(token: String): Boolean {
        val response = OkHttpClient().newCall(Request.Builder().url(backend.url + "api/Account/Profile")
            .header("Authorization", "Bearer $token").build()).execute()
        return response.use { it.code == 401 }
    }

    /**
     * Logs in through the repository rather than the screen, so the result shows only whether the
     * backend accepts that password.
     */
    private fun logIn(phone: String, password: String) = runBlocking {
        GlobalContext.get().get<AccountRepo>().doLogin(LoginRequest("password", password, userName = phone)).first()
    }

    @Test
    fun adminSeesHisAccountInMoreAndOpensHisProfile() {
        signIn("500000040", "secret40", "Admin")
        val more = adminMoreTab()
        // Waits until the tab shows the account's name, after which the phone is expected beside
        // it.
        assertTrue(waitFor { more.binding.tvName.text.toString() == "Test User" })
        assertEquals("500000040", more.binding.tvPhone.text.toString())

        more.binding.dataContent.performClick()
        val profile = next(ViewProfileActivity::class.java)
        assertTrue(waitFor { profile.binding.name.text.toString() == "Test User" })
        assertEquals("500000040", profile.binding.phone.text.toString())
    }

    @Test
    fun participantEditsHisProfileWithANewPicture() {
        signIn("500000041", "secret41")
        val tab = participantProfileTab()
        tab.binding.tvAccount.performClick()
        val view = next(ViewProfileActivity::class.java)
        assertTrue(waitFor { view.viewModel.accountLiveData.value is Resource.Success })
        // The app bar action opens EditProfileActivity; its intent is kept so the edit result can
        // be handed back to this screen later.
        view.binding.appBar.action.performClick()
        val editIntent = startedIntent()!!
        val edit = launch(EditProfileActivity::class.java, editIntent).get()
        assertEquals("Test", edit.binding.firstName.text.toString())

        // Permission is granted first, since the test expects the edit button to go straight to an
        // ACTION_PICK intent.
        grantStorage()
        val images = edit.supportFragmentManager.findFragmentById(R.id.attachment) as ImageAttachmentFragment
        images.binding.ivEdit.performClick()
        val pick = awaitStarted()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // 64 bytes valued 0 to 63, served at the gallery address; the final check compares the
        // uploaded picture with them byte for byte.
        val png = ByteArray(64) { it.toByte() }
        pickContent(edit, GALLERY + "avatar.png", png, pick)
        // getPathes is expected to hold the picked file, whose path ends with the picked name.
        assertTrue(waitFor { images.getPathes().firstOrNull()?.endsWith("avatar.png") == true })

        edit.binding.firstName.setText("Khalid")
        edit.binding.btn.performClick()
        assertTrue(waitFor { edit.isFinishing })
        // returnResult hands this result to the view screen, which is then expected to reload and
        // show the new name.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        returnResult(edit, view, editIntent)
        assertTrue(waitFor { view.binding.name.text.toString() == "Khalid User" })
        val picture = view.viewModel.accountLiveData.value!!.data!!.imagePath
        // Downloads the picture from the address the reloaded profile gives and compares it with
        // the picked bytes.
        val served = OkHttpClient().newCall(Request.Builder().url(picture).build()).execute().use { it.body!!.bytes() }
        assertTrue(png.contentEquals(served))
    }

    @Test
    fun editProfileChecksItsFields() {
        signIn("500000042", "secret42")
        val edit = launch(EditProfileActivity::class.java).get()
        // An empty form stops at the first-name error.
        edit.binding.btn.performClick()
        assertEquals(edit.getString(R.string.error_firstName_register), edit.binding.firstName.error)
        edit.binding.firstName.setText("Noor")
        edit.binding.lastName.setText("Ali")
        edit.binding.phone.setText("500000042")
        edit.binding.email.setText("not-an-email")
        edit.binding.btn.performClick()
        assertEquals(edit.getString(R.string.error_email_register), edit.binding.email.error)
        // A null updateProfileLiveData shows the bad email kept the update request from being
        // sent.
        assertNull(edit.viewModel.updateProfileLiveData.value)
    }

    @Test
    fun changedPasswordReplacesTheOldOne() {
        signIn("500000043", "secret43")
        val edit = launch(EditProfileActivity::class.java).get()
        edit.binding.tvChangePassword.performClick()
        val change = next(ChangePasswordActivity::class.java)
        change.binding.etCurrent.setText("secret43")
        change.binding.etNew.setText("changed43")
        change.binding.etConfirmNew.setText("changed43")
        change.binding.btn.performClick()
        // The screen finishes only after the change has gone through.
        assertTrue(waitFor { change.isFinishing })

        // The old password is now refused with the same detail as any wrong password, and the new
        // one is accepted.
        assertEquals("Invalid phone number or password.", logIn("500000043", "secret43").error!!.detail)
        assertTrue(logIn("500000043", "changed43") is Resource.Success)
    }

    @Test
    fun changePasswordChecksItsFieldsAndTheCurrentPassword() {
        signIn("500000044", "secret44")
        val change = launch(ChangePasswordActivity::class.java).get()
        change.binding.btn.performClick()
        assertEquals(change.getString(R.string.error_current_password), change.binding.etCurrent.error)
        change.binding.etCurrent.setText("wrong44")
        change.binding.etNew.setText("changed44")
        change.binding.etConfirmNew.setText("changed45")
        change.binding.btn.performClick()
        // The mismatch is caught on the screen, so no request goes out even though the current
        // password is also wrong.
        assertEquals(change.getString(R.string.error_password_not_identical), change.binding.etConfirmNew.error)
        assertNull(change.viewModel.changePasswordLiveData.value)

        change.binding.etConfirmNew.setText("changed44")
        change.binding.btn.performClick()
        // With matching new passwords the request is sent, and the backend's
        // wrong-current-password error comes back as a toast.
        assertTrue(waitFor { change.viewModel.changePasswordLiveData.value is Resource.DataError })
        assertTrue(ShadowToast.getTextOfLatestToast().contains("The current password is incorrect."))
        // The screen stays open, and the old password still works.
        assertTrue(!change.isFinishing)
        assertTrue(logIn("500000044", "secret44") is Resource.Success)
    }

    @Test
    fun participantLogsOutFromProfile() {
        val token = signIn("500000045", "secret45").token
        val tab = participantProfileTab()
        assertEquals(tab.getString(R.string.logout), tab.binding.tvLogout.text.toString())
        tab.binding.tvLogout.performClick()
        // The logout dialog is added to the parent fragment manager under the tag
        // "ProfileFragment".
        assertTrue(waitFor { tab.parentFragmentManager.findFragmentByTag("ProfileFragment") != null })
        val dialog = tab.parentFragmentManager.findFragmentByTag("ProfileFragment") as LogoutDialog
        // Confirming ends the session everywhere: LoginActivity starts, the home finishes,
        // App.user and the stored session are cleared and the backend refuses the old token.
        dialog.binding.txtYes.performClick()
        val login = awaitStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(tab.requireActivity().isFinishing)
        assertNull(App.user)
        assertNull(SavePrefs(App.context, LoginResponse::class.java).load())
        assertTrue(refused(token))
        // Building LoginActivity from that intent checks that the login screen starts with no
        // session.
        launch(LoginActivity::class.java, login)
    }

    @Test
    fun adminLogsOutFromMore() {
        val token = signIn("500000046", "secret46", "Admin").token
        val more = adminMoreTab()
        more.binding.tvLogout.performClick()
        // From the admin side the dialog's tag is "MoreFragment" instead.
        assertTrue(waitFor { more.parentFragmentManager.findFragmentByTag("MoreFragment") != null })
        val dialog = more.parentFragmentManager.findFragmentByTag("MoreFragment") as LogoutDialog
        dialog.binding.txtYes.performClick()
        assertEquals(LoginActivity::class.java.name, awaitStarted().component!!.className)
        assertNull(App.user)
        assertNull(SavePrefs(App.context, LoginResponse::class.java).load())
        assertTrue(refused(token))
    }

    @Test
    fun guestProfileOffersLogInInsteadOfLogOut() {
        val tab = participantProfileTab()
        // Without a session the same entry reads as login and opens LoginActivity directly, with
        // no dialog.
        assertEquals(tab.getString(R.string.login), tab.binding.tvLogout.text.toString())
        tab.binding.tvLogout.performClick()
        assertEquals(LoginActivity::class.java.name, startedIntent()!!.component!!.className)
    }

    @Test
    fun aboutTermsAndPrivacyShowTheAppResources() {
        val tab = participantProfileTab()
        // Each entry is paired with the text the backend serves for it, which the page is expected
        // to load as data.
        val pages = mapOf(tab.binding.tvAbout to backend.about, tab.binding.tvTerms to backend.termsAndConditions,
            tab.binding.tvPrivacy to backend.privacyAndPolicy)
        for ((entry, text) in pages) {
            entry.performClick()
            val page = next(WebViewActivity::class.java)
            assertTrue(waitFor { shadowOf(page.binding.webView).lastLoadData != null })
            assertEquals(text, shadowOf(page.binding.webView).lastLoadData.data)
            // a link tapped in the page opens its address
            val web = shadowOf(page.binding.webView)
            // true means the page's client handled the link itself, and the WebView then loads
            // that address.
            assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.binding.webView, "https://example.org/more"))
            assertEquals("https://example.org/more", web.lastLoadedUrl)
        }
    }
}
