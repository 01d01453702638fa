/*
 * Starts the app through the package's launch intent, optionally with a stored session, and checks
 * which screen the launcher activity hands over to. start stores the session first, builds the
 * activity the launch intent names, runs 2000 ms of the main looper's posted work, then builds the
 * activity that was started.
 */
package com.alvaria.fariedapp

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start as Android does it: the manifest's Application, then its launcher activity.
 * Run alone (see README) it starts with the session named by -Dstart.session (none, Admin or
 * Participant) and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : AppTest() {

    private fun start(session: String?): Activity {
        if (session != null) signIn("500000001", "secret1", session)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is read from the launch intent, so the test follows whatever launcher activity
        // the manifest declares.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        advance(2000)
        // The launcher activity must have started another activity within those 2000 ms, or !!
        // fails the test.
        val started = startedIntent()!!
        val reached = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        println("Reached screen: ${reached.javaClass.simpleName}")
        return reached
    }

    @Test
    fun start() {
        // A missing or blank property, or "none", means no session, and the app is then expected
        // to reach LoginActivity.
        val session = System.getProperty("start.session")?.takeIf { it.isNotBlank() && it != "none" }
        val expected = when (session) {
            "Admin" -> HomeAdminActivity::class.java
            "Participant" -> HomeParticipantActivity::class.java
            else -> LoginActivity::class.java
        }
        assertEquals(expected, start(session).javaClass)
    }

    @Test
    fun storedAdminSessionReachesAdminHome() {
        assertEquals(HomeAdminActivity::class.java, start("Admin").javaClass)
    }

    @Test
    fun storedParticipantSessionReachesParticipantHome() {
        assertEquals(HomeParticipantActivity::class.java, start("Participant").javaClass)
    }
}
