package com.alvaria.fariedapp.account

import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun adminLogsInToAdminHome() {
        backend.createAccount("500000010", "secret10", "Admin")
        val login = launch(LoginActivity::class.java).get()
        login.binding.phone.setText("500000010")
        login.binding.password.setText("secret10")
        login.binding.login.performClick()
        val home = waitFor { startedIntent()?.also { assertEquals(HomeAdminActivity::class.java.name, it.component!!.className) } != null }
        assertTrue(home)
        assertEquals("Admin", App.user!!.userType)
    }
}
