/*
 * Covers what a signed-in participant sees and does on a course. The tests walk the detail
 * screen's about, lectures and contact tabs, apply promo codes, and enroll with a payment method
 * and receipt. They also watch a lecture and have the viewed share recorded, and check which
 * lectures stay locked. Each test seeds the fake backend and opens ParticipantCourseDetailActivity
 * through openCourse, then drives the UI with clicks, polling and startedIntent checks. Outcomes
 * are checked on screen and in the backend's enrollments and views maps. today comes from the
 * backend clock, so seeded course dates line up with what the backend treats as now.
 */
package com.alvaria.fariedapp.participant

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.DetailLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.get.PaymentMethodActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ContactMessageParticipantFragment
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantAboutCourseFragment
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantLectureFragment
import com.alvaria.fariedapp.ui.component.particpant.main.enrollcourse.EnrollCourseActivity
import com.alvaria.fariedapp.ui.component.particpant.main.enrollcourse.SuccessEnrollmentActivity
import com.google.android.exoplayer2.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ParticipantCourseTest : ParticipantTestBase() {

    /**
     * A getter, so it follows any later reassignment of backend.now.
     */
    private val today get() = backend.now().toLocalDate()

    /**
     * Launches the detail screen for the given course id through its getIntent with the false
     * flag. It counts as ready once the price is set and the about title is filled.
     */
    private fun openCourse(id: Int): ParticipantCourseDetailActivity {
        val a = launch(ParticipantCourseDetailActivity::class.java,
            ParticipantCourseDetailActivity.getIntent(RuntimeEnvironment.getApplication(), false).putExtra("id", id)).get()
        assertTrue(waitFor { a.price != null && about(a).binding.title.text.isNotEmpty() })
        // assertNotEquals against true passes for false or null, so it fails only while a spinner
        // is still showing.
        assertNotEquals("no spinner left over the screen", true, a.isLoading())
        return a
    }

    /**
     * Page 0 of the detail pager holds the about fragment.
     */
    private fun about(a: ParticipantCourseDetailActivity) = a.page<ParticipantAboutCourseFragment>(0)

    private fun lectures(a: ParticipantCourseDetailActivity): List<View> {
        // Selecting the lectures tab first makes its page exist before page(1) fetches it.
        a.binding.tabs.getTabAt(1)!!.select()
        val f = a.page<ParticipantLectureFragment>(1)
        // Rows are read only after both the list and the participant's status for the course have
        // loaded.
        assertTrue(waitFor { f.binding.contentRecycle.emptyRecycle.adapter != null && f.courseStatus != null })
        return f.binding.contentRecycle.emptyRecycle.rows()
    }

    /**
     * single fails when no row, or more than one row, has this title.
     */
    private fun List<View>.titled(t: String) = single { it.findViewById<TextView>(R.id.tittle).text.toString() == t }

    /**
     * Formats a price as the screens show it, for example 150.0 becomes "150.0 " followed by the
     * SAR string.
     */
    private fun sar(a: Activity, v: Double) = "$v ${a.getString(R.string.SAR)}"

    @Test
    fun courseDetailsShowAboutLecturesAndContactTabs() {
        signIn("500000201", "secret1")
        // A 25% discount on 200 gives 150, which is shown as the price while 200 goes to
        // afterPrice.
        val course = backend.addCourse("Drawing basics", backend.addCategory("Design"), price = 200.0,
            startDate = today.minusDays(1).toString(), endDate = today.plusDays(30).toString(), description = "Learn to draw",
            setting = mapOf("hasDiscount" to true, "discountPercentage" to 25, "enableMessages" to true))
        backend.addLecture(course, "Intro", isFree = true)
        backend.addLecture(course, "Shading")

        val a = openCourse(course)
        val about = about(a).binding
        assertEquals("Drawing basics", about.title.text.toString())
        assertEquals("Learn to draw", about.description.text.toString())
        assertEquals(sar(a, 150.0), about.price.text.toString())
        assertEquals(sar(a, 200.0), about.afterPrice.text.toString())
        assertEquals(sar(a, 150.0), a.binding.price.text.toString())
        assertEquals(View.VISIBLE, a.binding.llBuy.visibility)
        assertEquals(View.VISIBLE, about.promocode.promocode.visibility)
        assertEquals(a.resources.getStringArray(R.array.course_detail_array).toList(),
            (0 until a.binding.tabs.tabCount).map { a.binding.tabs.getTabAt(it)!!.text.toString() })

        val rows = lectures(a)
        assertEquals(listOf("Intro", "Shading"), rows.map { it.findViewById<TextView>(R.id.tittle).text.toString() })
        // Only the lecture added with isFree shows the free badge.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.free).visibility })

        a.binding.tabs.getTabAt(2)!!.select()
        // The contact page is looked up by the tag f2, so the test waits until that fragment has
        // been attached.
        assertTrue(waitFor { a.supportFragmentManager.findFragmentByTag("f2") != null })
        val contact = a.page<ContactMessageParticipantFragment>(2)
        // isPurchased is filled once the purchase status loads; this participant has not bought,
        // so the text shows and the message content stays hidden.
        assertTrue(waitFor { contact.isPurchased != null })
        assertEquals(View.VISIBLE, contact.binding.txt.visibility)
        assertEquals(View.GONE, contact.binding.contentFragment.visibility)
    }

    /**
     * SAVE10 takes 10% off 100 and stays valid for ten days from today.
     */
    private fun promoCourse() = backend.addCourse("Drawing basics", backend.addCategory("Design"), price = 100.0,
        setting = mapOf("hasPromoCode" to true, "promoCode" to "SAVE10", "promoCodeDiscountPercentage" to 10,
            "promoCodeEndDate" to today.plusDays(10).toString()))

    private fun applyPromo(a: ParticipantCourseDetailActivity, code: String) {
        val promo = about(a).binding.promocode
        promo.etPromocode.setText(code)
        promo.btnApply.performClick()
    }

    @Test
    fun promoCodeGivesItsDiscountAndUnknownCodeShowsTheBackendError() {
        signIn("500000202", "secret2")
        val a = openCourse(promoCourse())
        val promo = about(a).binding.promocode

        applyPromo(a, "")
        // An empty code is refused with an error on the code field.
        assertEquals(a.getString(R.string.error_promocode), promo.etPromocode.error.toString())

        applyPromo(a, "WELCOME")
        // For an unknown code the backend's message is shown as a toast and the apply row stays
        // visible.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("The promo code is not valid for this course.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, promo.applyPromocode.visibility)

        // The lower-case entry is accepted and the screen shows SAVE10, so case does not matter;
        // 10% off 100 gives 90.
        applyPromo(a, "save10")
        assertTrue(waitFor { promo.validePromocode.visibility == View.VISIBLE })
        assertEquals("SAVE10", promo.tvPromocode.text.toString())
        assertEquals(View.GONE, promo.applyPromocode.visibility)
        assertEquals(sar(a, 90.0), a.binding.price.text.toString())
        // The discounted price is kept on the activity as well as displayed, which is the amount
        // the purchase uses.
        assertEquals(90.0, a.price!!, 0.0)
        assertNotEquals(true, a.isLoading())
    }

    @Test
    fun enrollWithPaymentMethodReceiptAndPromoCodeWaitsForTheAdmin() {
        signIn("500000203", "secret3")
        val rajhi = backend.addPaymentMethod("Al Rajhi", accountNumber = "555000111")
        backend.addPaymentMethod("NCB")
        val course = promoCourse()
        val a = openCourse(course)
        applyPromo(a, "SAVE10")
        // Waiting for promoCode ensures the applied code is set on the activity before buying.
        assertTrue(waitFor { a.promoCode != null })

        a.binding.btnBuy.performClick()
        val methods = next(PaymentMethodActivity::class.java)
        assertTrue(waitFor { methods.binding.recyclerview.emptyRecycle.adapter != null })
        val rows = methods.binding.recyclerview.emptyRecycle.rows()
        assertEquals(listOf("Al Rajhi", "NCB"), rows.map { it.findViewById<TextView>(R.id.name).text.toString() })
        // A participant picking a method does not get the add button.
        assertEquals(View.GONE, methods.binding.add.visibility)
        // Tapping the first row picks Al Rajhi, whose bank name and account number the enroll
        // screen must show.
        rows[0].findViewById<View>(R.id.view).performClick()

        val enroll = next(EnrollCourseActivity::class.java)
        assertTrue(waitFor { enroll.binding.tvBankName.text.toString() == "Al Rajhi" })
        assertEquals("555000111", enroll.binding.tvAccountNumber.text.toString())
        // The review text carries the discounted amount 90.0.
        assertTrue(enroll.binding.review.text.contains("90.0"))
        assertEquals(View.VISIBLE, enroll.binding.send.visibility)
        assertEquals(View.GONE, enroll.binding.edit.visibility)
        assertNotEquals(true, enroll.isLoading())

        attachImage(enroll, "receipt.png", byteArrayOf(1, 2, 3, 4))
        enroll.binding.send.performClick()
        val success = awaitNext(SuccessEnrollmentActivity::class.java)
        // single shows exactly one enrollment was created, pending, with the chosen course,
        // method, promo code, amount 90 and receipt path.
        val e = backend.enrollments.values.single()
        assertEquals("Pending", e.status)
        assertEquals(course, e.courseId)
        assertEquals(rajhi, e.paymentMethodId)
        assertEquals("SAVE10", e.promoCode)
        assertEquals(90.0, e.amount, 0.0)
        assertTrue(e.attachedFile!!.endsWith("/receipt.png"))
        // After 2000 ms the success screen starts the participant home and finishes.
        advance(2000)
        assertEquals(HomeParticipantActivity::class.java.name, startedIntent()!!.component!!.className)
        assertTrue(success.isFinishing)

        // sending again is refused by the backend, whose reason the user sees
        enroll.binding.send.performClick()
        // Matched by substring, because the text shown is the backend's reason.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.contains("pending enrollment") == true })
        // A refused send starts no screen.
        assertNull(startedIntent())

        val again = openCourse(course)
        // Reopened with a pending enrollment, the course hides its buy bar and shows Pending.
        assertEquals(View.GONE, again.binding.llBuy.visibility)
        assertEquals("Pending", about(again).binding.participantStatus.text.toString())
    }

    @Test
    fun approvedParticipantWatchesLectureAndTheViewIsRecorded() {
        // signIn returns the account, whose userId ties the enrollment to this participant.
        val me = signIn("500000204", "secret4")
        val course = backend.addCourse("Drawing basics", backend.addCategory("Design"))
        val file = backend.storeFile("shading.mp3", recording(10))
        val lecture = backend.addLecture(course, "Shading", fileName = file)
        backend.manageEnrollment(backend.addEnrollment(me.userId, course, backend.addPaymentMethod("Al Rajhi")), "Approved")

        lectures(openCourse(course)).titled("Shading").performClick()
        val detail = next(DetailLectureActivity::class.java)
        assertTrue(waitFor { detail.binding.appBar.tittle.text.toString() == "Shading" })
        // The lecture screen hides its app-bar action for a participant.
        assertEquals(View.GONE, detail.binding.appBar.action.visibility)
        assertNotEquals(true, detail.isLoading())

        detail.binding.play.performClick()
        val playIntent = startedIntent()!!
        // The play intent carries the backend base url joined with the stored file name.
        assertEquals(backend.url + file, playIntent.getStringExtra("video_path"))
        // The player activity is built directly from the captured intent.
        val player = org.robolectric.Robolectric.buildActivity(PlayVideoActivity::class.java, playIntent).setup().get()
        // Playback is ready once the duration is known and the player is playing.
        assertTrue(waitFor { player.player.duration != C.TIME_UNSET && player.player.isPlaying })
        // Steps the clock 200 ms at a time, for up to 6 s, until playback passes 4000 ms, so the
        // share checked below can reach 40 percent.
        waitFor(6000) { advance(200); player.player.currentPosition >= 4000 }
        player.onBackPressed()
        // The back press puts the watched percentage into the result under USED_DURATION; 0.0 is
        // the default when it is absent.
        val watched = shadowOf(player).resultIntent.getDoubleExtra("USED_DURATION", 0.0)
        assertTrue("watched $watched%", watched >= 40)
        // Returning the player's result to the lecture screen is what leads to the view being
        // stored.
        returnResult(player, detail, playIntent)

        assertTrue(waitFor { backend.views.isNotEmpty() })
        val view = backend.views.values.single()
        assertEquals(lecture, view.lectureId)
        // The stored percentage is the whole-number part of the watched value.
        assertEquals(watched.toInt(), view.percentage)
    }

    @Test
    fun lockedLectureDoesNotOpen() {
        val me = signIn("500000205", "secret5")
        val pay = backend.addPaymentMethod("Al Rajhi")
        val design = backend.addCategory("Design")
        val course = backend.addCourse("Drawing basics", design)
        backend.addLecture(course, "Intro", isFree = true)
        backend.addLecture(course, "Shading")

        // not bought: only the free lecture opens
        var rows = lectures(openCourse(course))
        rows.titled("Shading").performClick()
        // startedIntent being null means the tap on a locked lecture started nothing.
        assertNull(startedIntent())
        rows.titled("Intro").performClick()
        assertEquals(DetailLectureActivity::class.java.name, startedIntent()!!.component!!.className)

        // bought but waiting for the admin: still locked
        val enrollment = backend.addEnrollment(me.userId, course, pay)
        lectures(openCourse(course)).titled("Shading").performClick()
        assertNull(startedIntent())

        // approved by the admin: opens
        backend.manageEnrollment(enrollment, "Approved")
        lectures(openCourse(course)).titled("Shading").performClick()
        assertEquals(DetailLectureActivity::class.java.name, startedIntent()!!.component!!.className)

        // approved, but the course has not started yet: locked
        val upcoming = backend.addCourse("Portraits", design, startDate = today.plusDays(7).toString())
        backend.addLecture(upcoming, "Faces")
        backend.manageEnrollment(backend.addEnrollment(me.userId, upcoming, pay), "Approved")
        lectures(openCourse(upcoming)).titled("Faces").performClick()
        assertNull(startedIntent())
    }
}
