package com.alvaria.fariedapp.more

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.MoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts at the admin home's More tab, as a signed-in admin. */
abstract class MoreTest : AppTest() {

    val ADMIN_PHONE = "500000100"

    /** The signed-in admin (created once). */
    fun admin() {
        if (backend.userStatus(ADMIN_PHONE) == null) signIn(ADMIN_PHONE, "secret100", "Admin")
    }

    fun more(): MoreFragment {
        admin()
        val home = launch(HomeAdminActivity::class.java).get()
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_admin_more
        var f: MoreFragment? = null
        assertTrue(waitFor {
            f = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as? MoreFragment
            f != null
        })
        return f!!
    }

    /** Stores an existing account's session as the login screen does (the app then starts as that user). */
    fun sessionOf(phone: String, type: String = "Participant") =
        SavePrefs(App.context, LoginResponse::class.java).save(LoginResponse("", "Test User", "", backend.tokenFor(phone), "", phone, type))

    /** What the backend now holds: a GET over HTTP as the admin. */
    fun get(path: String): JsonObject {
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + backend.tokenFor(ADMIN_PHONE))
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A PUT over HTTP as the admin, for state a test starts from. */
    fun put(path: String, body: String) {
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer " + backend.tokenFor(ADMIN_PHONE))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /** The items of a paged list the backend serves. */
    fun items(path: String): List<JsonObject> = get(path).getAsJsonArray("items").map { it.asJsonObject }

    /** The row views a RecyclerView shows after a layout pass. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** The menu an androidx PopupMenu shows: the list in the newest window on screen. */
    fun shownMenu(): ListView {
        idle()
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = wmg.javaClass.getMethod("getViewRootNames").invoke(wmg) as Array<String>
        val root = wmg.javaClass.getMethod("getRootView", String::class.java).invoke(wmg, names.last()) as View
        fun find(v: View): ListView? = v as? ListView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root) ?: throw AssertionError("no menu shown")
    }

    /** Taps the menu entry at this position, as a user does; returns its title. */
    fun tapMenu(menu: ListView, position: Int = 0): String {
        val title = (menu.adapter.getItem(position) as MenuItem).title.toString()
        menu.performItemClick(menu.getChildAt(position), position, menu.adapter.getItemId(position))
        return title
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Answers the picker the app just opened with an image, as the gallery does. */
    fun pickImage(activity: Activity, name: String = "photo.png", bytes: ByteArray = byteArrayOf(1, 2, 3, 4)) {
        val picker = startedIntent() ?: throw AssertionError("no picker opened")
        val uri = Uri.parse("content://media/external/images/media/$name")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** The next started screen, built, with the intent that started it (to hand its result back). */
    fun <T : Activity> opened(cls: Class<T>): Pair<T, Intent> {
        val intent = startedIntent() ?: throw AssertionError("no activity started")
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get() to intent
    }

    /** Hands a finished screen's result back to the screen that started it, as Android does. */
    fun returnResult(from: Activity, to: Activity, request: Intent) {
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }
}
