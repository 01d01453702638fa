package com.alvaria.fariedapp.participant

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import org.junit.Assert.assertNotNull

/** Steps the participant tests share: recordings, views done before the test, attaching an image. */
abstract class ParticipantTestBase : AppTest() {

    /** A playable recording: constant-bitrate MP3 frames (128 kbit/s, 44.1 kHz, silent) lasting about [seconds]. */
    fun recording(seconds: Int): ByteArray {
        // 417 bytes is 144 × 128000 / 44100 rounded down, one unpadded frame at this bitrate and
        // rate.
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x00 }
        // Each frame carries 1152 samples, so 10 s gives 441000 / 1152 = 382 frames (integer
        // division), just under 10 s.
        val n = seconds * 44100 / 1152
        return ByteArray(frame.size * n).also { out -> repeat(n) { frame.copyInto(out, it * frame.size) } }
    }

    /** What the participant's app sends after watching, done over HTTP for a view that happened before the test. */
    fun watched(token: String, lectureId: Int, percentage: Int) {
        val c = java.net.URL(backend.url + "api/UserLectures").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token"); c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"lectureId":$lectureId,"viewPercentage":$percentage}""".toByteArray()) }
        check(c.responseCode == 200) { "view not recorded: ${c.responseCode}" }
    }

    /**
     * -1 while no adapter is set, so a list not yet loaded differs from an empty one.
     */
    fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: -1

    /** Taps the attachment box, then answers the gallery the way Android does with a picked image. */
    fun attachImage(a: Activity, name: String, bytes: ByteArray) {
        grantStorage()
        val attachment = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        attachment.binding.content.performClick()
        val picker = startedIntent()
        assertNotNull("the gallery opens", picker)
        pickContent(a, GALLERY + name, bytes, picker)
        waitFor { attachment.pathes.isNotEmpty() }
    }
}
