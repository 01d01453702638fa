package com.alvaria.fariedapp.library

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryPdfFileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class LibraryFilesTest : LibraryTestBase() {

    @Test
    fun adminBrowsesFilesByTypeWithSearchDateAndPaging() {
        val lib = backend.addLibrary("Lessons")
        val other = backend.addLibrary("Other")
        val pdf = backend.storeFile("notes.pdf", ByteArray(2048))
        backend.now = { LocalDateTime.of(2024, 3, 10, 9, 0) }
        backend.addLibraryFile(lib, "Old notes", "Pdf", pdf)
        backend.now = { LocalDateTime.now() }
        (1..10).forEach { backend.addLibraryFile(lib, "Notes $it", "Pdf", pdf, tags = if (it == 7) listOf("algebra") else emptyList()) }
        backend.addLibraryFile(lib, "Song", "Audio", backend.storeFile("song.mp3", ByteArray(10)))
        backend.addLibraryFile(other, "Elsewhere", "Pdf", pdf)

        val screen = openLibrary("Lessons")
        assertEquals("Lessons", screen.binding.appBar.tittle.text.toString())
        screen.binding.tabs.getTabAt(2)!!.select()
        val tab = screen.page<LibraryPdfFileFragment>(2)
        val rv = tab.binding.contentLayout.emptyRecycle
        // the first page holds 10; the list asks for the next one when its end shows
        assertTrue(waitFor { rv.adapter?.itemCount ?: 0 >= 10 })
        rv.rows(); rv.scrollBy(0, 20000)
        assertTrue(waitFor { rv.adapter?.itemCount == 11 })
        assertEquals(listOf("Old notes") + (1..10).map { "Notes $it" }, rv.texts(R.id.tittle))

        // search by title or tag, after a second without typing
        screen.binding.search.setText("algebra")
        typingPause()
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        assertEquals(listOf("Notes 7"), rv.texts(R.id.tittle))
        screen.binding.search.setText("")
        typingPause()
        assertTrue(waitFor { rv.adapter?.itemCount == 10 })

        // filter by month
        screen.binding.contentFilterDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, 2, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { screen.binding.day.text.toString() == "03-2024" })
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        assertEquals(listOf("Old notes"), rv.texts(R.id.tittle))
    }

    /** Lets the search field's one-second pause pass (the launch is posted first, then its delay). */
    private fun typingPause() { advance(0); advance(1000) }
}
