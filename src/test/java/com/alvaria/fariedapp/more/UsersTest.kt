/*
 * Drives the admin users screen, reached from More, against a backend seeded in each test. It
 * checks which participants each status tab lists, and that block, unblock and confirm move a
 * participant between tabs and change their stored status. users() opens AllUsersActivity, and
 * tab() selects a tab and waits until that page's list is loaded. names() reads row titles in
 * display order, and menuAction() runs a row's single menu action. Each test calls users() and
 * then tab() before reading or acting on a list, because the other helpers work on the
 * RecyclerView that tab() returns.
 */
package com.alvaria.fariedapp.more

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.FragmentParticipantBinding
import com.alvaria.fariedapp.ui.component.admin.main.more.users.get.ActiveParticipantFragment
import com.alvaria.fariedapp.ui.component.admin.main.more.users.get.ActiveUserActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.users.get.AllUsersActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.users.get.BlockedParticipantFragment
import com.alvaria.fariedapp.ui.component.admin.main.more.users.get.UnverifiedParticipantFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Users by status, block / unblock, confirm, from More. */
@RunWith(RobolectricTestRunner::class)
class UsersTest : MoreTest() {

    private fun users(): AllUsersActivity {
        // Tapping the Users entry on the More screen is what opens the activity that next() picks
        // up.
        more().binding.tvUsers.performClick()
        return next(AllUsersActivity::class.java)
    }

    /** Shows the tab at this position and returns its page's list once loaded. */
    private inline fun <reified F : Fragment> tab(users: AllUsersActivity, position: Int): RecyclerView {
        // The !! throws if the position is past the last tab.
        users.binding.tabs.getTabAt(position)!!.select()
        var rv: RecyclerView? = null
        assertTrue(waitFor {
            (users.binding.viewpager.getChildAt(0) as RecyclerView).rows()
            // Until the page fragment is attached, this is null and the wait keeps polling.
            val page = users.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            // A page's view is null before it is created, so rv stays null and the wait keeps
            // going until the binding's list exists.
            rv = page?.view?.let { (page as? Fragment)?.let { binding(it) } }?.contentRecycle?.emptyRecycle
            rv?.adapter != null
        })
        // Safe to unwrap, since the asserted wait only ends once rv has an adapter.
        return rv!!
    }

    /**
     * Only the three participant page types are accepted; any other fragment throws
     * IllegalStateException through error().
     */
    private fun binding(f: Fragment): FragmentParticipantBinding = when (f) {
        is ActiveParticipantFragment -> f.binding
        is BlockedParticipantFragment -> f.binding
        is UnverifiedParticipantFragment -> f.binding
        else -> error("not a users page")
    }

    private fun names(rv: RecyclerView) = rv.rows().map { it.findViewById<TextView>(R.id.tittle).text.toString() }

    /** Opens the row's menu and taps its one action; returns the action's title. */
    private fun menuAction(rv: RecyclerView, name: String): String {
        // first() throws NoSuchElementException when no row shows that name.
        rv.rows().first { it.findViewById<TextView>(R.id.tittle).text == name }.findViewById<View>(R.id.option).performClick()
        // Only item 0 is read, so each row's menu is expected to hold exactly one action.
        val title = (shownMenu().adapter.getItem(0) as MenuItem).title.toString()
        clickPopupMenuItem(title)
        return title
    }

    @Test
    fun browsesUsersByStatusWithSearch() {
        // The accounts are meant to land in Active, Active, Unverified (verified = false) and
        // Blocked, once the fourth is blocked through the API below.
        backend.createAccount("500000201", "secret1", firstName = "Sara", lastName = "Ali")
        backend.createAccount("500000202", "secret2", firstName = "Omar", lastName = "Saleh")
        backend.createAccount("500000203", "secret3", verified = false, firstName = "Huda", lastName = "Nasser")
        val blocked = backend.createAccount("500000204", "secret4", firstName = "Khalid", lastName = "Fahd")
        admin()
        put("api/Users/$blocked/UpdateStatus", """{"status":"Blocked"}""")
        val users = users()
        val active = tab<ActiveParticipantFragment>(users, 0)
        assertEquals(listOf("Sara Ali", "Omar Saleh"), names(active))
        // single() fails if more than one active page fragment is attached.
        val page = users.supportFragmentManager.fragments.filterIsInstance<ActiveParticipantFragment>().single()
        page.binding.search.etSearch.setText("Sara")
        page.binding.search.ivSearch.performClick()
        assertTrue(waitFor { names(active) == listOf("Sara Ali") })
        // Tab positions used here: 0 Active, 1 Blocked, 2 Unverified.
        assertEquals(listOf("Khalid Fahd"), names(tab<BlockedParticipantFragment>(users, 1)))
        assertEquals(listOf("Huda Nasser"), names(tab<UnverifiedParticipantFragment>(users, 2)))
    }

    @Test
    fun blocksAndUnblocksUser() {
        backend.createAccount("500000201", "secret1", firstName = "Sara", lastName = "Ali")
        val users = users()
        val active = tab<ActiveParticipantFragment>(users, 0)
        // Matching the title to R.string.title_block shows that an active row offers blocking.
        assertEquals(users.getString(R.string.title_block), menuAction(active, "Sara Ali"))
        assertTrue(waitFor { names(active).isEmpty() })
        // The backend stores the new status as the string "Blocked".
        assertEquals("Blocked", backend.userStatus("500000201"))
        val blocked = tab<BlockedParticipantFragment>(users, 1)
        assertEquals(listOf("Sara Ali"), names(blocked))
        assertEquals(users.getString(R.string.unblockStr), menuAction(blocked, "Sara Ali"))
        assertTrue(waitFor { names(blocked).isEmpty() })
        // Unblocking restores the stored status to "Active".
        assertEquals("Active", backend.userStatus("500000201"))

        // The plain active-users screen drops a participant once blocked, too.
        val plain = launch(ActiveUserActivity::class.java).get().binding.recycle
        assertTrue(waitFor { names(plain) == listOf("Sara Ali") })
        menuAction(plain, "Sara Ali")
        assertTrue(waitFor { names(plain).isEmpty() })
        assertEquals("Blocked", backend.userStatus("500000201"))
    }

    @Test
    fun confirmsUnverifiedUser() {
        backend.createAccount("500000203", "secret3", verified = false, firstName = "Huda", lastName = "Nasser")
        val users = users()
        val unverified = tab<UnverifiedParticipantFragment>(users, 2)
        assertEquals(listOf("Huda Nasser"), names(unverified))
        assertEquals(users.getString(R.string.verify), menuAction(unverified, "Huda Nasser"))
        assertTrue(waitFor { names(unverified).isEmpty() })
        // Confirming is checked on the backend as well: the user now comes back from the
        // Status=Active query.
        assertEquals(listOf("Huda Nasser"), items("api/Users?Status=Active").map { it.get("name").asString })
    }
}
