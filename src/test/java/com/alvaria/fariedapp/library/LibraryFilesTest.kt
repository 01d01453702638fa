/*
 * Robolectric tests for one library's files screen. Tab 2 of its pager holds the PDF files; adding
 * and editing run in separate activities that the test builds from the intent the screen started.
 * When one of those activities finishes, `returnResult` hands its result back to the files screen,
 * which is how the PDF list comes to show the change. `openPdfTab` sets the shared `screen` and
 * `pdfTab` fields, so it must run before `pdfRows` is read. The backend's `now` clock is replaced
 * for a single file so that the month filter has an older entry to find.
 */
package com.alvaria.fariedapp.library

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesFilesActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryPdfFileFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create.CreateLibraryFileActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.delete.DeleteLibraryFileDialog
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit.EditLibraryFileActivity
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LibraryFilesTest : LibraryTestBase() {

    @Test
    fun adminBrowsesFilesByTypeWithSearchDateAndPaging() {
        // A second library and an Audio file are seeded so the test can check that neither leaks
        // into this library's PDF tab.
        val lib = backend.addLibrary("Lessons")
        val other = backend.addLibrary("Other")
        val pdf = backend.storeFile("notes.pdf", ByteArray(2048))
        // The clock is set to March 2024 only while "Old notes" is added, then restored so every
        // other file gets the current time.
        backend.now = { LocalDateTime.of(2024, 3, 10, 9, 0) }
        backend.addLibraryFile(lib, "Old notes", "Pdf", pdf)
        backend.now = { LocalDateTime.now() }
        (1..10).forEach { backend.addLibraryFile(lib, "Notes $it", "Pdf", pdf, tags = if (it == 7) listOf("algebra") else emptyList()) }
        backend.addLibraryFile(lib, "Song", "Audio", backend.storeFile("song.mp3", ByteArray(10)))
        backend.addLibraryFile(other, "Elsewhere", "Pdf", pdf)

        val screen = openLibrary("Lessons")
        assertEquals("Lessons", screen.binding.appBar.tittle.text.toString())
        // Index 2 is the PDF tab. Selecting it before `page(2)` makes the pager create that
        // fragment.
        screen.binding.tabs.getTabAt(2)!!.select()
        val tab = screen.page<LibraryPdfFileFragment>(2)
        val rv = tab.binding.contentLayout.emptyRecycle
        // the first page holds 10; the list asks for the next one when its end shows
        assertTrue(waitFor { rv.adapter?.itemCount ?: 0 >= 10 })
        // `scrollBy(0, 20000)` scrolls far enough to reveal the list's end, which triggers loading
        // of the next page.
        rv.rows(); rv.scrollBy(0, 20000)
        // Eleven Pdf files belong to "Lessons" ("Old notes" plus ten numbered ones): 10 on the
        // first page and 1 on the next.
        assertTrue(waitFor { rv.adapter?.itemCount == 11 })
        assertEquals(listOf("Old notes") + (1..10).map { "Notes $it" }, rv.texts(R.id.tittle))

        // search by title or tag, after a second without typing
        screen.binding.search.setText("algebra")
        // The search only fires once the one-second typing pause has passed.
        typingPause()
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        // Only "Notes 7" carries the "algebra" tag, so exactly one row is left.
        assertEquals(listOf("Notes 7"), rv.texts(R.id.tittle))
        screen.binding.search.setText("")
        typingPause()
        // Clearing the search brings back the unfiltered first page.
        assertTrue(waitFor { rv.adapter?.itemCount ?: 0 >= 10 })

        // filter by month
        screen.binding.contentFilterDate.performClick()
        // Any day in March 2024 selects the whole month, so the label reads "03-2024" and only
        // "Old notes" matches.
        pickDate(LocalDate.of(2024, 3, 15))
        assertTrue(waitFor { screen.binding.day.text.toString() == "03-2024" })
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        assertEquals(listOf("Old notes"), rv.texts(R.id.tittle))
    }

    /** Lets the search field's one-second pause pass (the launch is posted first, then its delay). */
    private fun typingPause() { advance(0); advance(1000) }

    /**
     * This is set by `openPdfTab`; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: LibrariesFilesActivity
    private lateinit var pdfTab: LibraryPdfFileFragment
    /**
     * The getter re-reads the binding on each access, so it always reflects the current `pdfTab`.
     */
    private val pdfRows: RecyclerView get() = pdfTab.binding.contentLayout.emptyRecycle

    /** Opens the library's files screen on its PDF tab and waits for the first load. */
    private fun openPdfTab(library: String) {
        screen = openLibrary(library)
        screen.binding.tabs.getTabAt(2)!!.select()
        pdfTab = screen.page(2)
        // Waiting for an adapter only ensures the list is wired up; callers still wait for the row
        // count they need.
        waitFor { pdfRows.adapter != null }
    }

    @Test
    fun adminAddsPdfFileWithTags() {
        backend.addLibrary("Lessons")
        openPdfTab("Lessons")
        pdfTab.binding.add.performClick()
        // Tapping add starts the create activity. The captured intent is reused so its extras
        // reach the activity that the test builds.
        val request = startedIntent()!!
        val create = Robolectric.buildActivity(CreateLibraryFileActivity::class.java, request).setup().get()
        create.binding.etTittle.setText("Chapter 1")
        // Each tag is typed and then added in turn; the saved tags keep this order.
        create.binding.tag.setText("algebra")
        create.binding.add.performClick()
        create.binding.tag.setText("week 1")
        create.binding.add.performClick()
        // Storage permission is granted first so that tapping the attachment box opens the picker
        // rather than a permission request.
        grantStorage()
        create.attachmentFragment.binding.content.performClick()
        val pdf = "%PDF-1.4 chapter one".toByteArray()
        // `pickContent` answers the picker with a file under DOWNLOADS and returns the intent that
        // asked for it, so its action and MIME type can be checked.
        val pick = pickContent(create, DOWNLOADS + "chapter1.pdf", pdf)
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("application/pdf", pick.type)
        // The attachment list fills asynchronously once the picked file is taken in.
        assertTrue(waitFor { create.attachmentFragment.pathes.isNotEmpty() })
        create.binding.save.performClick()
        assertTrue(waitFor { create.isFinishing })

        // `single()` fails if nothing or more than one file was saved.
        val saved = backend.libFiles.values.single()
        assertEquals("Chapter 1", saved.title)
        assertEquals("Pdf", saved.fileType)
        assertEquals(listOf("algebra", "week 1"), saved.tags)
        // Stored files are looked up under the lowercase form of the saved file name.
        assertTrue(backend.files[saved.fileName!!.lowercase()]!!.bytes.contentEquals(pdf))
        // Returning the create activity's result to the screen is what makes the PDF tab reload.
        returnResult(create, screen, request)
        assertTrue(waitFor { pdfRows.adapter?.itemCount == 1 })
        assertEquals(listOf("Chapter 1"), pdfRows.texts(R.id.tittle))
    }

    @Test
    fun addingFileNeedsTitleAndFileAndRefusesRepeatedTag() {
        val lib = backend.addLibrary("Lessons")
        // The activity is launched directly here, so the admin sign-in that `openLibraryTab` would
        // do has to happen explicitly.
        signIn("500000020", "secret20", "Admin")
        val create = launch(CreateLibraryFileActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreateLibraryFileActivity::class.java).putExtra("id", lib).putExtra("type", "Pdf")).get()
        // An empty title is caught first, as an error on the title field.
        create.binding.save.performClick()
        assertEquals(create.getString(R.string.error_field_required), create.binding.etTittle.error)
        create.binding.etTittle.setText("Chapter 1")
        // With a title but no file, saving is refused with a toast instead.
        create.binding.save.performClick()
        assertEquals(create.getString(R.string.upload_file), ShadowToast.getTextOfLatestToast())
        create.binding.tag.setText("algebra")
        create.binding.add.performClick()
        // Adding the same tag a second time is refused with a toast, and the list keeps a single
        // "algebra".
        create.binding.add.performClick()
        assertEquals(create.getString(R.string.showDublicate), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("algebra"), create.viewModel.list)
        // This lets queued work run once before checking that nothing reached the backend.
        waitFor { true }
        assertTrue(backend.libFiles.isEmpty())
    }

    @Test
    fun adminEditsFileTitleTagsAndReplacesIt() {
        val lib = backend.addLibrary("Lessons")
        backend.addLibraryFile(lib, "Chapter 1", "Pdf", backend.storeFile("c1.pdf", ByteArray(10)), tags = listOf("algebra", "old"))
        openPdfTab("Lessons")
        assertTrue(waitFor { pdfRows.adapter?.itemCount == 1 })
        pdfRows.rows()[0].findViewById<View>(R.id.option).performClick()
        // Edit is reached through the row's option popup menu, not a direct button.
        clickPopupMenuItem(screen.getString(R.string.edit))
        val request = startedIntent()!!
        val edit = Robolectric.buildActivity(EditLibraryFileActivity::class.java, request).setup().get()
        assertTrue(waitFor { edit.binding.etTittle.text.toString() == "Chapter 1" })
        // The stored file counts as one attachment before anything is changed.
        assertEquals(1, edit.attachmentFragment.attachmentSiz)
        edit.binding.etTittle.setText("Chapter 1 (revised)")
        val tags = edit.binding.recycleTags
        // Row 1 is "old", so "algebra" stays and the new "geometry" is appended, giving the list
        // asserted below.
        tags.rows()[1].findViewById<View>(R.id.delete).performClick()
        edit.binding.tag.setText("geometry")
        edit.binding.add.performClick()
        // replace the attachment: remove the stored one, pick a new file
        edit.attachmentFragment.binding.rvImages.rows()[0].findViewById<View>(R.id.delete).performClick()
        grantStorage()
        edit.attachmentFragment.binding.content.performClick()
        val pdf = "%PDF-1.4 revised".toByteArray()
        pickContent(edit, DOWNLOADS + "revised.pdf", pdf)
        // The stored attachment was removed, so the only path left must be the newly picked file.
        assertTrue(waitFor { edit.attachmentFragment.pathes.size == 1 && edit.attachmentFragment.pathes[0].contains("revised") })
        edit.binding.save.performClick()
        assertTrue(waitFor { edit.isFinishing })

        val saved = backend.libFiles.values.single()
        assertEquals("Chapter 1 (revised)", saved.title)
        assertEquals(listOf("algebra", "geometry"), saved.tags)
        // The stored bytes must be the new file's bytes, not the old 10-byte placeholder.
        assertTrue(backend.files[saved.fileName!!.lowercase()]!!.bytes.contentEquals(pdf))
        returnResult(edit, screen, request)
        assertTrue(waitFor { pdfRows.texts(R.id.tittle) == listOf("Chapter 1 (revised)") })
    }

    @Test
    fun adminDeletesFile() {
        val lib = backend.addLibrary("Lessons")
        val pdf = backend.storeFile("c.pdf", ByteArray(10))
        backend.addLibraryFile(lib, "Chapter 1", "Pdf", pdf)
        backend.addLibraryFile(lib, "Chapter 2", "Pdf", pdf)
        openPdfTab("Lessons")
        assertTrue(waitFor { pdfRows.adapter?.itemCount == 2 })
        pdfRows.rows()[0].findViewById<View>(R.id.option).performClick()
        clickPopupMenuItem(screen.getString(R.string.delete))
        var dialog: DeleteLibraryFileDialog? = null
        // The delete dialog also uses the "AddLibraryDialog" tag, but it lives in the activity's
        // own fragment manager.
        waitFor { dialog = screen.supportFragmentManager.findFragmentByTag("AddLibraryDialog") as? DeleteLibraryFileDialog; dialog != null }
        // The title and body are the PDF-specific texts because the file was deleted from the PDF
        // tab.
        assertEquals(screen.getString(R.string.deletePDf), dialog!!.binding.title.text.toString())
        assertEquals(screen.getString(R.string.bodyDeletePdf), dialog!!.binding.description.text.toString())
        dialog!!.binding.txtYes.performClick()
        assertTrue(waitFor { pdfRows.texts(R.id.tittle) == listOf("Chapter 2") })
        assertEquals(listOf("Chapter 2"), backend.libFiles.values.map { it.title })
        // The dialog is expected to close once the deletion is confirmed.
        assertNull(screen.supportFragmentManager.findFragmentByTag("AddLibraryDialog"))
    }
}
