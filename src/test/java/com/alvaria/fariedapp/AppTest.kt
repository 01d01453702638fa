package com.alvaria.fariedapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.utils.SavePrefs
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Backend
import stubs.backend.VimeoStub
import java.time.Duration

/**
 * Runs each test against a fresh stand-in backend (and Vimeo stand-in), with the app pointed at them.
 */
abstract class AppTest {

    lateinit var backend: Backend
    lateinit var vimeo: VimeoStub

    @Before
    fun startBackend() {
        vimeo = VimeoStub().start()
        backend = Backend().start()
        backend.videoUrl = vimeo::fileUrl
        System.setProperty("faried.baseUrl", backend.url)
        System.setProperty("faried.vimeoUrl", vimeo.url)
    }

    @After
    fun stopBackend() {
        stopKoin()
        backend.shutdown()
        vimeo.shutdown()
    }

    /** Stores the session as the login screen does, so the app starts signed in. */
    fun signIn(phone: String, password: String, type: String = "Participant"): LoginResponse {
        backend.createAccount(phone, password, type)
        val token = backend.tokenFor(phone)
        val user = LoginResponse("", "Test User", "", token, "", phone, type)
        SavePrefs(App.context, LoginResponse::class.java).save(user)
        return user
    }

    /** Lets the main looper and the background HTTP calls run until until() holds or time runs out. */
    fun waitFor(timeoutMs: Long = 10000, until: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return until()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()

    /** The next activity the app started (oldest first), built and set up as the given class. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = startedIntent()
            ?: throw AssertionError("no activity started")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next started activity's intent, or null; consumes it. */
    fun startedIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
