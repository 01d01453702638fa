/*
 * Exercises the participant home screen against seeded backend data. It covers the slider,
 * categories, most popular, recently viewed and recent lecture sections, filtering courses by
 * category and text, playing a recent lecture, login prompts for a guest, and bottom navigation
 * with back. openHome() launches HomeParticipantActivity and waits for four section lists to load.
 * Tests then read their rows and check the intent or activity started next. Signed-in tests call
 * signIn before openHome; the guest test skips it, and its gated actions show a LogInDialog
 * instead.
 */
package com.alvaria.fariedapp.participant

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantAboutCourseFragment
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.ui.component.particpant.main.home.HomeParticipantFragment
import com.alvaria.fariedapp.ui.component.particpant.main.my_courses.ParticipantCoursesFragment
import com.alvaria.fariedapp.ui.component.particpant.search.SearchCoursesActivity
import com.alvaria.fariedapp.ui.dialog.LogInDialog
import com.google.android.exoplayer2.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ParticipantHomeTest : ParticipantTestBase() {

    private fun TextView.str() = text.toString()

    private fun openHome(): Pair<HomeParticipantActivity, HomeParticipantFragment> {
        val home = launch(HomeParticipantActivity::class.java).get()
        val f = home.navFragment() as HomeParticipantFragment
        // The recent lecture list is not part of this wait, so tests that read it wait for its
        // adapter separately.
        assertTrue(waitFor {
            listOf(f.binding.contentSlider, f.binding.contentCategoreis, f.binding.contentMostPopular,
                f.binding.contentRecentViewed).all { it.emptyRecycle.adapter != null }
        })
        return home to f
    }

    @Test
    fun homeShowsSlidesCategoriesCoursesAndRecentLecture() {
        val me = signIn("500000101", "secret1")
        val design = backend.addCategory("Design")
        backend.addCategory("Music")
        // Only Drawing basics is flagged most popular; Colour theory costs 45 with a 20 percent
        // discount, and both still appear in that section.
        val drawing = backend.addCourse("Drawing basics", design, setting = mapOf("markAsMostPopular" to true))
        backend.addCourse("Colour theory", design, 45.0, setting = mapOf("hasDiscount" to true, "discountPercentage" to 20))
        backend.addSlide("Spring offer", backend.storeFile("slide.png", ByteArray(10)), drawing)
        val intro = backend.addLecture(drawing, "Intro", isFree = true, fileName = backend.storeFile("intro.mp3", recording(5)))
        // The recorded watch progress through me.token is what puts the course and lecture into
        // the two recent sections.
        watched(me.token, intro, 50)

        val (home, f) = openHome()
        assertTrue(waitFor { f.binding.contentRecentActive.emptyRecycle.adapter != null })
        assertEquals(home.getString(R.string.tittle_welcome), home.binding.tittle.text.toString())
        // Categories are expected in the order they were added.
        assertEquals(listOf("Design", "Music"), f.binding.contentCategoreis.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.name).str() })
        assertEquals(listOf("Drawing basics", "Colour theory"), f.binding.contentMostPopular.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.title).str() })
        val offer = f.binding.contentMostPopular.emptyRecycle.rows()[1] // 20 % off 45 SAR
        // Worked through: 45 × 20 / 100 = 9 off, and 45 − 9 = 36.0, which is shown with the
        // currency string.
        assertEquals("36.0 ${home.getString(R.string.SAR)}", offer.findViewById<TextView>(R.id.price).str())
        // trim() drops spacing around the discount text before it is compared with the off string,
        // 9.0 and the currency.
        assertEquals("${home.getString(R.string.off)} 9.0 ${home.getString(R.string.SAR)}", offer.findViewById<TextView>(R.id.discount).str().trim())
        assertEquals(listOf("Drawing basics"), f.binding.contentRecentViewed.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.title).str() })
        assertEquals(listOf("Intro"), f.binding.contentRecentActive.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.title).str() })

        // The slide was created with the drawing course, so tapping it should open course details
        // with that course's id.
        f.binding.contentSlider.emptyRecycle.rows().single().performClick()
        val course = startedIntent()!!
        assertEquals(ParticipantCourseDetailActivity::class.java.name, course.component!!.className)
        assertEquals(drawing, course.getIntExtra("id", 0))

        // The package is registered first; the tap is then expected to start an intent whose data
        // is the send link carrying backend.whatsAppNumber.
        shadowOf(home.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        f.binding.whatsapp.performClick()
        assertEquals("https://api.whatsapp.com/send?phone=${backend.whatsAppNumber}", startedIntent()!!.data.toString())
    }

    @Test
    fun searchFiltersByCategoryAndText() {
        signIn("500000102", "secret2")
        val design = backend.addCategory("Design")
        val music = backend.addCategory("Music")
        backend.addCourse("Drawing basics", design)
        backend.addCourse("Painting", design)
        // Starting 30 days from the backend's now, this course is absent from the Design results
        // expected below.
        backend.addCourse("Painting masterclass", design, startDate = backend.now().toLocalDate().plusDays(30).toString())
        backend.addCourse("Guitar", music)

        val (_, f) = openHome()
        // With no lecture watched yet, the recent lecture's section ends its loading and shows as empty.
        assertTrue(waitFor { f.binding.contentRecentActive.contentLoading.content.visibility == View.GONE })
        assertEquals(View.VISIBLE, f.binding.contentRecentActive.contentEmptyView.visibility)
        // Row 1 is Music, the second category added.
        f.binding.contentCategoreis.emptyRecycle.rows()[1].performClick()
        val search = next(SearchCoursesActivity::class.java)
        fun titles() = search.binding.contentRecycle.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.tittle).str() }
        assertTrue(waitFor { search.binding.contentRecycle.emptyRecycle.adapter != null })
        assertEquals("Music", search.selectCategory!!.name)
        val white = search.getColor(R.color.white)
        // Only the selected category's text is white, so the list reads false for Design and true
        // for Music.
        assertEquals(listOf(false, true), search.binding.recycleViewCategory.rows().map { it.findViewById<TextView>(R.id.txt_category).currentTextColor == white })
        assertEquals(listOf("Guitar"), titles())

        search.binding.recycleViewCategory.rows()[0].performClick()
        assertTrue(waitFor { titles() == listOf("Drawing basics", "Painting") })
        search.binding.etSearch.setText("Paint")
        // The filtered list is expected only after the clock is moved forward 2100 ms past the
        // text change.
        advance(2100)
        assertTrue(waitFor { titles() == listOf("Painting") })
    }

    @Test
    fun recentLecturePlaysFromHome() {
        val me = signIn("500000103", "secret3")
        val course = backend.addCourse("Drawing basics", backend.addCategory("Design"))
        val file = backend.storeFile("intro.mp3", recording(8))
        val intro = backend.addLecture(course, "Intro", isFree = true, fileName = file)
        watched(me.token, intro, 10)

        val (_, f) = openHome()
        assertTrue(waitFor { f.binding.contentRecentActive.emptyRecycle.adapter != null })
        f.binding.contentRecentActive.emptyRecycle.rows().single().performClick()
        val player = next(PlayVideoActivity::class.java)
        // The player receives the backend URL joined with the stored file name.
        assertEquals(backend.url + file, player.intent.getStringExtra("video_path"))
        assertTrue("the served recording loads", waitFor { player.player.duration != C.TIME_UNSET })
        // recording(8) should yield about 8000 ms, within a 300 ms tolerance.
        assertEquals(8000.0, player.player.duration.toDouble(), 300.0)
    }

    @Test
    fun guestIsAskedToLogInForGatedTabs() {
        backend.addCourse("Drawing basics", backend.addCategory("Design"))
        val (home, f) = openHome()
        // With no sign-in, the one seeded course still shows in most popular.
        assertEquals(1, count(f.binding.contentMostPopular.emptyRecycle))

        // Each of the three taps must open a LogInDialog; declining closes it and starts no
        // activity.
        for (tap in listOf({ home.binding.navView.selectedItemId = R.id.navigation_courses },
            { home.binding.message.performClick() }, { home.binding.notification.performClick() })) {
            tap()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog is LogInDialog && dialog.isShowing)
            (dialog as LogInDialog).binding.txtNo.performClick()
            assertFalse(dialog.isShowing)
            assertNull(startedIntent())
        }
        // After the three refusals, the home tab is still shown.
        assertTrue(home.navFragment() is HomeParticipantFragment)

        home.binding.message.performClick()
        (ShadowDialog.getLatestDialog() as LogInDialog).binding.txtYes.performClick()
        // Accepting the prompt starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, startedIntent()!!.component!!.className)

        // a course is open to look at, but buying or a promo code asks for login too; there is no messages tab
        f.binding.contentMostPopular.emptyRecycle.rows().single().performClick()
        val course = next(ParticipantCourseDetailActivity::class.java)
        assertTrue(waitFor { course.price != null })
        assertEquals(2, course.binding.tabs.tabCount)
        course.binding.btnBuy.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as LogInDialog).isShowing)
        (ShadowDialog.getLatestDialog() as LogInDialog).binding.txtNo.performClick()
        // Page 0 is the course's about fragment, which holds the promo code field.
        val about = course.page<ParticipantAboutCourseFragment>(0)
        about.binding.promocode.etPromocode.setText("SAVE10")
        about.binding.promocode.btnApply.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as LogInDialog).isShowing)
        // Neither buying nor applying a promo code starts an activity for a guest.
        assertNull(startedIntent())
    }

    @Test
    fun tabsSwitchAndBackReturnsHome() {
        signIn("500000104", "secret4")
        val (home, _) = openHome()
        home.binding.navView.selectedItemId = R.id.navigation_courses
        // The result of waitFor is ignored here, so the next line's assert is what fails on a
        // timeout.
        waitFor { home.navFragment() is ParticipantCoursesFragment }
        assertTrue(home.navFragment() is ParticipantCoursesFragment)
        assertEquals(home.getString(R.string.my_courses), home.binding.tittle.text.toString())

        // A first back on another tab returns to the home tab and leaves the activity open.
        home.onBackPressed()
        waitFor { home.navFragment() is HomeParticipantFragment }
        assertTrue(home.navFragment() is HomeParticipantFragment)
        assertEquals(R.id.navigation_home, home.binding.navView.selectedItemId)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        // A second back, now on the home tab, finishes the activity.
        assertTrue(home.isFinishing)
    }
}
