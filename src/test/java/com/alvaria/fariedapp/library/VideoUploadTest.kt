/*
 * Robolectric tests for video library files, whose bytes go to a fake Vimeo server (`vimeo`)
 * rather than to the backend. A `VideoUploadFragment` embedded in the create and edit activities
 * picks a video, uploads it, then polls its transcode status; save is allowed only once
 * transcoding is done. `chooseVideo` grants storage, taps the picker and answers it with a URI and
 * bytes, and `progressOf` records the upload's progress events. `advance` moves the clock past the
 * ten-second gaps between transcode checks, and the `tmp` rule provides a folder for the oversized
 * file.
 */
package com.alvaria.fariedapp.library

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.ResourceUpload
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.LibrariesFilesActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryVideoFileFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.create.CreateVideoLibraryActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.edit.EditVideoLibraryActivity
import com.alvaria.fariedapp.ui.component.admin.main.vedio_upload.VideoUploadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.RandomAccessFile
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class VideoUploadTest : LibraryTestBase() {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Both fields are set by `openVideoTab` and must not be read before it runs.
     */
    private lateinit var screen: LibrariesFilesActivity
    private lateinit var videoTab: LibraryVideoFileFragment

    private fun openVideoTab(library: String) {
        screen = openLibrary(library)
        // Page 0 of the files screen is the video tab.
        videoTab = screen.page(0)
        waitFor { videoTab.binding.contentLayout.emptyRecycle.adapter != null }
    }

    /** Taps the video box and answers the gallery picker with this video, as Android does. */
    private fun chooseVideo(host: Activity, video: VideoUploadFragment, uri: String, bytes: ByteArray? = null) {
        grantStorage()
        video.binding.contentSlectVedio.performClick()
        val pick = startedIntent()!!
        // The picker must be a pick intent for any video type.
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("video/*", pick.type)
        // Passing `pick` ties the answer to this exact request. `bytes` may be null when `uri`
        // points to a real file.
        pickContent(host, uri, bytes, pick)
    }

    private fun videoUri(name: String) = "content://media/external/video/media/$name"

    /** Records what the upload reports, in order. */
    private fun progressOf(video: VideoUploadFragment): MutableList<Int> {
        val seen = mutableListOf<Int>()
        // `observeForever` needs no lifecycle owner. Only progress events are kept, and this must
        // be attached before `chooseVideo` so early events are not missed.
        video.viewModel.uploadVedio.observeForever { if (it is ResourceUpload.OnProgress) seen += it.data!! }
        return seen
    }

    @Test
    fun adminAddsVideoUploadedToVimeo() {
        backend.addLibrary("Lessons")
        openVideoTab("Lessons")
        videoTab.binding.add.performClick()
        val request = startedIntent()!!
        val create = Robolectric.buildActivity(CreateVideoLibraryActivity::class.java, request).setup().get()
        val video = create.uploadVideoFileFragment
        create.binding.etTittle.setText("Welcome")
        create.binding.tag.setText("intro")
        create.binding.add.performClick()
        val progress = progressOf(video)
        // The seeded `Random(1)` gives the same 300,000 bytes on every run, so the comparison with
        // what Vimeo received is repeatable.
        val bytes = Random(1).nextBytes(300_000)
        chooseVideo(create, video, videoUri("welcome.mp4"), bytes)
        assertTrue(waitFor { video.binding.txtMessage.text == create.getString(R.string.doneUpload) })
        // The upload must end at 100 and report more than one step along the way.
        assertEquals(100, progress.last())
        assertTrue(progress.size > 1)
        val videoId = video.videoId!!
        // The bytes Vimeo received under the new id must match the picked video exactly.
        assertTrue(vimeo.receivedBytes(videoId)!!.contentEquals(bytes))

        create.binding.save.performClick()
        assertTrue(waitFor { create.isFinishing })
        val saved = backend.libFiles.values.single()
        assertEquals("Welcome", saved.title)
        assertEquals("Video", saved.fileType)
        assertEquals(videoId, saved.videoId)
        assertEquals(listOf("intro"), saved.tags)
        returnResult(create, screen, request)
        val rows = videoTab.binding.contentLayout.emptyRecycle
        assertTrue(waitFor { rows.adapter?.itemCount == 1 })
        assertEquals(listOf("Welcome"), rows.texts(R.id.tittle))
    }

    @Test
    fun uploadWaitsForTranscodeCheckingEveryTenSeconds() {
        // The fake reports "in_progress" for two status checks: the first right after upload and
        // the second after 10 s; the third, at 20 s, reports done.
        vimeo.transcodeChecks = 2
        val lib = backend.addLibrary("Lessons")
        val create = launch(CreateVideoLibraryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreateVideoLibraryActivity::class.java).putExtra("id", lib)).get()
        val video = create.uploadVideoFileFragment
        create.binding.etTittle.setText("Welcome")
        chooseVideo(create, video, videoUri("welcome.mp4"), Random(2).nextBytes(50_000))
        // Waiting for the first "in_progress" answer means the upload itself has finished.
        assertTrue(waitFor { video.viewModel.successTransCode.value?.data?.transcode?.status == "in_progress" })
        // still transcoding: saving and leaving wait
        assertFalse(video.avialableClickSave())
        // Going back while transcoding is refused with a still-uploading toast, and the activity
        // stays open.
        create.onBackPressed()
        assertEquals(create.getString(R.string.still_uploading), ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
        // Ten seconds later comes the second check, which is still "in_progress", so save stays
        // blocked.
        advance(10_000)
        assertTrue(waitFor { video.viewModel.successTransCode.value is Resource.Success })
        assertEquals("in_progress", video.viewModel.successTransCode.value!!.data!!.transcode.status)
        assertFalse(video.avialableClickSave())
        // The third check, after another 10 s, completes the transcode and enables save.
        advance(10_000)
        assertTrue(waitFor { video.binding.txtMessage.text == create.getString(R.string.doneUpload) })
        assertTrue(video.avialableClickSave())
    }

    @Test
    fun refusedVideosAndSaves() {
        val lib = backend.addLibrary("Lessons")
        signIn("500000020", "secret20", "Admin")
        val create = launch(CreateVideoLibraryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreateVideoLibraryActivity::class.java).putExtra("id", lib)).get()
        val video = create.uploadVideoFileFragment
        create.binding.etTittle.setText("Welcome")

        // a video over the size limit (a sparse file one megabyte over it) is refused before any upload
        val big = tmp.newFile("big.mp4")
        // The size is computed in Long, because `(limit + 1) * 1024 * 1024` could overflow Int.
        // With a limit of 100 it comes to 105,906,176 bytes. `setLength` makes a sparse file
        // without writing that much data.
        RandomAccessFile(big, "rw").use { it.setLength((video.sizeVideoForMega + 1L) * 1024 * 1024) }
        // This passes a file URI with no bytes, so the fragment reads the size from the file
        // itself.
        chooseVideo(create, video, Uri.fromFile(big).toString())
        waitFor { true }
        // The refusal toast names the limit in megabytes.
        assertEquals(String.format(create.getString(R.string.selectSmallSize), video.sizeVideoForMega), ShadowToast.getTextOfLatestToast())
        assertEquals(null, video.videoId)
        assertEquals(View.VISIBLE, video.binding.contentSlectVedio.visibility)
        create.binding.save.performClick()
        // Saving without an uploaded video is refused with its own toast.
        assertEquals(create.getString(R.string.mustuploadVideo), ShadowToast.getTextOfLatestToast())

        // the library went away meanwhile: the server's refusal is shown and the screen stays
        chooseVideo(create, video, videoUri("welcome.mp4"), Random(4).nextBytes(20_000))
        assertTrue(waitFor { video.binding.txtMessage.text == create.getString(R.string.doneUpload) })
        // Clearing the libraries after the upload makes the save reach the server for a library
        // that no longer exists.
        backend.libraries.clear()
        create.binding.save.performClick()
        // The server's validation message is shown as it is, and nothing is stored.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "One or more validation errors occurred." })
        assertFalse(create.isFinishing)
        assertTrue(backend.libFiles.isEmpty())

        // Vimeo out of reach: no upload link, the picker shows again
        video.binding.delete.performClick()
        // With the fake Vimeo down, the request for an upload link fails, and the error toast
        // mentions the local address.
        vimeo.shutdown()
        chooseVideo(create, video, videoUri("again.mp4"), Random(5).nextBytes(20_000))
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.contains("127.0.0.1") == true })
        assertEquals(null, video.videoId)
        assertEquals(View.VISIBLE, video.binding.contentSlectVedio.visibility)
    }

    @Test
    fun adminEditsVideoReplacingIt() {
        val lib = backend.addLibrary("Lessons")
        // This video file is stored with only a `videoId` and one tag.
        backend.addLibraryFile(lib, "Welcome", "Video", videoId = "424242", tags = listOf("intro"))
        openVideoTab("Lessons")
        val rows = videoTab.binding.contentLayout.emptyRecycle
        assertTrue(waitFor { rows.adapter?.itemCount == 1 })
        rows.rows()[0].findViewById<View>(R.id.option).performClick()
        clickPopupMenuItem(screen.getString(R.string.edit))
        val request = startedIntent()!!
        val edit = Robolectric.buildActivity(EditVideoLibraryActivity::class.java, request).setup().get()
        val video = edit.uploadVideoFileFragment
        assertTrue(waitFor { edit.binding.etTittle.text.toString() == "Welcome" })
        // The edit screen preloads the stored video id and hides the picker box.
        assertEquals("424242", video.videoId)
        assertEquals(View.GONE, video.binding.contentSlectVedio.visibility)

        edit.binding.etTittle.setText("Welcome back")
        // Deleting the preloaded video clears its id before a new one is chosen.
        video.binding.delete.performClick()
        assertEquals(null, video.videoId)
        val bytes = Random(3).nextBytes(120_000)
        chooseVideo(edit, video, videoUri("welcome2.mp4"), bytes)
        assertTrue(waitFor { video.binding.txtMessage.text == edit.getString(R.string.doneUpload) })
        val newId = video.videoId!!
        assertTrue(vimeo.receivedBytes(newId)!!.contentEquals(bytes))
        edit.binding.save.performClick()
        assertTrue(waitFor { edit.isFinishing })

        val saved = backend.libFiles.values.single()
        assertEquals("Welcome back", saved.title)
        assertEquals(newId, saved.videoId)
        // The tags were not touched during the edit, so "intro" is kept.
        assertEquals(listOf("intro"), saved.tags)
        returnResult(edit, screen, request)
        assertTrue(waitFor { rows.texts(R.id.tittle) == listOf("Welcome back") })
    }
}
