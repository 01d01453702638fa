/*
 * Drives the admin course and lecture screens under Robolectric against the test backend. Each
 * test seeds data through backend, opens a screen, taps through its views, then checks both what
 * is shown and what the backend recorded. Screens started by the app are built by hand from the
 * captured intent (startedIntent with Robolectric.buildActivity, or next), and returnResult hands
 * their result back to the caller, so each hop of a flow is driven explicitly. Every test calls
 * admin first, because the course seeds need the signed-in admin and the Math category id it
 * stores.
 */
package com.alvaria.fariedapp.admincourses

import android.view.View
import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.CoursesAdminFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.AboutCourseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.CourseLectureFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add.AddLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.delete.DeleteLectureCourseDialog
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.DetailLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.ShowParticipantLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.edit.EditLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.participant.ParticipantFragment
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.ui.component.common.attach_from_device.AttachmentFromDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric supplies activities, fragments, dialogs and popup menus in a JVM test;
 * chooseFromLibrary, fileInto and today come from AdminTest.
 */
@RunWith(RobolectricTestRunner::class)
class CourseLecturesTest : AdminTest() {

    /**
     * Id of the Math category; stays 0 until admin() runs, so course seeds must come after that
     * call.
     */
    private var math = 0

    /**
     * Signs in as the admin account and creates the Math category that courses are seeded under.
     */
    private fun admin() {
        signIn("500000200", "admin200", "Admin")
        math = backend.addCategory("Math")
    }

