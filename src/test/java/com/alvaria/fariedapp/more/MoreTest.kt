package com.alvaria.fariedapp.more

import com.alvaria.fariedapp.AppTest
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

/** Starts at the admin home's More tab, as a signed-in admin. */
abstract class MoreTest : AppTest() {

    /**
     * One fixed phone, so every test in this family uses the same admin account.
     */
    val ADMIN_PHONE = "500000100"

    /** The signed-in admin (created once). */
    fun admin() {
        // Sign-in runs only when the backend has no user with this phone; later calls reuse the
        // account.
        if (backend.userStatus(ADMIN_PHONE) == null) signIn(ADMIN_PHONE, "secret100", "Admin")
    }

    fun more(): MoreFragment {
        admin()
        val home = launch(HomeAdminActivity::class.java).get()
        // Selecting the tab swaps fragments asynchronously, hence the wait below.
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_admin_more
        var f: MoreFragment? = null
        assertTrue(waitFor { f = home.navFragment() as? MoreFragment; f != null })
        // f is non-null once the wait above passed.
        return f!!
    }

    /** What the backend now holds: a GET over HTTP as the admin. */
    fun get(path: String): JsonObject {
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + backend.tokenFor(ADMIN_PHONE))
        // HttpURLConnection throws on an error status here, so a failed read fails the test.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A PUT over HTTP as the admin, for state a test starts from. */
    fun put(path: String, body: String) {
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "PUT"
        // Required before the body can be written.
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer " + backend.tokenFor(ADMIN_PHONE))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading the response code sends the request; anything but 200 fails the setup.
        assertEquals(200, c.responseCode)
    }

    /** The items of a paged list the backend serves. */
    fun items(path: String): List<JsonObject> = get(path).getAsJsonArray("items").map { it.asJsonObject }
}
