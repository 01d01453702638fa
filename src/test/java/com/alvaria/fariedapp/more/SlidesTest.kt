/*
 * Exercises the admin home-slides screens reached from More: the list, adding a slide tied to a
 * course with an image, the add form's validation order, editing a loaded slide, and deleting one
 * through a confirm dialog. Each test seeds the in-memory backend and drives the UI with clicks
 * and waitFor polling. It then checks both the titles shown in the list and the records stored
 * under api/HomeSlides. opened() returns the child screen with the intent that launched it, and
 * returnResult hands the finished screen's result back to the list before its titles are checked.
 */
package com.alvaria.fariedapp.more

import android.view.View
import android.widget.TextView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.add.AddSlideActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.add.ChooseCourseDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.delete.DeleteSlideDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.edit.EditSlideActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.get.SlidesActivity
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The home slides, from More. */
@RunWith(RobolectricTestRunner::class)
class SlidesTest : MoreTest() {

    /**
     * Opens More and taps the slider entry; next() returns the activity that the click started.
     */
    private fun slides(): SlidesActivity {
        more().binding.tvSliderSetting.performClick()
        return next(SlidesActivity::class.java)
    }

    /**
     * Reads each laid-out row's tv_name in list order, so comparisons check order as well as
     * content.
     */
    private fun titles(list: SlidesActivity) =
        list.binding.recyclerview.emptyRecycle.rows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    /** Opens the course chooser from the course field and taps the course with this title. */
    private fun chooseCourse(screen: AppCompatActivity, courseField: View, title: String) {
        courseField.performClick()
        // Assigned inside the waitFor lambda, because the dialog is only found in the fragment
        // manager some time after the click.
        var dialog: ChooseCourseDialog? = null
        assertTrue(waitFor {
            // The nullable cast gives null while the dialog is absent instead of failing, and the
            // dialog counts as ready once its list has an adapter.
            dialog = screen.supportFragmentManager.findFragmentByTag("FilterDialogGroups") as ChooseCourseDialog?
            dialog?.biniding?.rv?.adapter != null
        })
        // first throws when no row carries this title, which fails the test.
        val row = dialog!!.biniding.rv.rows().map { it.findViewById<TextView>(R.id.tv_name) }.first { it.text == title }
        row.performClick()
        // A predicate that is never true makes waitFor simply run for 200 ms, so the selection
        // settles before the caller reads the field.
        waitFor(200) { false }
    }

