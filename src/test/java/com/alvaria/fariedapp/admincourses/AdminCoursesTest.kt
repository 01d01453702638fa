/*
 * Exercises the admin course screens: dashboard figures and lists, the course list filtered by
 * category and by date-status tabs, two-step course creation and editing, and deletion from a
 * row's menu. Each test seeds the stub backend with categories, courses, accounts, enrollments or
 * libraries. It then signs in as Admin and works the fragments of the home and course activities.
 * Results are checked both on screen and in the backend's stored records. `openSettingsStep`
 * drives the first creation step, including a cover uploaded from the device, so the settings
 * checks start directly at the second step.
 */
package com.alvaria.fariedapp.admincourses

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.CoursesAdminFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.add.AddCourseActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.add.CreateCourseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.add.InfoCourseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.delete.DeleteCourseDialog
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.dialog.CategoryDialog
import com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditCourseActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditFirstCourseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditSesttingCourseFragment
import com.alvaria.fariedapp.ui.component.admin.main.home.HomeAdminFragment
import com.alvaria.fariedapp.ui.component.common.attach_from_device.AttachmentFromDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.courseItem
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestsActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.manage.ManageRequestsActivity

/**
 * Robolectric tests of the admin course management screens, built on the helpers of `AdminTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AdminCoursesTest : AdminTest() {

    /**
     * Signs in with the "Admin" type before launching, so the home screen opens as that user.
     */
    private fun adminHome(): HomeAdminActivity {
        signIn("500000100", "admin100", "Admin")
        return launch(HomeAdminActivity::class.java).get()
    }

    /**
     * Selecting the bottom-navigation item only queues the fragment change; `idle()` lets it run
     * before the current fragment is read and cast.
     */
    private fun coursesTab(home: HomeAdminActivity): CoursesAdminFragment {
        home.binding.navView.selectedItemId = R.id.navigation_admin_courses
        idle()
        return home.navFragment() as CoursesAdminFragment
    }

    /**
     * Reads the title of each course row in on-screen order, so assertions compare ordered lists.
     */
    private fun titles(f: CoursesAdminFragment) =
        f.binding.contentRecycle.emptyRecycle.rows().map { it.findViewById<android.widget.TextView>(R.id.tittle).text.toString() }

    @Test
    fun dashboardShowsFiguresTopSellingAndLatestRequests() {
        // Two participants each enroll in the 200-priced course; only the first enrollment is
        // approved, the second stays pending.
        val cat = backend.addCategory("Math")
        val course = backend.addCourse("Algebra", cat, price = 200.0)
        backend.addCourse("Geometry", cat, price = 150.0)
        val pay = backend.addPaymentMethod("Bank A")
        backend.createAccount("500000101", "p101")
        backend.createAccount("500000102", "p102")
        val e1 = backend.addEnrollment("500000101", course, pay)
        backend.manageEnrollment(e1, "Approved")
        backend.addEnrollment("500000102", course, pay)

        val fragment = adminHome().navFragment() as HomeAdminFragment
        // Figures load asynchronously, so the first check waits; the others read the
        // already-filled views.
        assertTrue(waitFor { fragment.binding.countParticipant.text.toString() == "2" })
        assertEquals("2", fragment.binding.countOpenBook.text.toString())
        // Income shows 200.0 rather than 400.0, so only one of the two enrollments on the course
        // is counted.
        assertTrue(fragment.binding.priceIncome.text.toString().startsWith("200.0"))
        // Only the enrolled course is listed as top selling; Geometry has no enrollments.
        assertTrue(waitFor { fragment.binding.contentTopSelling.emptyRecycle.adapter?.itemCount == 1 })
        assertTrue(waitFor { fragment.binding.contentRequest.emptyRecycle.adapter?.itemCount == 2 })

        // A top-selling row opens the course detail with the course id under "id".
        fragment.binding.contentTopSelling.emptyRecycle.rows()[0].performClick()
        val detail = startedIntent()!!
        assertEquals(CourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(course, detail.getIntExtra("id", 0))
        // The first request row is expected to be the pending enrollment, passed whole under
        // "data_info".
        fragment.binding.contentRequest.emptyRecycle.rows()[0].performClick()
        val manage = startedIntent()!!
        assertEquals(ManageRequestsActivity::class.java.name, manage.component!!.className)
        assertEquals("Pending", (manage.getSerializableExtra("data_info") as Enrollment).status)
        fragment.binding.all.performClick()
        assertEquals(RequestsActivity::class.java.name, startedIntent()!!.component!!.className)
    }

    @Test
    fun coursesByCategoryAndStatusTabs() {
        val math = backend.addCategory("Math")
        val art = backend.addCategory("Art")
        // Dates are set relative to today: two courses are running, one ended 10 days ago and one
        // starts in 10 days.
        backend.addCourse("Algebra", math, startDate = today.minusDays(5).toString(), endDate = today.plusDays(20).toString())
        backend.addCourse("Painting", art, startDate = today.minusDays(5).toString(), endDate = today.plusDays(20).toString())
        backend.addCourse("Old Geometry", math, startDate = today.minusDays(60).toString(), endDate = today.minusDays(10).toString())
        backend.addCourse("Next Calculus", math, startDate = today.plusDays(10).toString(), endDate = today.plusDays(40).toString())
        val courses = coursesTab(adminHome())

        // The first tab lists only the running courses, from all categories.
        assertTrue(waitFor { courses.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 2 })
        assertEquals(listOf("Algebra", "Painting"), titles(courses))

        courses.binding.recycleViewCategory.rows()[2].performClick()   // "Art" (after "all courses" and "Math")
        assertTrue(waitFor { courses.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 1 })
        assertEquals(listOf("Painting"), titles(courses))

        courses.binding.recycleViewCategory.rows()[1].performClick()   // "Math"
        assertTrue(waitFor { titles(courses) == listOf("Algebra") })
        courses.binding.tabs.getTabAt(1)!!.select()                  // finished
        assertTrue(waitFor { titles(courses) == listOf("Old Geometry") })
        courses.binding.tabs.getTabAt(2)!!.select()                  // upcoming
        assertTrue(waitFor { titles(courses) == listOf("Next Calculus") })
    }

    /** Step 1 with the cover from a library, step 2 with settings; the backend holds the course. */
    @Test
    fun createCourseInTwoSteps() {
        val math = backend.addCategory("Math")
        val lib = backend.addLibrary("Covers")
        val cover = backend.addLibraryFile(lib, "Blue cover", "Image", fileName = backend.storeFile("blue.png", byteArrayOf(1, 2, 3)))
        val courses = coursesTab(adminHome())
        // Categories must be loaded before adding, since the category picker lists them.
        assertTrue(waitFor { courses.binding.recycleViewCategory.adapter != null })

        courses.binding.add.performClick()
        val add = next(AddCourseActivity::class.java)
        val info = add.navFragment() as InfoCourseFragment
        info.binding.etTittle.setText("Algebra I")
        info.binding.category.performClick()
        idle()
        // The picker is a child fragment of the info step, and `single()` asserts exactly one is
        // open.
        val dialog = info.childFragmentManager.fragments.filterIsInstance<CategoryDialog>().single()
        assertTrue(waitFor { dialog.biniding.rv.adapter != null })
        // The click goes to the name view inside the row, not to the row itself.
        dialog.biniding.rv.rows()[0].findViewById<View>(R.id.category_name).performClick()
        assertEquals("Math", info.binding.category.text.toString())
        info.binding.startDate.performClick(); pickDate(today)
        info.binding.endDate.performClick(); pickDate(today.plusDays(30))
        info.binding.price.setText("250")
        info.binding.description.setText("Linear equations")

        // cover image from the library
        info.binding.content.performClick()
        // The attachment dialog offers the library route; `chooseFromLibrary` answers the intent
        // it starts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromLib).performClick()
        chooseFromLibrary(add, startedIntent()!!)
        assertEquals(1, info.binding.recyclerviewAttach.adapter!!.itemCount)

        // Saving step 1 moves the same activity on to the settings fragment; `idle()` lets that
        // navigation finish.
        info.binding.save.performClick()
        idle()
        val settings = add.navFragment() as CreateCourseFragment
        settings.binding.switchMessage.isChecked = true
        settings.binding.switchMostPopular.isChecked = true
        settings.binding.discountSwitch.isChecked = true
        settings.binding.discountValue.setText("20")
        settings.binding.promoCodeSwitch.isChecked = true
        settings.binding.promocode.setText("SAVE5")
        settings.binding.discountPromo.setText("5")
        settings.binding.startDatePromocode.performClick(); pickDate(today)
        settings.binding.endDatePromoCode.performClick(); pickDate(today.plusDays(7))
        settings.binding.stopEnrollmentSwitch.isChecked = true
        // The period is a text view set directly, not an edit field.
        settings.binding.contentSelectFreePeriodEnrollemnt.period.text = "14"
        settings.binding.save.performClick()

        // The activity finishing marks the course as sent; the backend then holds exactly one
        // course.
        assertTrue(waitFor { add.isFinishing })
        val saved = backend.courses.values.single()
        assertEquals("Algebra I", saved.title)
        assertEquals(math, saved.categoryId)
        assertEquals(250.0, saved.price, 0.0)
        assertEquals(today.toString(), saved.startDate)
        assertEquals(today.plusDays(30).toString(), saved.endDate)
        assertEquals(cover, saved.libraryFileId)
        // Settings are stored as a JSON object under named keys, e.g. the discount value 20 as
        // `discountPercentage` and the period 14 as `stopEnrollmentAfterInDays`.
        val s = saved.setting
        assertEquals(true, s.get("enableMessages").asBoolean)
        assertEquals(true, s.get("markAsMostPopular").asBoolean)
        assertEquals(20, s.get("discountPercentage").asInt)
        assertEquals("SAVE5", s.get("promoCode").asString)
        assertEquals(5, s.get("promoCodeDiscountPercentage").asInt)
        assertEquals(today.plusDays(7).toString(), s.get("promoCodeEndDate").asString)
        assertEquals(14, s.get("stopEnrollmentAfterInDays").asInt)
    }

    /**
     * Bytes uploaded as the device cover, compared later with what is served at the course's image
     * address.
     */
    private val COVER = byteArrayOf(1, 2, 3)

    /**
     * Builds the add-course screen directly rather than through the admin home, fills step 1 with
     * a device cover and returns the activity with its settings fragment. The caller signs in
     * beforehand.
     */
    private fun openSettingsStep(): Pair<AddCourseActivity, CreateCourseFragment> {
        backend.addCategory("Math")
        val add = Robolectric.buildActivity(AddCourseActivity::class.java).setup().get()
        val info = add.navFragment() as InfoCourseFragment
        info.binding.etTittle.setText("Algebra I")
        info.binding.category.performClick()
        idle()
        val dialog = info.childFragmentManager.fragments.filterIsInstance<CategoryDialog>().single()
        assertTrue(waitFor { dialog.biniding.rv.adapter != null })
        dialog.biniding.rv.rows()[0].findViewById<View>(R.id.category_name).performClick()
        info.binding.startDate.performClick(); pickDate(today)
        info.binding.endDate.performClick(); pickDate(today.plusDays(30))
        info.binding.price.setText("250")
        // cover image from the device: picked, uploaded and filed into a library on the attach screen
        backend.addLibrary("Covers")
        // Storage access is granted first so the device option can open the attach screen.
        grantStorage()
        info.binding.content.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromDevice).performClick()
        val attach = startedIntent()!!
        assertEquals(AttachmentFromDeviceActivity::class.java.name, attach.component!!.className)
        // The attach screen is built from the captured intent, and its result is handed back to
        // the add screen by `returnResult`.
        val screen = Robolectric.buildActivity(AttachmentFromDeviceActivity::class.java, attach).setup().get()
        screen.fragment.binding.content.performClick()
        pickContent(screen, DOWNLOADS + "cover.png", COVER)
        // The picked file is handled asynchronously, so the test waits until it appears as an
        // attachment.
        assertTrue(waitFor { screen.fragment.getAttachment().isNotEmpty() })
        fileInto(screen, "Covers")
        screen.binding.save.performClick()
        returnResult(screen, add, attach)
        // a price that is no number is refused like a missing one
        info.binding.price.setText(".")
        info.binding.save.performClick()
        // The refusal shows the same required-field error as an empty price.
        assertEquals(add.getString(R.string.error_field_required), info.binding.price.error)
        info.binding.price.setText("250")
        info.binding.save.performClick()
        idle()
        return add to add.navFragment() as CreateCourseFragment
    }

    /** Each switched-on setting with a missing or out-of-range value marks its field and sends nothing. */
    @Test
    fun settingsChecksStopTheSave() {
        signIn("500000100", "admin100", "Admin")
        val (add, s) = openSettingsStep()
        val b = s.binding
        // Clicks save and waits 500 ms on a condition that is never true, giving any asynchronous
        // save time to land. It then checks that nothing was stored and the screen stayed open.
        fun saveRefused() {
            b.save.performClick()
            waitFor(500) { false }
            assertTrue(backend.courses.isEmpty())
            assertFalse(add.isFinishing)
        }

        b.discountSwitch.isChecked = true
        saveRefused(); assertNotNull(b.discountValue.error)
        // 150 is over 100 and is refused like the missing value.
        b.discountValue.setText("150")
        // The old error is cleared so the next assertion proves a fresh refusal, not a leftover
        // one.
        b.discountValue.error = null
        saveRefused(); assertNotNull(b.discountValue.error)
        b.discountValue.setText("15")

        b.stopEnrollmentSwitch.isChecked = true
        saveRefused(); assertNotNull(b.contentSelectFreePeriodEnrollemnt.period.error)
        b.contentSelectFreePeriodEnrollemnt.period.text = "10"

        // A free period needs both a length and a start date, and each missing one is marked.
        b.switchFreePeriod.isChecked = true
        saveRefused()
        assertNotNull(b.contentSelectFreePeriod.period.error)
        assertNotNull(b.startDateFrePeriod.error)
        b.contentSelectFreePeriod.period.text = "3"
        b.startDateFrePeriod.performClick(); pickDate(today.plusDays(1))

        b.switchHideForPurshased.isChecked = true
        saveRefused(); assertNotNull(b.contentSelectFreePeriodPurshased.period.error)
        b.contentSelectFreePeriodPurshased.period.text = "30"

        // A promo code needs its code, its discount and both dates; all four fields are marked at
        // once.
        b.promoCodeSwitch.isChecked = true
        saveRefused()
        assertNotNull(b.promocode.error)
        assertNotNull(b.discountPromo.error)
        assertNotNull(b.startDatePromocode.error)
        assertNotNull(b.endDatePromoCode.error)
        b.promocode.setText("P1")
        // 101 is just over 100 and refused, although the other promo fields are now filled.
        b.discountPromo.setText("101")
        b.startDatePromocode.performClick(); pickDate(today)
        b.endDatePromoCode.performClick(); pickDate(today.plusDays(3))
        b.discountPromo.error = null
        saveRefused(); assertNotNull(b.discountPromo.error)
        b.discountPromo.setText("10")

        // With every switched-on setting valid, the same save now stores the course and closes the
        // screen.
        b.save.performClick()
        assertTrue(waitFor { add.isFinishing })
        val set = backend.courses.values.single().setting
        assertEquals(15, set.get("discountPercentage").asInt)
        assertEquals(3, set.get("freePeriodInDays").asInt)
        assertEquals(today.plusDays(1).toString(), set.get("freePeriodStartDate").asString)
        assertEquals(30, set.get("hideForPurchasedAfterInDays").asInt)
        assertEquals(10, set.get("stopEnrollmentAfterInDays").asInt)
        assertEquals(10, set.get("promoCodeDiscountPercentage").asInt)
        // the cover from the device is served at the course's image address and filed into the chosen library
        val co = backend.courses.values.single()
        val cover = backend.libFiles.values.single()
        assertEquals(backend.libraries.values.single().id, cover.libraryId)
        assertEquals(cover.id, co.libraryFileId)
        assertEquals("Image", cover.fileType)
        // The course item's file path is opened as a URL, and its bytes must equal the uploaded
        // cover.
        assertTrue(java.net.URL(backend.courseItem(co, null).get("filePath").asString).readBytes().contentEquals(COVER))
    }

    @Test
    fun editCourseInTwoSteps() {
        val math = backend.addCategory("Math")
        val art = backend.addCategory("Art")
        // The stored settings are meant to prefill the second edit step, checked below.
        val id = backend.addCourse("Algebra", math, price = 100.0, startDate = today.toString(), endDate = today.plusDays(10).toString(),
            setting = mapOf("hasDiscount" to true, "discountPercentage" to 10, "enableMessages" to true),
            fileName = backend.storeFile("c.png", byteArrayOf(1)))
        val courses = coursesTab(adminHome())
        assertTrue(waitFor { courses.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 1 })

        // The row's option icon opens a popup menu, whose item is picked by its visible text.
        courses.binding.contentRecycle.emptyRecycle.rows()[0].findViewById<View>(R.id.option).performClick()
        clickPopupMenuItem(courses.getString(R.string.edit))
        val edit = next(EditCourseActivity::class.java)
        val first = edit.navFragment() as EditFirstCourseFragment
        // The fields fill after the course loads, so the test waits for the title.
        assertTrue(waitFor { first.binding.etTittle.text.toString() == "Algebra" })
        // The price is shown as the stored double, so 100 appears as "100.0".
        assertEquals("100.0", first.binding.price.text.toString())
        first.binding.etTittle.setText("Algebra II")
        first.binding.price.setText("120")
        first.binding.category.performClick()
        idle()
        val dialog = first.childFragmentManager.fragments.filterIsInstance<CategoryDialog>().single()
        assertTrue(waitFor { dialog.biniding.rv.adapter != null })
        // The picker has no "all" entry, so row 1 is Art, unlike the category tab.
        dialog.biniding.rv.rows()[1].findViewById<View>(R.id.category_name).performClick()
        first.binding.save.performClick()
        idle()

        val settings = edit.navFragment() as EditSesttingCourseFragment
        assertTrue(settings.binding.discountSwitch.isChecked)
        assertEquals("10", settings.binding.discountValue.text.toString())
        assertTrue(settings.binding.switchMessage.isChecked)
        // An emptied discount with its switch on is refused, and the backend keeps 10.
        settings.binding.discountValue.setText("")
        settings.binding.save.performClick()
        waitFor(500) { false }
        assertNotNull(settings.binding.discountValue.error)
        assertEquals(10, backend.courses[id]!!.setting.get("discountPercentage").asInt)
        settings.binding.discountValue.setText("25")
        settings.binding.save.performClick()

        assertTrue(waitFor { edit.isFinishing })
        // The edit screen reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val co = backend.courses[id]!!
        assertEquals("Algebra II", co.title)
        assertEquals(120.0, co.price, 0.0)
        assertEquals(art, co.categoryId)
        assertEquals(25, co.setting.get("discountPercentage").asInt)
    }

    /** A course with an enrollment is refused with the backend's reason; one without goes. */
    @Test
    fun deleteCourseFromTheMenu() {
        val math = backend.addCategory("Math")
        // Only Algebra gets an enrollment, so its deletion is expected to be refused.
        val taken = backend.addCourse("Algebra", math)
        val id = backend.addCourse("Geometry", math)
        backend.createAccount("500000101", "p101")
        backend.addEnrollment("500000101", taken, backend.addPaymentMethod("Bank A"))
        val courses = coursesTab(adminHome())
        assertTrue(waitFor { titles(courses) == listOf("Algebra", "Geometry") })

        // Opens a row's menu, picks delete and confirms in the dialog found in the list fragment's
        // parent manager. The dialog is returned so the caller can close it.
        fun delete(row: Int): DeleteCourseDialog {
            courses.binding.contentRecycle.emptyRecycle.rows()[row].findViewById<View>(R.id.option).performClick()
            clickPopupMenuItem(courses.getString(R.string.delete))
            idle()
            val dialog = courses.parentFragmentManager.fragments.filterIsInstance<DeleteCourseDialog>().single()
            dialog.binding.txtYes.performClick()
            return dialog
        }

        val refused = delete(0)
        // The toast carries the backend's own refusal text, and the course stays stored.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "This course has enrollments and cannot be deleted." })
        assertNotNull(backend.courses[taken])
        // The refused dialog is closed, so the next `single()` lookup finds only the new one.
        refused.binding.txtNo.performClick()
        idle()

        delete(1)
        // Geometry has no enrollment, so it is deleted and the list refreshes to Algebra alone.
        assertTrue(waitFor { titles(courses) == listOf("Algebra") })
        assertNull(backend.courses[id])
    }
}
