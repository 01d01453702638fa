/*
 * Tests of the admin's enrollment requests reached from More. `requests` seeds two participants,
 * each with one pending enrollment; only Sara's carries a receipt file. Tests find rows by
 * participant name and open `ManageRequestsActivity`. They accept or reject there and return the
 * result to the list, then read the stored status back from `api/CourseEnrollments`. The accept
 * test then signs in as the participant to see the course among their active courses.
 */
package com.alvaria.fariedapp.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestsActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.manage.ManageRequestsActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.ShowImageActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.component.particpant.main.my_courses.ParticipantCoursesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Enrollment requests, reviewed and accepted or rejected, from More. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest : MoreTest() {

    /**
     * Backend path of Sara's stored receipt, set by `requests`. It is empty until that runs, and
     * the receipt check builds the image URL from it.
     */
    private var receipt = ""

    /** Sara asks to join Algebra with a transfer receipt; Omar asks to join Geometry. Returns their enrollment ids. */
    private fun requests(): Pair<Int, Int> {
        // Both courses share one category and both enrollments use one payment method.
        val cat = backend.addCategory("Math")
        val algebra = backend.addCourse("Algebra", cat)
        val geometry = backend.addCourse("Geometry", cat)
        val bank = backend.addPaymentMethod("SNB")
        backend.createAccount("500000401", "secret1", firstName = "Sara", lastName = "Ali")
        backend.createAccount("500000402", "secret2", firstName = "Omar", lastName = "Saleh")
        receipt = backend.storeFile("receipt.jpg", byteArrayOf(9, 9, 9))
        // Only Sara's enrollment has an attached file; Omar's has none.
        val sara = backend.addEnrollment("500000401", algebra, bank, attachedFile = receipt)
        val omar = backend.addEnrollment("500000402", geometry, bank)
        return sara to omar
    }

    /**
     * Opens the requests list from More and waits only until an adapter is attached, not for a
     * particular row count.
     */
    private fun requestsScreen(): RequestsActivity {
        more().binding.tvRequest.performClick()
        val list = next(RequestsActivity::class.java)
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter != null })
        return list
    }

    /**
     * First row whose participant name matches; it throws if no row has that name.
     */
    private fun row(rv: RecyclerView, name: String) =
        rv.rows().first { it.findViewById<TextView>(R.id.tv_participant_name).text == name }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Reads the enrollment list from the backend and returns the status of the entry with this id;
     * it throws if the id is absent.
     */
    private fun status(id: Int) = items("api/CourseEnrollments").first { it.get("id").asInt == id }.get("status").asString

    @Test
    fun listsRequests() {
        requests()
        val list = requestsScreen()
        val rv = list.binding.recyclerview.emptyRecycle
        assertEquals(2, rv.adapter!!.itemCount)
        val sara = row(rv, "Sara Ali")
        assertEquals("500000401", text(sara, R.id.tv_participant_number))
        assertEquals("Algebra", text(sara, R.id.tv_course_name))
        assertEquals("Geometry", text(row(rv, "Omar Saleh"), R.id.tv_course_name))
    }

    @Test
    fun acceptsRequestAfterViewingReceipt() {
        val (sara, _) = requests()
        val list = requestsScreen()
        row(list.binding.recyclerview.emptyRecycle, "Sara Ali").performClick()
        val (manage, request) = opened(ManageRequestsActivity::class.java)
        assertEquals("Sara Ali", manage.binding.data.tvParticipantName.text.toString())
        assertEquals("Algebra", manage.binding.data.tvCourseName.text.toString())

        manage.binding.attachment.performClick()
        val image = next(ShowImageActivity::class.java)
        // The image screen gets the receipt as `backend.url` plus the stored path.
        assertEquals(backend.url + receipt, image.intent.getStringExtra("path"))

        manage.binding.btnAccept.performClick()
        assertTrue(waitFor { manage.isFinishing })
        returnResult(manage, list, request)
        assertEquals("Approved", status(sara))

        // The participant now finds the course among their active courses.
        sessionOf("500000401")
        // Switched to Sara's session, the participant home's courses tab should list exactly the
        // accepted course.
        val home = launch(HomeParticipantActivity::class.java).get()
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_courses
        var mine: ParticipantCoursesFragment? = null
        assertTrue(waitFor {
            mine = home.navFragment() as? ParticipantCoursesFragment
            mine?.binding?.contentRecycle?.emptyRecycle?.adapter?.itemCount == 1
        })
        // The courses fragment is in its "Active" status view.
        assertEquals("Active", mine!!.status)
    }

    @Test
    fun rejectsRequest() {
        val (_, omar) = requests()
        val list = requestsScreen()
        row(list.binding.recyclerview.emptyRecycle, "Omar Saleh").performClick()
        val (manage, request) = opened(ManageRequestsActivity::class.java)
        manage.binding.btnReject.performClick()
        assertTrue(waitFor { manage.isFinishing })
        returnResult(manage, list, request)
        assertEquals("Rejected", status(omar))
    }

    @Test
    fun decidedRequestCannotBeDecidedAgain() {
        val (_, omar) = requests()
        backend.manageEnrollment(omar, "Rejected")
        val list = requestsScreen()
        row(list.binding.recyclerview.emptyRecycle, "Omar Saleh").performClick()
        val (manage, _) = opened(ManageRequestsActivity::class.java)
        manage.binding.btnAccept.performClick()
        assertTrue(waitFor { manage.viewModel.manageRequestLiveData.value is com.alvaria.fariedapp.data.Resource.DataError })
        assertTrue(!manage.isFinishing)
        assertEquals("Rejected", status(omar))
    }
}