    /** Opens the course's detail screen as the course list does. */
    private fun detail(courseId: Int): CourseDetailActivity =
        launch(CourseDetailActivity::class.java, CourseDetailActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), false)
            .putExtra("id", courseId)).get()

    /**
     * Selects pager tab i, then measures and lays out the ViewPager at a fixed 1080 by 1920;
     * Robolectric lays nothing out by itself, so without this the pager would not create the page
     * fragments that participants() and lectures() look up. idle runs after the selection and
     * again after the layout so both settle.
     */
    private fun CourseDetailActivity.tab(i: Int) {
        binding.tabs.getTabAt(i)!!.select()
        idle()
        binding.viewpager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.viewpager.layout(0, 0, 1080, 1920)
        idle()
    }

    /**
     * Finds the participant page whose "type" argument matches, such as Approved or Blocked;
     * single throws if that page is not attached yet or appears twice.
     */
    private fun CourseDetailActivity.participants(type: String) =
        supportFragmentManager.fragments.filterIsInstance<ParticipantFragment>().single { it.arguments?.getString("type") == type }

    /**
     * Fails unless exactly one lecture page is attached.
     */
    private fun CourseDetailActivity.lectures() = supportFragmentManager.fragments.filterIsInstance<CourseLectureFragment>().single()

    /**
     * Text of each row's tittle view in the participant list, in the order rows() yields them;
     * empty when no rows are bound.
     */
    private fun names(f: ParticipantFragment) =
        f.binding.contentRecycle.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.tittle).text.toString() }

    /**
     * Same read as names, for the lecture list, giving lecture titles.
     */
    private fun lectureTitles(f: CourseLectureFragment) =
        f.binding.contentRecycle.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.tittle).text.toString() }

    @Test
    fun courseDetailFromTheCourseList() {
        admin()
        // Dates come from today so the about page's date text can be compared with
        // LocalDate.toString, e.g. today and nine days on.
        val id = backend.addCourse("Algebra", math, price = 300.0, startDate = today.toString(), endDate = today.plusDays(9).toString(),
            description = "Linear equations")
        val home = launch(HomeAdminActivity::class.java).get()
        home.binding.navView.selectedItemId = R.id.navigation_admin_courses
        idle()
        val courses = home.navFragment() as CoursesAdminFragment
        // Waits until the list holds exactly the one seeded course before tapping its row.
        assertTrue(waitFor { courses.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 1 })
        courses.binding.contentRecycle.emptyRecycle.rows()[0].performClick()

        // The row tap starts the course detail; next gives back that started activity.
        val detail = next(CourseDetailActivity::class.java)
        assertTrue(waitFor { detail.binding.appBar.tittle.text.toString() == "Algebra" })
        // Tab 0 is the about page, where AboutCourseFragment is looked up.
        detail.tab(0)
        val about = detail.supportFragmentManager.fragments.filterIsInstance<AboutCourseFragment>().single()
        assertTrue(waitFor { about.binding.description.text.toString() == "Linear equations" })
        // Only the prefix is checked; whatever the price text shows after 300.0 is left untested.
        assertTrue(about.binding.price.text.toString().startsWith("300.0"))
        assertEquals(today.toString(), about.binding.startDate.text.toString())
        assertEquals(today.plusDays(9).toString(), about.binding.endDate.text.toString())
        // The id the course list passed must be the seeded course's id.
        assertEquals(id, detail.idCourse)

        // the app bar's edit action opens the course's edit screen
        detail.binding.appBar.action.performClick()
        // The edit screen is not built; only its intent is checked, by class name and id extra.
        val edit = startedIntent()!!
        assertEquals(com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditCourseActivity::class.java.name, edit.component!!.className)
        assertEquals(id, edit.getIntExtra("id", 0))
    }

    @Test
    fun participantsAreBlockedAndUnblockedFromTheMenu() {
        admin()
        val course = backend.addCourse("Algebra", math)
        val pay = backend.addPaymentMethod("Bank A")
        backend.createAccount("500000201", "p1", firstName = "Sara", lastName = "Ali")
        backend.createAccount("500000202", "p2", firstName = "Omar", lastName = "Hadi")
        // Sara stays Approved while Omar goes Approved then Blocked, so the Approved tab starts
        // with only Sara and the Blocked tab with only Omar.
        val sara = backend.addEnrollment("500000201", course, pay)
        val omar = backend.addEnrollment("500000202", course, pay)
        backend.manageEnrollment(sara, "Approved")
        backend.manageEnrollment(omar, "Approved")
        backend.manageEnrollment(omar, "Blocked")

        val detail = detail(course)
        // Tab 2 is the approved participants page; tab 3 below is the blocked one.
        detail.tab(2)
        val approved = detail.participants("Approved")
        assertTrue(waitFor { names(approved) == listOf("Sara Ali") })
        // Opens the first row's option popup, then picks Block by its string title.
        approved.binding.contentRecycle.emptyRecycle.rows()[0].findViewById<View>(R.id.option).performClick()
        clickPopupMenuItem(detail.getString(R.string.title_block))
        // An empty names list would also hold with no adapter set, so the adapter check requires a
        // bound, empty list.
        assertTrue(waitFor { names(approved).isEmpty() && approved.binding.contentRecycle.emptyRecycle.adapter != null })
        // The block must reach the backend record, not only the screen.
        assertEquals("Blocked", backend.enrollments[sara]!!.status)

        detail.tab(3)
        val blocked = detail.participants("Blocked")
        assertTrue(waitFor { names(blocked) == listOf("Omar Hadi") })   // loaded with the pager, before Sara was blocked
        blocked.binding.contentRecycle.emptyRecycle.rows()[0].findViewById<View>(R.id.option).performClick()
        // Unblocking Omar reloads this tab, which now shows Sara, blocked just above, while Omar's
        // enrollment returns to Approved.
        clickPopupMenuItem(detail.getString(R.string.unblockStr))
        assertTrue(waitFor { names(blocked) == listOf("Sara Ali") })
        assertEquals("Approved", backend.enrollments[omar]!!.status)
    }

    /** A video from the library and a PDF from the library as another attachment. */
    @Test
    fun addLectureWithLibraryVideoAndAttachment() {
        admin()
        val course = backend.addCourse("Algebra", math)
        val lib = backend.addLibrary("Lessons")
        // The video is known only by its video id, while the PDF is stored bytes under the name
        // storeFile returns.
        val video = backend.addLibraryFile(lib, "Intro video", "Video", videoId = "777")
        val pdf = backend.addLibraryFile(lib, "Worksheet", "Pdf", fileName = backend.storeFile("sheet.pdf", "%PDF-1.4".toByteArray()))
        val detail = detail(course)
        detail.tab(1)
        val lectures = detail.lectures()
        // Waits for the lecture list to bind, even empty, before the add button is used.
        assertTrue(waitFor { lectures.binding.contentRecycle.emptyRecycle.adapter != null })

        lectures.binding.add.performClick()
        // The add button starts AddLectureActivity; building it from that intent keeps what the
        // list put in it, and the saved lecture's courseId is checked below. addIntent is kept to
        // hand the result back at the end.
        val addIntent = startedIntent()!!
        val add = Robolectric.buildActivity(AddLectureActivity::class.java, addIntent).setup().get()
        add.binding.etTittle.setText("Lesson 1")
        add.binding.description.setText("Variables")
        add.binding.freeLecture.isChecked = true
        add.binding.contentAttachVideo.performClick()
        // The attach dialog offers library or device; useFromLib starts the library picker that
        // chooseFromLibrary answers.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromLib).performClick()
        chooseFromLibrary(add, startedIntent()!!)
        assertEquals(1, add.binding.recyclerviewAttach.adapter!!.itemCount)

        add.binding.showAttachOther.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromLib).performClick()
        // The other-attachment flow first asks for a file type from this list.
        val types = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleType)
        types.rows()[2].performClick()                               // Pdf
        chooseFromLibrary(add, startedIntent()!!)
        assertEquals(1, add.binding.recyclerviewOtherAttach.adapter!!.itemCount)

        add.binding.save.performClick()
        // Saving is asynchronous, so the test waits for the screen to finish before reading the
        // backend.
        assertTrue(waitFor { add.isFinishing })
        val l = backend.lectures.values.single()
        assertEquals(course, l.courseId)
        assertEquals("Lesson 1", l.title)
        assertEquals("Variables", l.description)
        assertTrue(l.isFree)
        assertEquals(video, l.libraryFileId)
        // Attachments are stored as JSON; the first must point at the PDF library file.
        assertEquals(pdf, l.attachments[0].asJsonObject.get("libraryFileId").asInt)

        // Returning the add screen's result to the detail makes the lecture list reload with the
        // new lecture.
        returnResult(add, detail, addIntent)
        assertTrue(waitFor { lectureTitles(lectures) == listOf("Lesson 1") })
    }

    /** The video uploaded from the device to Vimeo, and a PDF from the device, both filed into a library. */
    @Test
    fun addLectureWithVideoUploadedToVimeo() {
        admin()
        val course = backend.addCourse("Algebra", math)
        backend.addLibrary("Lecture videos")
        // Storage access is granted before the device file pickers are used.
        grantStorage()
        // Opened directly with course_id rather than through the lecture list.
        val add = launch(AddLectureActivity::class.java, AddLectureActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication())
            .putExtra("course_id", course)).get()
        add.binding.etTittle.setText("Lesson 2")

        add.binding.contentAttachVideo.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromDevice).performClick()
        val videoRequest = startedIntent()!!
        val videoScreen = Robolectric.buildActivity(AttachmentFromDeviceActivity::class.java, videoRequest).setup().get()
        val upload = videoScreen.videoUploadFragment
        upload.binding.contentSlectVedio.performClick()
        // 200,000 generated bytes, values 0 to 250 repeating, so the upload can be compared byte
        // for byte.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        pickContent(videoScreen, DOWNLOADS + "lesson2.mp4", bytes)
        // Waits until the view model reports the upload done and a video id has been set.
        assertTrue(waitFor { upload.viewModel.isFinish && upload.videoId != null })
        // A target library must be chosen before the attach screen will save.
        fileInto(videoScreen, "Lecture videos")
        videoScreen.binding.save.performClick()
        // The attach screen's result goes back to the add screen, which then lists the one video.
        returnResult(videoScreen, add, videoRequest)
        assertEquals(1, add.binding.recyclerviewAttach.adapter!!.itemCount)

        add.binding.showAttachOther.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromDevice).performClick()
        ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleType).rows()[2].performClick()  // Pdf
        val pdfRequest = startedIntent()!!
        val pdfScreen = Robolectric.buildActivity(AttachmentFromDeviceActivity::class.java, pdfRequest).setup().get()
        pdfScreen.fragment.binding.content.performClick()
        pickContent(pdfScreen, DOWNLOADS + "notes.pdf", "%PDF-1.4 notes".toByteArray())
        // getAttachment holds the PDF only once its upload completes.
        assertTrue(waitFor { pdfScreen.fragment.getAttachment().isNotEmpty() })
        fileInto(pdfScreen, "Lecture videos")
        pdfScreen.binding.save.performClick()
        returnResult(pdfScreen, add, pdfRequest)
        assertEquals(1, add.binding.recyclerviewOtherAttach.adapter!!.itemCount)

        add.binding.save.performClick()
        assertTrue(waitFor { add.isFinishing })
        val l = backend.lectures.values.single()
        assertEquals("Lesson 2", l.title)
        assertEquals(upload.videoId, l.videoId)
        // The vimeo test double must have received exactly the picked bytes under the lecture's
        // video id.
        assertTrue(vimeo.receivedBytes(l.videoId!!)!!.contentEquals(bytes))
        val pdf = l.attachments[0].asJsonObject
        assertEquals("Pdf", pdf.get("fileType").asString)
        assertTrue(pdf.get("filePath").asString.endsWith("notes.pdf"))
        // both were filed into the chosen library, and the lecture points at them
        val (filedVideo, filedPdf) = backend.libFiles.values.toList()
        // distinct collapses the two library ids, so this holds only when both files went into the
        // one library.
        assertEquals(listOf(backend.libraries.values.single().id), listOf(filedVideo.libraryId, filedPdf.libraryId).distinct())
        assertEquals(upload.videoId, filedVideo.videoId)
        assertEquals(filedVideo.id, l.libraryFileId)
        assertEquals("notes.pdf", filedPdf.title)
        assertEquals(filedPdf.id, pdf.get("libraryFileId").asInt)
    }

    /** Saving needs a title and a video. */
    @Test
    fun addLectureNeedsTitleAndVideo() {
        admin()
        val course = backend.addCourse("Algebra", math)
        val add = launch(AddLectureActivity::class.java, AddLectureActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication())
            .putExtra("course_id", course)).get()
        // With an empty title, save sets an error on the title field.
        add.binding.save.performClick()
        assertTrue(add.binding.etTittle.error != null)
        add.binding.etTittle.setText("Lesson 1")
        // With a title but no video, save shows the upload-video toast instead.
        add.binding.save.performClick()
        assertEquals(add.getString(R.string.error_upload_video), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The condition never holds, so this waitFor only passes time, letting any stray save
        // request arrive before checking that nothing was stored.
        waitFor(500) { false }
        assertTrue(backend.lectures.isEmpty())
    }

    @Test
    fun editLectureFromTheMenu() {
        admin()
        val course = backend.addCourse("Algebra", math)
        val lib = backend.addLibrary("Lessons")
        // The lecture starts on video 777, the first file; other is the second file, which the
        // edit switches to.
        backend.addLibraryFile(lib, "Intro video", "Video", videoId = "777")
        val other = backend.addLibraryFile(lib, "Second video", "Video", videoId = "778")
        val id = backend.addLecture(course, "Lesson 1", videoId = "777")
        val detail = detail(course)
        detail.tab(1)
        val lectures = detail.lectures()
        assertTrue(waitFor { lectureTitles(lectures) == listOf("Lesson 1") })

        lectures.binding.contentRecycle.emptyRecycle.rows()[0].findViewById<View>(R.id.option).performClick()
        clickPopupMenuItem(detail.getString(R.string.edit))
        val editIntent = startedIntent()!!
        val edit = Robolectric.buildActivity(EditLectureActivity::class.java, editIntent).setup().get()
        assertTrue(waitFor { edit.binding.etTittle.text.toString() == "Lesson 1" })
        edit.binding.etTittle.setText("Lesson 1 (new)")
        edit.binding.freeLecture.isChecked = true
        // swap the video for another one from the library
        edit.binding.recyclerviewAttach.rows()[0].findViewById<View>(R.id.delete).performClick()
        edit.binding.contentAttachVideo.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromLib).performClick()
        // Row 1 picks the second file of the first library, the one held in other.
        chooseFromLibrary(edit, startedIntent()!!, row = 1)
        edit.binding.save.performClick()

        assertTrue(waitFor { edit.isFinishing })
        val l = backend.lectures[id]!!
        assertEquals("Lesson 1 (new)", l.title)
        assertTrue(l.isFree)
        // The lecture now refers to the second library file.
        assertEquals(other, l.libraryFileId)
        // Returning the edit result to the detail reloads the list with the new title.
        returnResult(edit, detail, editIntent)
        assertTrue(waitFor { lectureTitles(lectures) == listOf("Lesson 1 (new)") })
    }

    @Test
    fun deleteLectureFromTheMenu() {
        admin()
        val course = backend.addCourse("Algebra", math)
        val first = backend.addLecture(course, "Lesson 1", videoId = "777")
        backend.addLecture(course, "Lesson 2", videoId = "778")
        val detail = detail(course)
        detail.tab(1)
        val lectures = detail.lectures()
        // Both lectures show, in the order they were seeded.
        assertTrue(waitFor { lectureTitles(lectures) == listOf("Lesson 1", "Lesson 2") })

        lectures.binding.contentRecycle.emptyRecycle.rows()[0].findViewById<View>(R.id.option).performClick()
        clickPopupMenuItem(detail.getString(R.string.delete))
        // Lets the popup's delete action show its dialog before it is looked up in the lecture
        // page's parent fragment manager.
        idle()
        val dialog = lectures.parentFragmentManager.fragments.filterIsInstance<DeleteLectureCourseDialog>().single()
        dialog.binding.txtYes.performClick()
        assertTrue(waitFor { lectureTitles(lectures) == listOf("Lesson 2") })
        // The first lecture is gone from the backend as well as the list.
        assertNull(backend.lectures[first])
    }

    /** The lecture's details, its attachments, its video and who watched it (paid and free viewers). */
    @Test
    fun lectureDetailAndItsViewers() {
        admin()
        val course = backend.addCourse("Algebra", math)
        val pay = backend.addPaymentMethod("Bank A")
        val lib = backend.addLibrary("Lessons")
        val pdf = backend.addLibraryFile(lib, "Worksheet", "Pdf", fileName = backend.storeFile("sheet.pdf", "%PDF-1.4".toByteArray()))
        // The lecture has a stored video file instead of a video id, so play must pass its path,
        // checked below.
        val lecture = backend.addLecture(course, "Lesson 1", isFree = true, fileName = backend.storeFile("lesson1.mp4", byteArrayOf(0, 1)))
        // The lecture record is changed directly while holding backend.lock, the same lock taken
        // to read accounts below.
        synchronized(backend.lock) {
            backend.lectures[lecture]!!.description = "Variables"
            backend.lectures[lecture]!!.attachments.add(com.google.gson.JsonParser.parseString(
                """{"libraryFileId":$pdf,"fileType":"Pdf","title":"Worksheet"}"""))
        }
        backend.createAccount("500000201", "p1", firstName = "Sara", lastName = "Ali")
        backend.createAccount("500000202", "p2", firstName = "Omar", lastName = "Hadi")
        // Only Sara is enrolled and approved; Omar has no enrollment, which makes him the free
        // viewer.
        backend.manageEnrollment(backend.addEnrollment("500000201", course, pay), "Approved")
        // Both accounts post a view of the lecture through the API, giving it two viewers.
        for ((phone, pw) in listOf("500000201" to "p1", "500000202" to "p2")) {
            val acc = synchronized(backend.lock) { backend.findAccount(phone)!! }
            backend.invoke("POST", "api/UserLectures", acc, stubs.backend.obj("lectureId" to lecture, "viewPercentage" to 50))
        }
        val detail = detail(course)
        detail.tab(1)
        val lectures = detail.lectures()
        assertTrue(waitFor { lectureTitles(lectures) == listOf("Lesson 1") })
        lectures.binding.contentRecycle.emptyRecycle.rows()[0].performClick()

        val lec = next(DetailLectureActivity::class.java)
        assertTrue(waitFor { lec.binding.appBar.tittle.text.toString() == "Lesson 1" })
        assertEquals("Variables", lec.binding.description.text.toString())
        // Two viewers in all, one paying and one free.
        assertTrue(lec.binding.numberParticipant.text.toString().startsWith("2"))
        assertEquals(1, lec.binding.rescycleOtherAttachment.adapter!!.itemCount)
        lec.binding.play.performClick()
        val play = startedIntent()!!
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        assertTrue(play.getStringExtra("video_path")!!.endsWith("lesson1.mp4"))

        lec.binding.showParticipant.performClick()
        val viewers = next(ShowParticipantLectureActivity::class.java)
        val rv = viewers.binding.contentRecycle.emptyRecycle
        fun shown() = rv.rows().map { it.findViewById<TextView>(R.id.tittle).text.toString() }
        // the screen asks twice on opening, both times for the first tab's viewers; let both answers land
        assertTrue(waitFor { rv.adapter != null })
        waitFor(1000) { false }
        assertEquals(listOf("Omar Hadi"), shown())
        viewers.binding.tabs.getTabAt(1)!!.select()
        assertTrue(waitFor { shown() == listOf("Sara Ali") })           // paying participants tab
        viewers.binding.tabs.getTabAt(0)!!.select()
        assertTrue(waitFor { shown() == listOf("Omar Hadi") })          // free viewers tab
        assertEquals("Lesson 1", viewers.binding.appBar.tittle.text.toString())

        // the detail shows the saved lecture on coming back from its edit screen
        lec.binding.appBar.action.performClick()
        val editIntent = startedIntent()!!
        val edit = Robolectric.buildActivity(EditLectureActivity::class.java, editIntent).setup().get()
        assertTrue(waitFor { edit.binding.etTittle.text.toString() == "Lesson 1" })
        edit.binding.etTittle.setText("Lesson 1 (new)")
        edit.binding.save.performClick()
        assertTrue(waitFor { edit.isFinishing })
        // Returning the edit result to the lecture detail makes it show the saved title.
        returnResult(edit, lec, editIntent)
        assertTrue(waitFor { lec.binding.appBar.tittle.text.toString() == "Lesson 1 (new)" })
    }
}
