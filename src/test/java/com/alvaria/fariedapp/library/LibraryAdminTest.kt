/*
 * Robolectric tests for the admin library tab. Each test seeds libraries and files in the fake
 * `backend`, opens the tab through `openLibraryTab`, clicks real views and polls with `waitFor`
 * until the list or a dialog reaches the expected state. The add, edit and delete dialogs are all
 * looked up under the "AddLibraryDialog" tag in the fragment's parent manager, so one `dialog`
 * helper serves all of them. Assertions check both the rows on screen and, for deletion, what the
 * backend still stores.
 */
package com.alvaria.fariedapp.library

import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.library.LibraryAdminFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.add_edit.AddEditLibraryDialog
import com.alvaria.fariedapp.ui.component.admin.main.library.delete.DeleteLibraryDialog
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryAdminTest : LibraryTestBase() {

    @Test
    fun adminSeesLibrariesAndFileStatistics() {
        // The returned id is kept so that a file can be attached to this library.
        val lib = backend.addLibrary("Lessons")
        backend.addLibrary("Books")
        backend.addLibraryFile(lib, "Intro", "Pdf", backend.storeFile("intro.pdf", ByteArray(10)))
        val f = openLibraryTab()
        // Loading is asynchronous, so the test polls. Asserting `waitFor`'s result turns a timeout
        // into a test failure instead of a later, confusing mismatch.
        assertTrue(waitFor { f.binding.libraryContent.emptyRecycle.adapter?.itemCount == 2 })
        // The rows are expected in the order the libraries were added.
        assertEquals(listOf("Lessons", "Books"), f.binding.libraryContent.emptyRecycle.texts(R.id.name))
        assertTrue(waitFor { f.binding.recycleMediaType.adapter?.itemCount == 6 })
        // The media-type rows are matched by their visible name, so the test does not depend on
        // where Pdf sits among the six rows.
        val pdf = f.binding.recycleMediaType.rows().first { it.findViewById<TextView>(R.id.name).text == "Pdf" }
        // One Pdf file was added, so the Pdf row's count text should begin with "1 ".
        assertTrue(pdf.findViewById<TextView>(R.id.num_items).text.startsWith("1 "))
    }

    private fun LibraryAdminFragment.names() = binding.libraryContent.emptyRecycle.texts(R.id.name)

    /**
     * Because `T` is reified, `as? T` is a real runtime check. A fragment under the tag that has
     * another type counts as not found yet.
     */
    private inline fun <reified T> LibraryAdminFragment.dialog(): T {
        var d: T? = null
        // `waitFor`'s result is ignored here, so a timeout shows up as a NullPointerException at
        // `d!!`.
        waitFor { d = parentFragmentManager.findFragmentByTag("AddLibraryDialog") as? T; d != null }
        return d!!
    }

    @Test
    fun adminCreatesAndRenamesLibrary() {
        backend.addLibrary("Books")
        val f = openLibraryTab()
        waitFor { f.binding.libraryContent.emptyRecycle.adapter?.itemCount == 1 }
        f.binding.add.performClick()
        val add = f.dialog<AddEditLibraryDialog>()
        add.binding.libraryName.setText("Lessons")
        add.binding.save.performClick()
        // The new library is appended after the existing one.
        assertTrue(waitFor { f.names() == listOf("Books", "Lessons") })
        // A successful save is expected to dismiss the dialog.
        assertTrue(waitFor { f.parentFragmentManager.findFragmentByTag("AddLibraryDialog") == null })

        // Index 1 is "Lessons", given the order asserted just above.
        f.binding.libraryContent.emptyRecycle.rows()[1].findViewById<View>(R.id.edit).performClick()
        val edit = f.dialog<AddEditLibraryDialog>()
        // The edit dialog opens prefilled with the current name.
        assertEquals("Lessons", edit.binding.libraryName.text.toString())
        edit.binding.libraryName.setText("Lessons 2024")
        edit.binding.save.performClick()
        assertTrue(waitFor { f.names() == listOf("Books", "Lessons 2024") })
    }

    @Test
    fun libraryNameIsRequiredAndMustBeNew() {
        backend.addLibrary("Books")
        val f = openLibraryTab()
        waitFor { f.binding.libraryContent.emptyRecycle.adapter?.itemCount == 1 }
        f.binding.add.performClick()
        val add = f.dialog<AddEditLibraryDialog>()
        // Saving with an empty name gives an inline error on the field, not a toast.
        add.binding.save.performClick()
        assertEquals(f.getString(R.string.error_lib_required), add.binding.libraryName.error)

        // The lowercase "books" clashes with "Books", so the duplicate check is expected to ignore
        // case.
        add.binding.libraryName.setText("books")
        add.binding.save.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "A library with this name exists." })
        // After a refusal the save button must be enabled again so the admin can correct the name
        // and retry.
        assertTrue(add.binding.save.isEnabled)
        assertEquals(listOf("Books"), f.names())
    }

    @Test
    fun adminDeletesLibrary() {
        backend.addLibrary("Books")
        backend.addLibrary("Old")
        val f = openLibraryTab()
        waitFor { f.binding.libraryContent.emptyRecycle.adapter?.itemCount == 2 }
        // The delete icon on row 1 targets "Old".
        f.binding.libraryContent.emptyRecycle.rows()[1].findViewById<View>(R.id.delete).performClick()
        val d = f.dialog<DeleteLibraryDialog>()
        d.binding.txtYes.performClick()
        assertTrue(waitFor { f.names() == listOf("Books") })
        // This checks the backend as well as the screen, so a row that is only hidden would fail.
        assertEquals(listOf("Books"), backend.libraries.values.map { it.name })
    }
}
