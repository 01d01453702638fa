package com.alvaria.fariedapp.participant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the participant tests share: reading list rows, finding fragments, answering the image picker. */
abstract class ParticipantTestBase : AppTest() {

    /** The rows a user sees in a list, after a layout pass. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** A playable recording: constant-bitrate MP3 frames (128 kbit/s, 44.1 kHz, silent) lasting about [seconds]. */
    fun recording(seconds: Int): ByteArray {
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0x00 }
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

    /** Waits for the app to start an activity (after a reply comes back), then builds it as [cls]. */
    fun <T : Activity> awaitNext(cls: Class<T>): T {
        var started: Intent? = null
        waitFor { startedIntent()?.also { started = it } != null }
        assertNotNull("no activity started", started)
        check(started!!.component?.className == cls.name) { "started ${started!!.component?.className}, not ${cls.name}" }
        return org.robolectric.Robolectric.buildActivity(cls, started).setup().get()
    }

    fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: -1

    fun navFragment(a: FragmentActivity): Fragment? =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The tab fragment a ViewPager2 page shows (FragmentStateAdapter tags pages "f" + item id). */
    inline fun <reified T : Fragment> page(a: FragmentActivity, position: Int): T =
        a.supportFragmentManager.findFragmentByTag("f$position") as T

    /** Taps the attachment box, then answers the gallery the way Android does with a picked image. */
    fun attachImage(a: Activity, name: String, bytes: ByteArray) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val attachment = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment
        attachment.binding.content.performClick()
        val picker = startedIntent()
        assertNotNull("the gallery opens", picker)
        val uri = Uri.parse("content://media/external/images/media/$name")
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(a).receiveResult(picker!!, Activity.RESULT_OK, Intent().setData(uri))
        waitFor { attachment.pathes.isNotEmpty() }
    }
}
