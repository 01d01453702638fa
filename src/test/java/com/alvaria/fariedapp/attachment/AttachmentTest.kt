/*
 * Tests AttachmentFromDeviceActivity on its own, opened as for a lecture with a single file of one
 * type. Picking a file uploads it, PDFs to a URL the test reads back and videos to the vimeo test
 * double, and saving with a chosen library returns an ArrayList of AttachmentLibrary under the
 * "attach" extra. Each test signs in as the admin first; fromDevice grants storage and launches
 * the screen, chooseLibrary answers the library dialog, and attached reads the finished screen's
 * result.
 */
package com.alvaria.fariedapp.attachment

import android.app.Activity
import android.content.Intent
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryDialog
import com.alvaria.fariedapp.ui.component.common.attach_from_device.AttachmentFromDeviceActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.utils.SavePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AttachmentTest : AppTest() {

    /**
     * Bytes for every PDF pick; after upload they are compared with what was stored.
     */
    private val pdf = "%PDF-1.4 receipt".toByteArray()

    /** AttachmentFromDeviceActivity as the lecture screen opens it for one kind of file. */
    private fun fromDevice(type: String): AttachmentFromDeviceActivity {
        grantStorage()
        // single_select is set to true, and the refused second pick in pickedFileIsUploadedOnce is
        // tested under it.
        val intent = AttachmentFromDeviceActivity.getIntent(RuntimeEnvironment.getApplication())
            .putExtra("type", type).putExtra("tittle", "Lecture file").putExtra("from_lib", false)
            .putExtra("single_select", true)
        return launch(AttachmentFromDeviceActivity::class.java, intent).get()
    }

    private fun chooseLibrary(activity: AttachmentFromDeviceActivity, name: String) {
        activity.binding.selectLibrary.performClick()
        // The dialog is shown under the FilterDialogGroups tag; waiting first keeps the cast below
        // from meeting a null.
        waitFor { activity.supportFragmentManager.findFragmentByTag("FilterDialogGroups") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("FilterDialogGroups") as SelectLibraryDialog
        val rv = dialog.biniding.rv
        assertTrue(waitFor { rv.adapter != null })
        // Searches every TextView in each row, so the match does not depend on a view id; single
        // requires exactly one match.
        rv.rows().flatMap { textViews(it) }.single { it.text.toString() == name }.performClick()
        assertEquals(name, activity.binding.selectLibrary.text.toString())
    }

    /**
     * Collects TextViews depth-first; a TextView ends the descent, and other views that are not
     * groups yield nothing.
     */
    private fun textViews(v: android.view.View): List<android.widget.TextView> =
        if (v is android.widget.TextView) listOf(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it)) } } ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun attached(activity: Activity): List<AttachmentLibrary> {
        // The screen must have set RESULT_OK before its result intent is read.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.extras!!.getSerializable("attach") as ArrayList<AttachmentLibrary>
    }

    @Test
    fun pickedFileIsUploadedOnce() {
        signIn("500000200", "admin200", "Admin")
        val screen = fromDevice("Pdf")
        val fragment = screen.fragment
        fragment.binding.content.performClick()
        val picker = startedIntent()!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("application/pdf", picker.type)
        pickContent(screen, DOWNLOADS + "receipt.pdf", pdf, picker)

        assertTrue(waitFor { fragment.viewModel.attachmentList.value is Resource.Success })
        assertEquals(1, fragment.binding.rvImages.adapter!!.itemCount)
        val url = fragment.getAttachment().single().path!!
        assertTrue(url.endsWith("receipt.pdf"))
        // The uploaded file is read back from its URL and must equal the picked bytes.
        assertTrue(java.net.URL(url).readBytes().contentEquals(pdf))

        // one file only: a second pick is refused
        fragment.binding.content.performClick()
        // No picker intent is started on the second tap; a toast explains instead.
        assertEquals(null, startedIntent())
        assertEquals(screen.getString(R.string.can_upload_only_file), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun uploadWithAnExpiredSessionGoesToLogin() {
        signIn("500000200", "admin200", "Admin")
        // Replaces the saved login with one holding "expired", and the upload is then expected to
        // end in DataError.
        SavePrefs(App.context, LoginResponse::class.java).save(LoginResponse("", "Admin", "", "expired", "", "500000200", "Admin"))
        val screen = fromDevice("Pdf")
        screen.fragment.binding.content.performClick()
        pickContent(screen, DOWNLOADS + "receipt.pdf", pdf)
        assertTrue(waitFor { screen.fragment.viewModel.attachmentList.value is Resource.DataError })
        assertEquals(LoginActivity::class.java.name, startedIntent()!!.component!!.className)
        // The stored login is cleared as the app sends the user to LoginActivity.
        assertEquals(null, SavePrefs(App.context, LoginResponse::class.java).load())
    }

    @Test
    fun fileFromDeviceIsFiledIntoALibrary() {
        signIn("500000200", "admin200", "Admin")
        val library = backend.addLibrary("Lecture notes")
        val screen = fromDevice("Pdf")
        screen.fragment.binding.content.performClick()
        pickContent(screen, DOWNLOADS + "chapter1.pdf", pdf)
        assertTrue(waitFor { screen.fragment.getAttachment().isNotEmpty() })
        chooseLibrary(screen, "Lecture notes")

        screen.binding.save.performClick()

        // The save finishes the screen at once here, so no wait is needed.
        assertTrue(screen.isFinishing)
        val item = attached(screen).single()
        assertEquals("Pdf", item.fileType)
        assertEquals(library, item.libraryId)
        assertEquals("chapter1.pdf", item.fileName)
        assertTrue(item.filePath!!.endsWith("chapter1.pdf"))
    }

    @Test
    fun videoFromDeviceIsUploadedToVimeo() {
        signIn("500000200", "admin200", "Admin")
        val library = backend.addLibrary("Lecture videos")
        val screen = fromDevice("Video")
        val video = screen.videoUploadFragment
        // For type Video the screen shows its video section.
        assertEquals(android.view.View.VISIBLE, screen.binding.contentVideo.visibility)
        video.binding.contentSlectVedio.performClick()
        val picker = startedIntent()!!
        assertEquals("video/*", picker.type)
        // 300,000 generated bytes, values 0 to 250 repeating.
        val bytes = ByteArray(300_000) { (it % 251).toByte() }
        pickContent(screen, DOWNLOADS + "lesson1.mp4", bytes, picker)

        assertTrue(waitFor { video.viewModel.isFinish })
        val id = video.videoId!!
        assertTrue(vimeo.receivedBytes(id)!!.contentEquals(bytes))
        chooseLibrary(screen, "Lecture videos")

        screen.binding.save.performClick()

        val item = attached(screen).single()
        assertEquals("Video", item.fileType)
        assertEquals(id, item.videoId)
        assertEquals(library, item.libraryId)
        assertEquals("lesson1.mp4", item.title)
    }

    @Test
    fun saveNeedsALibraryAndAFile() {
        signIn("500000200", "admin200", "Admin")
        backend.addLibrary("Lecture notes")
        val screen = fromDevice("Pdf")
        screen.binding.save.performClick()
        // Save checks for a library before a file, and the screen stays open after both refusals.
        assertEquals(screen.getString(R.string.must_select_library), ShadowToast.getTextOfLatestToast())
        chooseLibrary(screen, "Lecture notes")
        screen.binding.save.performClick()
        assertEquals(screen.getString(R.string.mustuploadFile), ShadowToast.getTextOfLatestToast())
        assertEquals(false, screen.isFinishing)
    }
}
