package com.alvaria.fariedapp

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.utils.SavePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend
import stubs.backend.VimeoStub
import java.time.Duration
import java.time.LocalDate

/**
 * Runs each test against a fresh stand-in backend (and Vimeo stand-in), with the app pointed at them,
 * and holds the steps every test area takes through the app's screens.
 */
abstract class AppTest {

    lateinit var backend: Backend
    lateinit var vimeo: VimeoStub

    /** Where the gallery and the files app serve what the user picks (see [pickContent]). */
    val GALLERY = "content://media/external/images/media/"
    val DOWNLOADS = "content://com.android.providers.downloads.documents/document/"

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
        // Koin's global context outlives the test; unless stopped, the next test's start of Koin
        // fails as already started.
        stopKoin()
        backend.shutdown()
        vimeo.shutdown()
    }

    /** Stores the session as the login screen does, so the app starts signed in. */
    fun signIn(phone: String, password: String, type: String = "Participant"): LoginResponse {
        backend.createAccount(phone, password, type)
        return sessionOf(phone, type)
    }

    /** Stores an existing account's session as the login screen does (the app then starts as that user). */
    fun sessionOf(phone: String, type: String = "Participant"): LoginResponse {
        // Only the token, phone and type come from the backend; the name is always "Test User",
        // which screens are checked against.
        val user = LoginResponse("", "Test User", "", backend.tokenFor(phone), "", phone, type)
        // save also sets App.user, as it does for any LoginResponse.
        SavePrefs(App.context, LoginResponse::class.java).save(user)
        return user
    }

    /** Lets the main looper and the background HTTP calls run until until() holds or time runs out. */
    fun waitFor(timeoutMs: Long = 10000, until: () -> Boolean): Boolean {
        // Wall-clock time, since the HTTP calls run on real threads that idling the looper does
        // not wait for.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (until()) return true
            Thread.sleep(20)
        }
        // One more check after the deadline, so a condition met during the last sleep still
        // counts.
        idle()
        return until()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()

    /** The next started activity's intent, or null; consumes it. */
    fun startedIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start an activity (after a reply comes back) and returns its intent; consumes it. */
    fun awaitStarted(): Intent {
        var started: Intent? = null
        // The intent is kept inside the lambda because startedIntent consumes it; asking again
        // would miss it.
        assertTrue("no activity started", waitFor { startedIntent()?.also { started = it } != null })
        return started!!
    }

    /** The next activity the app started (oldest first), built and set up as the given class. */
    fun <T : Activity> next(cls: Class<T>): T = opened(cls).first

    /** [next], once the app has started it (after a reply comes back). */
    fun <T : Activity> awaitNext(cls: Class<T>): T = opened(cls, awaitStarted()).first

    /** The next started screen, built, with the intent that started it (to hand its result back). */
    fun <T : Activity> opened(cls: Class<T>, intent: Intent? = startedIntent()): Pair<T, Intent> {
        if (intent == null) throw AssertionError("no activity started")
        // Fails when the app started some other screen, naming both classes.
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get() to intent
    }

    /** Hands a finished screen's result back to the screen that started it with [request], as Android does. */
    fun returnResult(from: Activity, to: Activity, request: Intent) {
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Answers the content picker [activity] opened (the next started intent unless given) with [bytes] served
     * at [uri], a new stream at each opening as a provider gives (null bytes: a uri the app reads itself);
     * returns the picker's intent.
     */
    fun pickContent(activity: Activity, uri: String, bytes: ByteArray?, picker: Intent? = startedIntent()): Intent {
        if (picker == null) throw AssertionError("no picker opened")
        val u = Uri.parse(uri)
        // A fresh stream at each opening, since one already read would give the app nothing the
        // second time.
        if (bytes != null) shadowOf(activity.contentResolver).registerInputStreamSupplier(u) { bytes.inputStream() }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(u))
        return picker
    }

    /** Picks [date] in the date picker dialog that is showing and presses OK. */
    fun pickDate(date: LocalDate) {
        val d = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0: March is 2.
        d.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The row views a RecyclerView shows, after a layout pass at 1080x1920. */
    fun RecyclerView.rows(): List<View> {
        // Without a measure and layout pass the RecyclerView has no child rows; only rows that fit
        // in 1920 px get laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The fragment the activity's NavHost shows, if any. */
    fun FragmentActivity.navFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The page fragment of a ViewPager2 tab, once it has its view (FragmentStateAdapter tags pages "f" + position). */
    inline fun <reified T : Fragment> FragmentActivity.page(position: Int): T {
        var f: Fragment? = null
        waitFor { f = supportFragmentManager.findFragmentByTag("f$position"); f?.view != null }
        return f as T
    }

    /** The list of the popup menu on screen (appcompat's PopupMenu): the newest window holding menu items. */
    fun shownMenu(): ListView {
        idle()
        // A popup menu lives in its own window, outside the activity's views, so the list is
        // searched for among all windows through a hidden field.
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<*>
        // Newest window first, so an older menu still attached is not picked.
        return views.filterIsInstance<View>().asReversed().firstNotNullOfOrNull { menuIn(it) }
            ?: throw AssertionError("no menu shown")
    }

    private fun menuIn(v: View): ListView? = when {
        // A list whose first entry is a MenuItem is taken to be the menu.
        v is ListView && (v.adapter?.count ?: 0) > 0 && v.adapter.getItem(0) is MenuItem -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { menuIn(v.getChildAt(it)) }
        else -> null
    }

    /** Taps the entry with this title in the popup menu on screen, as a user does. */
    fun clickPopupMenuItem(title: CharSequence) {
        val list = shownMenu()
        val adapter = list.adapter
        // Titles are compared as strings, as a styled title is not equal to a String; first fails
        // when no entry matches.
        val pos = (0 until adapter.count).first { (adapter.getItem(it) as MenuItem).title.toString() == title.toString() }
        list.performItemClick(adapter.getView(pos, null, list), pos, adapter.getItemId(pos))
        idle()
    }
}
