/*
 * Runs in Robolectric against the in-process backend: each test has the admin send one file into
 * the participant's chat, opens that chat, taps the file's row and checks that the intent it
 * starts opens the matching viewer. The viewer is then built from that same intent, so the extras
 * the chat puts in it (the URL under "video_path" or "path") are what the viewer loads. The PDF,
 * WAV and PNG bytes are made in the test, so the viewer's result can be checked against the sizes
 * and values they were built with.
 */
package com.alvaria.fariedapp.preview

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.databinding.ItemFileAdminMessageBinding
import com.alvaria.fariedapp.ui.component.common.message.MessageFragment
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PDFViewerActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.ShowImageActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.WebViewActivtiy
import com.alvaria.fariedapp.ui.component.particpant.message.MessageParticipantActivity
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.sendMessage
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Files the admin sent in a participant's chat open in their viewers when the participant taps them. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest : AppTest() {

    /**
     * Two separate accounts, so that the message really comes from someone other than the
     * participant who is signed in.
     */
    private val admin = "500000300"
    private val participant = "500000301"

    /** Sends the file from the admin, opens the participant's chat and taps the file; returns the viewer's intent. */
    private fun tapFileInChat(name: String, bytes: ByteArray, type: String): android.content.Intent {
        // The admin account has to exist before sendMessage can send as this phone.
        backend.createAccount(admin, "admin300", "Admin")
        signIn(participant, "secret301")
        // The stored path is relative; the chat row gets it through the message's fileName.
        val path = backend.storeFile(name, bytes)
        backend.sendMessage(admin, null, toParticipantPhone = participant, fileName = path, fileType = type)
        val chat = launch(MessageParticipantActivity::class.java).get()
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.content) as MessageFragment
        val rv = fragment.binding.contentRecycle.emptyRecycle
        // Exactly one row means the admin's message arrived and nothing else is in the chat.
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        val row = DataBindingUtil.getBinding<ItemFileAdminMessageBinding>(rv.rows()[0])!!
        assertEquals(name, row.title.text.toString())
        // The admin's file row is expected to keep its reause view hidden.
        assertEquals(View.GONE, row.reause.visibility)
        row.content.performClick()
        // The tap is expected to start an activity; a null here fails the test at once.
        return startedIntent()!!
    }

    /**
     * Checking the class name first gives a clear failure when the tap opens the wrong screen.
     * Only then is the activity built from the tapped intent, and setup() takes it through create,
     * start and resume.
     */
    private fun <T : Activity> open(intent: android.content.Intent, cls: Class<T>): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * A minimal text PDF with a Pages object whose /Count is the page count, followed by one Page
     * object for each page, numbered from 3: pdf(3) writes objects 3, 4 and 5. The PDFView shown
     * here counts "/Type /Page" matches that are not "/Pages", so pdf(3) reports 3 pages.
     */
    private fun pdf(pages: Int): ByteArray = buildString {
        append("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Count $pages >> endobj\n")
        repeat(pages) { append("${it + 3} 0 obj << /Type /Page /Parent 2 0 R >> endobj\n") }
        append("%%EOF\n")
    }.toByteArray()

    /** One second of a 440 Hz tone, 16-bit mono PCM at 8 kHz, in a WAV file. */
    /** A 3 s tone. */
    private fun wav(): ByteArray {
        val rate = 8000
        // 8000 samples a second for 3 s gives 24000 samples, or 48000 bytes at 2 bytes each.
        val samples = rate * 3
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // A sine wave at 440 Hz scaled to ±8000, which stays well inside the 16-bit range.
        repeat(samples) { pcm.putShort((Math.sin(2 * Math.PI * 440 * it / rate) * 8000).toInt().toShort()) }
        val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        // A 44-byte little-endian header: the RIFF size is 36 + 48000 = 48036, then a 16-byte fmt
        // chunk with PCM format 1, 1 channel, 8000 Hz, 16000 bytes a second, block align 2 and 16
        // bits, and a data size of 48000.
        head.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        // The header followed by the samples, 48044 bytes in all.
        return ByteArrayOutputStream().apply { write(head.array()); write(pcm.array()) }.toByteArray()
    }

    @Test
    fun pdfOpensInTheViewer() {
        val viewer = open(tapFileInChat("rules.pdf", pdf(3), "Pdf"), PDFViewerActivity::class.java)
        // The progress bar hides once loading ends, so the page count is only read after that.
        assertTrue(waitFor { viewer.binding.progressBar.visibility == View.GONE })
        assertEquals(3, viewer.binding.pdfView.pageCount)
    }

    @Test
    fun recordingPlaysInThePlayer() {
        // The file is sent as "Audio", yet the chat is expected to open it in the video player.
        val intent = tapFileInChat("lesson.wav", wav(), "Audio")
        val url = intent.getStringExtra("video_path")!!
        val player = open(intent, PlayVideoActivity::class.java)
        // The player must be playing the URL the chat passed in, not some other source.
        assertEquals(url, player.player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // The state is read before the listener is added, in case the player is already ready or
        // playing.
        var ready = player.player.playbackState == Player.STATE_READY
        var played = player.player.isPlaying
        player.player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) ready = true
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) played = true
            }
        })
        // Up to 10 s of wall-clock time; each turn calls advance(10) and also sleeps, so that the
        // player's own threads can make progress.
        val end = System.currentTimeMillis() + 10000
        while (!played && player.player.playerError == null && System.currentTimeMillis() < end) {
            advance(10); Thread.sleep(10)
        }
        // Checked first, so that a decoding failure shows up as the player's error and not as a
        // bare false.
        assertEquals(null, player.player.playerError)
        assertTrue(ready)
        assertTrue(played)
        // 3000 ms matches the 24000 samples at 8 kHz that wav() writes.
        assertEquals(3000L, player.player.duration)
        assertEquals(player.binding.playerView.player, player.player)
    }

    @Test
    fun imageOpensFullScreen() {
        val png = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val viewer = open(tapFileInChat("receipt.png", png, "Image"), ShowImageActivity::class.java)
        // The expected pixel comes from decoding the same bytes, so the test does not depend on
        // any particular colour.
        val pixel = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.size).getPixel(0, 0)
        // Glide loads once the view has its size, which the next frames give it
        fun shown() = (viewer.binding.image.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        // Each poll moves the clock on by 20 before it reads the ImageView's bitmap.
        assertTrue(waitFor { advance(20); shown()?.getPixel(0, 0) == pixel })
        // The shown bitmap is expected to be as wide as the view.
        assertEquals(viewer.binding.image.width, shown()!!.width)
    }

    @Test
    fun documentOpensInTheDocsViewer() {
        // The bytes do not matter here: this viewer loads by URL.
        val intent = tapFileInChat("plan.docx", "PK docx".toByteArray(), "Text")
        val url = intent.getStringExtra("path")!!
        val viewer = open(intent, WebViewActivtiy::class.java)
        // The file URL is URL-encoded into the docs viewer address.
        assertEquals("https://docs.google.com/viewer?url=" + URLEncoder.encode(url, "utf-8"),
            shadowOf(viewer.binding.webView).lastLoadedUrl)
        assertTrue(shadowOf(viewer.binding.webView).webViewClient is WebViewActivtiy.MyWebVieClient)
    }
}
