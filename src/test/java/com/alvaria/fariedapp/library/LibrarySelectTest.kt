/*
 * Robolectric tests for the two routes by which libraries are used outside the library screens:
 * attaching a library file to a new lecture, and saving a file from a chat into a library. Each
 * hop is an activity that the previous one starts; the test captures that intent with
 * `startedIntent`, launches the activity itself, and passes each result back hop by hop with
 * `returnResult`, from the file list to the library list to the lecture. The chat test first posts
 * a message as a participant straight through the backend's `api/Messages` handler so there is a
 * file to reuse.
 */
package com.alvaria.fariedapp.library

import android.content.Intent
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.add.AddLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.MessageAdminActivity
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryForAdd
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryForUse
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.ui.component.admin.select_library_file.LibrarySelectAudioFileFragment
import com.alvaria.fariedapp.ui.component.admin.select_library_file.LibrarySelectVideoFileFragment
import com.alvaria.fariedapp.ui.component.admin.select_library_file.SelectionLibraryFileActivity
import com.alvaria.fariedapp.ui.component.common.message.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.obj

@RunWith(RobolectricTestRunner::class)
class LibrarySelectTest : LibraryTestBase() {

    @Test
    fun adminPicksLibraryVideoForLecture() {
        val lib = backend.addLibrary("Lessons")
        backend.addLibrary("Books")
        // This video file has a `videoId` but no stored file, matching how library videos are
        // referenced.
        val fileId = backend.addLibraryFile(lib, "Welcome", "Video", videoId = "555001")
        // The audio file's id is kept so the second attachment can be identified later.
        val songId = backend.addLibraryFile(lib, "Song", "Audio", backend.storeFile("song.mp3", ByteArray(10)))
        val course = backend.addCourse("Algebra", backend.addCategory("Math"))
        signIn("500000020", "secret20", "Admin")
        // The lecture screen needs the course id under the "course_id" extra.
        val lecture = launch(AddLectureActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddLectureActivity::class.java).putExtra("course_id", course)).get()

        lecture.binding.contentAttachVideo.performClick()
        // The attach dialog offers the library as a source; `useFromLib` starts the library
        // picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromLib).performClick()
        val toLibraries = startedIntent()!!
        val libraries = launch(SelectLibraryForUse::class.java, toLibraries).get()
        val rv = libraries.binding.contentRecycle.emptyRecycle
        assertTrue(waitFor { rv.adapter?.itemCount == 2 })
        // Tapping the library row by name starts its file list.
        rv.rows().first { it.findViewById<android.widget.TextView>(R.id.name).text == "Lessons" }.performClick()

        val toFiles = startedIntent()!!
        val files = launch(SelectionLibraryFileActivity::class.java, toFiles).get()
        assertEquals("Lessons", files.binding.appBar.tittle.text.toString())
        // The picker was opened for a video, so page 0 is the video tab.
        val tab = files.page<LibrarySelectVideoFileFragment>(0)
        val fileRows = tab.binding.contentLayout.emptyRecycle
        assertTrue(waitFor { fileRows.adapter?.itemCount == 1 })
        assertEquals(listOf("Welcome"), fileRows.texts(R.id.tittle))
        fileRows.rows()[0].performClick()
        // Tapping a file finishes the file list at once, carrying the choice as its result.
        assertTrue(files.isFinishing)

        // Results flow back in reverse order: files to libraries, then libraries to the lecture.
        returnResult(files, libraries, toFiles)
        // The library list also finishes as soon as it receives a file.
        assertTrue(libraries.isFinishing)
        returnResult(libraries, lecture, toLibraries)
        val picked = lecture.listVideo!!.single()
        // `iconPath` and `filePath` are copied from the result itself, so only the other fields
        // are compared exactly.
        assertEquals(AttachmentLibrary(fileType = "Video", title = "Welcome", libraryFileId = fileId, videoId = "555001",
            iconPath = picked.iconPath, filePath = picked.filePath), picked)
        assertEquals(1, lecture.binding.recyclerviewAttach.adapter!!.itemCount)
        // Once a video is attached, the attach-video box is hidden.
        assertEquals(View.GONE, lecture.binding.contentAttachVideo.visibility)

        // another attachment: its type first (audio), then a library and the file
        lecture.binding.showAttachOther.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.useFromLib).performClick()
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycleType)
        // Row 1 of the type list selects audio, which is why the file list's page 0 is the audio
        // tab here.
        types.rows()[1].performClick()
        val toLibraries2 = startedIntent()!!
        val libraries2 = launch(SelectLibraryForUse::class.java, toLibraries2).get()
        val rv2 = libraries2.binding.contentRecycle.emptyRecycle
        assertTrue(waitFor { rv2.adapter?.itemCount == 2 })
        // Row 0 is expected to be "Lessons", the first library added and the one holding the audio
        // file.
        rv2.rows()[0].performClick()
        val toFiles2 = startedIntent()!!
        val files2 = launch(SelectionLibraryFileActivity::class.java, toFiles2).get()
        val audioRows = files2.page<LibrarySelectAudioFileFragment>(0).binding.contentLayout.emptyRecycle
        assertTrue(waitFor { audioRows.adapter?.itemCount == 1 })
        audioRows.rows()[0].performClick()
        returnResult(files2, libraries2, toFiles2)
        returnResult(libraries2, lecture, toLibraries2)
        // The audio file lands in `listAttachment`, and the video list keeps only the earlier
        // video.
        assertEquals(listOf(songId), lecture.listAttachment!!.map { it.libraryFileId })
        assertEquals(listOf(fileId), lecture.listVideo!!.map { it.libraryFileId })
    }

    @Test
    fun adminSavesChatFileIntoLibrary() {
        backend.addLibrary("Homework")
        signIn("500000020", "secret20", "Admin")
        val participant = backend.createAccount("500000030", "secret30")
        val path = backend.storeFile("homework.pdf", "%PDF-1.4 homework".toByteArray())
        // Both `fileName` and `title` are set to the stored path, and the save checks below expect
        // both to carry over unchanged.
        backend.invoke("POST", "api/Messages", backend.accounts[participant]!!,
            obj("fileName" to path, "fileType" to "Pdf", "title" to path, "senderUserType" to "Participant"))

        val chat = launch(MessageAdminActivity::class.java,
            MessageAdminActivity.getIntent(RuntimeEnvironment.getApplication(), false).putExtra("id", participant)).get()
        // The message list is the fragment hosted in `contentMessage`.
        val messages = chat.supportFragmentManager.findFragmentById(R.id.contentMessage) as MessageFragment
        val rv = messages.binding.contentRecycle.emptyRecycle
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        // The row's reuse control opens a dialog whose `addLibrary` entry starts the library
        // picker.
        rv.rows()[0].findViewById<View>(R.id.reause).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addLibrary).performClick()

        val pick = launch(SelectLibraryForAdd::class.java, startedIntent()!!).get()
        val libs = pick.binding.contentRecycle.emptyRecycle
        assertTrue(waitFor { libs.adapter?.itemCount == 1 })
        libs.rows()[0].performClick()
        // Tapping a library saves straight away and finishes the picker, with a success toast.
        assertTrue(waitFor { pick.isFinishing })
        assertEquals(pick.getString(R.string.saveSuccessAddToLibrary), ShadowToast.getTextOfLatestToast())
        val saved = backend.libFiles.values.single()
        // The saved file belongs to the only library and copies the message's file name, type and
        // title.
        assertEquals(backend.libraries.values.single().id, saved.libraryId)
        assertEquals(path, saved.fileName)
        assertEquals("Pdf", saved.fileType)
        assertEquals(path, saved.title)
    }
}