    @Test
    fun listsSlides() {
        // One stored image is shared by both slides, and the titles must come back in the order
        // they were added.
        val img = backend.storeFile("s.png", byteArrayOf(1))
        backend.addSlide("Welcome", img)
        backend.addSlide("Offers", img)
        val list = slides()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 2 })
        assertEquals(listOf("Welcome", "Offers"), titles(list))
    }

    @Test
    fun addsSlideLinkedToCourse() {
        // Storage permission is granted before the attachment picker is used.
        grantStorage()
        val cat = backend.addCategory("Math")
        val course = backend.addCourse("Algebra", cat)
        val list = slides()
        // Waiting for the first load means the later refresh to the new title is what the final
        // wait observes.
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter != null })
        list.binding.add.performClick()
        // The launching request is kept so returnResult can deliver the add screen's result to the
        // list.
        val (add, request) = opened(AddSlideActivity::class.java)
        add.binding.etName.setText("New term")
        add.binding.etDescription.setText("Enrol now")
        chooseCourse(add, add.binding.etCourse, "Algebra")
        assertEquals("Algebra", add.binding.etCourse.text.toString())
        add.attachmentFragment.binding.content.performClick()
        // pickContent answers the picker with a gallery file, and the next wait confirms the
        // attachment fragment recorded its path.
        pickContent(add, GALLERY + "banner.png", byteArrayOf(1, 2, 3, 4))
        assertTrue(waitFor { add.attachmentFragment.pathes.isNotEmpty() })
        add.binding.btn.performClick()
        assertTrue(waitFor { add.isFinishing })
        returnResult(add, list, request)
        assertTrue(waitFor { titles(list) == listOf("New term") })
        val saved = items("api/HomeSlides").single()
        // The stored slide holds the id of the course picked by title, not the title.
        assertEquals(course, saved.get("courseId").asInt)
        assertEquals("Enrol now", saved.get("description").asString)
        // Only the file-name suffix is compared, since the stored path carries a prefix.
        assertTrue(saved.get("imagePath").asString.endsWith("/banner.png"))
    }

    @Test
    fun addFormChecksEachField() {
        backend.addCourse("Algebra", backend.addCategory("Math"))
        val list = slides()
        list.binding.add.performClick()
        val (add, _) = opened(AddSlideActivity::class.java)
        // Each press reports only the first missing field, in the order title, description,
        // course, photo, and filling one field moves the error to the next.
        add.binding.btn.performClick()
        assertEquals(add.getString(R.string.error_slide_title), add.binding.etName.error)
        add.binding.etName.setText("New term")
        add.binding.btn.performClick()
        assertEquals(add.getString(R.string.error_slide_description), add.binding.etDescription.error)
        add.binding.etDescription.setText("Enrol now")
        add.binding.btn.performClick()
        assertEquals(add.getString(R.string.error_choose_course), add.binding.etCourse.error)
        chooseCourse(add, add.binding.etCourse, "Algebra")
        add.binding.btn.performClick()
        // The missing photo is reported as a toast, not as a field error.
        assertEquals(add.getString(R.string.error_photo), ShadowToast.getTextOfLatestToast())
        // After 300 ms the screen is still open and nothing has been stored, so the failed checks
        // sent nothing.
        waitFor(300) { false }
        assertTrue(!add.isFinishing)
        assertTrue(items("api/HomeSlides").isEmpty())
    }

    @Test
    fun editsTheLoadedSlide() {
        val cat = backend.addCategory("Math")
        val first = backend.addCourse("Algebra", cat)
        val second = backend.addCourse("Geometry", cat)
        // The slide starts linked to the first course, which the edit screen must show before it
        // is changed.
        val id = backend.addSlide("Welcome", backend.storeFile("s.png", byteArrayOf(1)), first)
        val list = slides()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 1 })
        list.binding.recyclerview.emptyRecycle.rows()[0].findViewById<View>(R.id.edit).performClick()
        val (edit, request) = opened(EditSlideActivity::class.java)
        // The edit form is filled asynchronously, so the name is polled.
        assertTrue(waitFor { edit.binding.etName.text.toString() == "Welcome" })
        assertEquals("Algebra", edit.binding.etCourse.text.toString())
        edit.binding.etName.setText("Welcome back")
        edit.binding.etDescription.setText("Now with geometry")
        chooseCourse(edit, edit.binding.etCourse, "Geometry")
        edit.binding.btn.performClick()
        assertTrue(waitFor { edit.isFinishing })
        returnResult(edit, list, request)
        assertTrue(waitFor { titles(list) == listOf("Welcome back") })
        val saved = items("api/HomeSlides").single()
        // A single record with the same id shows the edit updated the slide in place instead of
        // adding a new one.
        assertEquals(id, saved.get("id").asInt)
        assertEquals(second, saved.get("courseId").asInt)
        assertEquals("Now with geometry", saved.get("description").asString)
        // No new image was picked, so the stored path still ends with the original file.
        assertTrue(saved.get("imagePath").asString.endsWith("/s.png"))
    }

    @Test
    fun deletesSlide() {
        val img = backend.storeFile("s.png", byteArrayOf(1))
        backend.addSlide("Welcome", img)
        backend.addSlide("Offers", img)
        val list = slides()
        assertTrue(waitFor { list.binding.recyclerview.emptyRecycle.adapter?.itemCount == 2 })
        // Row 0 is Welcome, the first slide added, so Offers must be the one left.
        list.binding.recyclerview.emptyRecycle.rows()[0].findViewById<View>(R.id.delete).performClick()
        // Gives the confirm dialog time to be added before it is looked up by its tag.
        waitFor(200) { false }
        (list.supportFragmentManager.findFragmentByTag("DeleteSlideDialog") as DeleteSlideDialog).binding.txtYes.performClick()
        assertTrue(waitFor { titles(list) == listOf("Offers") })
        // Confirming removes the dialog as well as the row.
        assertNull(list.supportFragmentManager.findFragmentByTag("DeleteSlideDialog"))
        assertEquals(listOf("Offers"), items("api/HomeSlides").map { it.get("title").asString })
    }
}
