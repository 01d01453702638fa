/*
 * Tests the participant's My Courses section in home: enrollments listed across four status tabs,
 * cancelling a pending enrollment, and attaching a receipt to a pending one later. myCourses opens
 * home on the courses navigation item. tab switches tabs and waits for a fresh adapter before
 * reading rows. After each UI action the backend's enrollments are checked directly.
 */
package com.alvaria.fariedapp.participant

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.ui.component.particpant.main.my_courses.ParticipantCoursesFragment
import com.alvaria.fariedapp.ui.component.particpant.main.my_courses.UploadAttachmentFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ParticipantMyCoursesTest : ParticipantTestBase() {

    /**
     * One phone both signs in and serves as the user id for every enrollment.
     */
    private val phone = "500000301"

    /**
     * Switching the bottom navigation creates the fragment asynchronously, so both the fragment
     * and its first list are polled.
     */
    private fun myCourses(): ParticipantCoursesFragment {
        val home = launch(HomeParticipantActivity::class.java).get()
        home.binding.navView.selectedItemId = R.id.navigation_courses
        assertTrue(waitFor { home.navFragment() is ParticipantCoursesFragment })
        val f = home.navFragment() as ParticipantCoursesFragment
        assertTrue(waitFor { f.binding.contentRecycle.emptyRecycle.adapter != null })
        return f
    }

    /** Selects the tab at [tab] and returns the listed course titles once they are loaded. */
    private fun tab(f: ParticipantCoursesFragment, tab: Int): List<View> {
        // The identity check treats a replaced adapter as the sign that the new tab has loaded, so
        // a tab that kept the same adapter would time out.
        val before = f.binding.contentRecycle.emptyRecycle.adapter
        f.binding.tabs.getTabAt(tab)!!.select()
        assertTrue(waitFor { f.binding.contentRecycle.emptyRecycle.adapter !== before })
        return f.binding.contentRecycle.emptyRecycle.rows()
    }

    private fun List<View>.titles() = map { it.findViewById<TextView>(R.id.tittle).text.toString() }

    /**
     * Tab index 2 lists pending enrollments.
     */
    private val PENDING_TAB = 2

    @Test
    fun myCoursesAreListedByStatus() {
        signIn(phone, "secret1")
        val design = backend.addCategory("Design")
        val pay = backend.addPaymentMethod("Al Rajhi")
        val today = backend.now().toLocalDate()
        // Enrolls the phone in a new course with the given dates, approving it unless approve is
        // false.
        fun enroll(title: String, start: String? = null, end: String? = null, approve: Boolean = true) {
            val id = backend.addEnrollment(phone, backend.addCourse(title, design, startDate = start, endDate = end), pay)
            if (approve) backend.manageEnrollment(id, "Approved")
        }
        enroll("Drawing")
        enroll("Painting", approve = false)
        // Sketching ends tomorrow, so once the clock moves five days ahead it counts as finished.
        enroll("Sketching", today.minusDays(10).toString(), today.plusDays(1).toString())
        // Portraits starts in 30 days.
        enroll("Portraits", today.plusDays(30).toString())
        // Guitar has no enrollment and must appear in no tab.
        backend.addCourse("Guitar", design)
        backend.now = { LocalDateTime.now().plusDays(5) }   // Sketching has ended since

        val f = myCourses()
        // The first tab shows on load: only Drawing, approved and without dates.
        val active = f.binding.contentRecycle.emptyRecycle.rows()
        assertEquals(listOf("Drawing"), active.titles())
        assertEquals(View.GONE, active[0].findViewById<View>(R.id.conten_pending).visibility)
        assertEquals(listOf("Sketching"), tab(f, 1).titles())
        val pending = tab(f, PENDING_TAB)
        assertEquals(listOf("Painting"), pending.titles())
        // The pending marker shows on a pending row and stays hidden on an approved one.
        assertEquals(View.VISIBLE, pending[0].findViewById<View>(R.id.conten_pending).visibility)
        // Tab 3 lists the upcoming Portraits, and tapping it opens the detail screen with that
        // course's id.
        tab(f, 3).also { assertEquals(listOf("Portraits"), it.titles()) }.single().performClick()
        val detail = startedIntent()!!
        assertEquals(ParticipantCourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(backend.courses.values.single { it.title == "Portraits" }.id, detail.getIntExtra("id", 0))
    }

    @Test
    fun cancelPendingEnrollment() {
        signIn(phone, "secret1")
        val design = backend.addCategory("Design")
        val pay = backend.addPaymentMethod("Al Rajhi")
        backend.addEnrollment(phone, backend.addCourse("Painting", design), pay)
        val colour = backend.addEnrollment(phone, backend.addCourse("Colour", design), pay)

        val f = myCourses()
        var rows = tab(f, PENDING_TAB)
        assertEquals(listOf("Colour", "Painting"), rows.titles())
        // Colour is listed ahead of Painting, so rows[1] cancels Painting.
        rows[1].findViewById<View>(R.id.cancel).performClick()
        // After the cancel the list holds one item and the backend keeps only Colour.
        assertTrue(waitFor { count(f.binding.contentRecycle.emptyRecycle) == 1 })
        assertEquals(listOf("Colour"), backend.enrollments.values.map { backend.courses[it.courseId]!!.title })

        // the admin approved it meanwhile: the backend refuses and says why
        backend.manageEnrollment(colour, "Approved")
        // Rows are read again because the list changed after the cancel.
        rows = f.binding.contentRecycle.emptyRecycle.rows()
        rows[0].findViewById<View>(R.id.cancel).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        // The backend's refusal text is shown as it is, and the enrollment stays approved.
        assertEquals("Only a pending enrollment can be cancelled.", ShadowToast.getTextOfLatestToast())
        assertEquals("Approved", backend.enrollments[colour]!!.status)
    }

    @Test
    fun attachReceiptToPendingEnrollmentLater() {
        signIn(phone, "secret1")
        val course = backend.addCourse("Painting", backend.addCategory("Design"))
        val enrollment = backend.addEnrollment(phone, course, backend.addPaymentMethod("Al Rajhi"))

        val f = myCourses()
        tab(f, PENDING_TAB).single().findViewById<View>(R.id.upload).performClick()
        val upload = next(UploadAttachmentFileActivity::class.java)

        upload.binding.save.performClick()
        // Saving without a file is refused with a toast and nothing is attached.
        assertEquals(upload.getString(R.string.mustuploadFile), ShadowToast.getTextOfLatestToast())
        assertNull(backend.enrollments[enrollment]!!.attachedFile)

        attachImage(upload, "transfer.jpg", byteArrayOf(9, 8, 7))
        upload.binding.save.performClick()
        assertTrue(waitFor { backend.enrollments[enrollment]!!.attachedFile != null })
        // The attached path ends with the picked file's name, and the screen then finishes with
        // RESULT_OK.
        assertTrue(backend.enrollments[enrollment]!!.attachedFile!!.endsWith("/transfer.jpg"))
        assertTrue(waitFor { upload.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
    }
}
