/*
 * Robolectric tests that drive the messaging screens of both roles against the stub backend. Each
 * test seeds accounts, courses or messages through `backend`, signs in or switches session, then
 * launches an activity and clicks through it. It waits on LiveData values or adapter counts, then
 * checks the rendered rows and the records the backend holds (`messagesOf`, `notificationsOf`).
 * The private helpers are shared by the tests: `texts` flattens a row's text, `tab` switches a
 * course screen's tab, `loaded` waits for a chat's first load, and `courseWithApproved` builds a
 * course with one enrollment.
 */
package com.alvaria.fariedapp.messages

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.databinding.ItemFileParticipantMessageBinding
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.MessageAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.ParticipantMessageFragmentCourseDetail
import com.alvaria.fariedapp.ui.component.admin.messages.MessagesActivity
import com.alvaria.fariedapp.ui.component.common.message.MessageFragment
import com.alvaria.fariedapp.ui.component.common.notification.NotificationActivity
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PDFViewerActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ContactMessageParticipantFragment
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.ui.component.particpant.message.MessageParticipantActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.messagesOf
import stubs.backend.sendMessage

@RunWith(RobolectricTestRunner::class)
class MessagesTest : AppTest() {

    /**
     * Phone-style account ids for the two sides of every chat. The same strings serve for sign-in,
     * session switching and backend lookups, so they must match the accounts each test creates.
     */
    private val admin = "500000100"
    private val participant = "500000101"

    /**
     * Collects every TextView's text under a view, depth first in child order. A ViewGroup
     * recurses into its children; any other non-text view contributes nothing. For example, a row
     * holding a sender label and a message body yields both strings, so `contains` can match one
     * without knowing its view id.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Selects the tab at `index` in the `R.id.tabs` TabLayout, then returns `page(index)` typed as
     * the fragment the caller names. The `!!` throws if the layout has fewer tabs than `index +
     * 1`.
     */
    private inline fun <reified T : Fragment> FragmentActivity.tab(index: Int): T {
        findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(index)!!.select()
        return page(index)
    }

    /**
     * True once the messages response LiveData holds `Resource.Success`. Any other state, such as
     * an error, keeps it polling until `waitFor` gives up and returns false.
     */
    private fun loaded(f: MessageFragment) = waitFor { f.viewModel.responseMessageLiveData.value is Resource.Success }

    /**
     * Creates a "Tajweed" course in a new "Quran" category with the given settings, and enrolls
     * `participant` using a new "Bank" payment method. It returns the course id. Each call adds a
     * fresh category and payment method.
     */
    private fun courseWithApproved(setting: Map<String, Any?> = mapOf("enableMessages" to true), status: String = "Approved"): Int {
        val course = backend.addCourse("Tajweed", backend.addCategory("Quran"), setting = setting)
        val e = backend.addEnrollment(participant, course, backend.addPaymentMethod("Bank"))
        // "Pending" skips `manageEnrollment`, so the enrollment stays as `addEnrollment` created
        // it. Any other status, such as "Approved", is applied through the backend.
        if (status != "Pending") backend.manageEnrollment(e, status)
        return course
    }

    @Test
    fun participantWritesToAdmin() {
        backend.createAccount(admin, "admin100", "Admin")
        signIn(participant, "secret101")
        val home = launch(HomeParticipantActivity::class.java).get()
        home.binding.message.performClick()
        val chat = next(MessageParticipantActivity::class.java)
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.content) as MessageFragment
        // The first load must finish before sending; the count of 1 below is taken against that
        // loaded, empty list.
        assertTrue(loaded(fragment))

        fragment.binding.message.setText("Hello teacher")
        fragment.binding.send.performClick()

        val rv = fragment.binding.contentRecycle.emptyRecycle
        // One row appearing shows the send round-trip completed. The cleared input field confirms
        // the fragment reset it after sending.
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        assertEquals("", fragment.binding.message.text.toString())
        assertTrue(texts(rv.rows()[0]).contains("Hello teacher"))
        // `messagesOf(participant)` with no course reads the general thread, so index 0 is the
        // message just sent.
        assertEquals("Hello teacher", backend.messagesOf(participant)[0].get("messageText").asString)
        // `single()` fails on zero or on more than one notification, so the send must notify the
        // admin exactly once.
        val note = backend.notificationsOf(admin).single()
        assertTrue(note.get("message").asString.contains("Hello teacher"))
    }

    @Test
    fun blankMessageSendsNothing() {
        backend.createAccount(admin, "admin100", "Admin")
        signIn(participant, "secret101")
        val chat = launch(MessageParticipantActivity::class.java).get()
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.content) as MessageFragment
        assertTrue(loaded(fragment))
        fragment.binding.message.setText("")
        fragment.binding.send.performClick()
        // The condition never holds, so this only gives any send a chance to run before the
        // absence of one is asserted.
        waitFor(500) { false }
        assertEquals(null, fragment.viewModel.sendMessageLiveData.value)
        assertTrue(backend.messagesOf(participant).isEmpty())
    }

    @Test
    fun participantChatsAboutACourse() {
        backend.createAccount(admin, "admin100", "Admin")
        signIn(participant, "secret101")
        val course = courseWithApproved()
        val detail = launch(ParticipantCourseDetailActivity::class.java,
            ParticipantCourseDetailActivity.getIntent(RuntimeEnvironment.getApplication(), false).putExtra("id", course)).get()
        // Tab index 2 hosts `ContactMessageParticipantFragment`.
        val tab = detail.tab<ContactMessageParticipantFragment>(2)
        var chat: MessageFragment? = null
        // The chat is a child fragment that appears later, so the lookup repeats until the
        // fragment and its view exist. `chat` is a var so the lambda can hand the found fragment
        // out.
        assertTrue(waitFor { chat = tab.childFragmentManager.findFragmentById(R.id.contentFragment) as MessageFragment?; chat?.view != null })
        assertTrue(loaded(chat!!))

        chat!!.binding.message.setText("When is the next lecture?")
        chat!!.binding.send.performClick()

        assertTrue(waitFor { chat!!.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 1 })
        assertEquals("When is the next lecture?", backend.messagesOf(participant, course).single().get("messageText").asString)
        // The general thread stays empty, which shows course messages are stored apart from it.
        assertTrue(backend.messagesOf(participant).isEmpty())
        val note = backend.notificationsOf(admin).last().getAsJsonObject("notificationData")
        assertEquals("GetCourseMessages", note.get("notificationType").asString)
    }

    @Test
    fun courseChatShowsOnlyWhenEnabledAndApproved() {
        signIn(participant, "secret101")
        val pending = courseWithApproved(status = "Pending")
        val off = backend.addCourse("Fiqh", backend.addCategory("Law"), setting = mapOf("enableMessages" to false))
        backend.manageEnrollment(backend.addEnrollment(participant, off, backend.addPaymentMethod("Bank 2")), "Approved")

        for ((course, hint) in listOf(pending to null, off to R.string.disable_course_message_user_hint)) {
            val detail = launch(ParticipantCourseDetailActivity::class.java,
                ParticipantCourseDetailActivity.getIntent(RuntimeEnvironment.getApplication(), false).putExtra("id", course)).get()
            val tab = detail.tab<ContactMessageParticipantFragment>(2)
            // Waits until the tab has loaded either the purchase state or the messages setting;
            // before then its visibility says nothing.
            assertTrue(waitFor { tab.isPurchased != null || tab.courseEnableMessage != null })
            assertEquals(View.GONE, tab.binding.contentFragment.visibility)
            assertEquals(View.VISIBLE, tab.binding.txt.visibility)
            hint?.let { assertEquals(detail.getString(it), tab.binding.txt.text.toString()) }
            // No chat child fragment is added, not just hidden.
            assertEquals(null, tab.childFragmentManager.findFragmentById(R.id.contentFragment))
        }
    }

    @Test
    fun adminAnswersACourseThread() {
        backend.createAccount(participant, "secret101")
        val course = courseWithApproved()
        signIn(admin, "admin100", "Admin")
        backend.sendMessage(participant, "Is there homework?", course)

        val detail = launch(CourseDetailActivity::class.java,
            CourseDetailActivity.getIntent(RuntimeEnvironment.getApplication(), false).putExtra("id", course)).get()
        // Tab index 4 of the admin course detail hosts the participant threads.
        val threads = detail.tab<ParticipantMessageFragmentCourseDetail>(4)
        val rv = threads.binding.contentRecycle.emptyRecycle
        // The row alone is not enough; `courseEnableMessage` must also have loaded as true, since
        // a click before that is not known to open the chat.
        assertTrue(waitFor { rv.adapter?.itemCount == 1 && threads.courseEnableMessage == true })
        val row = rv.rows()[0]
        assertTrue(texts(row).contains("Is there homework?"))
        row.performClick()

        val chat = next(MessageAdminActivity::class.java)
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.contentMessage) as MessageFragment
        assertTrue(loaded(fragment))
        assertEquals("Test User", chat.binding.nameParticipant.text.toString())
        // The opened chat already holds the participant's message, so the reply below should make
        // the count 2.
        assertEquals(1, fragment.binding.contentRecycle.emptyRecycle.adapter!!.itemCount)

        fragment.binding.message.setText("Yes, chapter two")
        fragment.binding.send.performClick()

        assertTrue(waitFor { fragment.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 2 })
        // Index 0 is the participant's question and index 1 the admin's reply.
        assertEquals("Admin", backend.messagesOf(participant, course)[1].get("senderUserType").asString)
        val note = backend.notificationsOf(participant).last().getAsJsonObject("notificationData")
        assertEquals("GetCourseMessages", note.get("notificationType").asString)
        assertEquals(course, note.get("id").asInt)
    }

    @Test
    fun adminCannotOpenAThreadOfACourseWithMessagesOff() {
        backend.createAccount(participant, "secret101")
        val course = courseWithApproved(setting = mapOf("enableMessages" to false))
        signIn(admin, "admin100", "Admin")
        backend.sendMessage(admin, "Welcome", course, participant)
        val detail = launch(CourseDetailActivity::class.java,
            CourseDetailActivity.getIntent(RuntimeEnvironment.getApplication(), false).putExtra("id", course)).get()
        val threads = detail.tab<ParticipantMessageFragmentCourseDetail>(4)
        val rv = threads.binding.contentRecycle.emptyRecycle
        // Waits for `courseEnableMessage` to be false, so the click tests the disabled branch
        // rather than an unloaded state.
        assertTrue(waitFor { rv.adapter?.itemCount == 1 && threads.courseEnableMessage == false })
        rv.rows()[0].performClick()
        assertEquals(null, startedIntent())
        assertEquals(detail.getString(R.string.disable_course_message_admin_hint), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun adminInboxOpensAParticipantChat() {
        backend.createAccount(participant, "secret101")
        signIn(admin, "admin100", "Admin")
        backend.sendMessage(participant, "Can I pay later?")
        val home = launch(HomeAdminActivity::class.java).get()
        home.binding.message.performClick()
        val inbox = next(MessagesActivity::class.java)
        val threads = inbox.supportFragmentManager.findFragmentById(R.id.content) as ParticipantMessageFragmentCourseDetail
        val rv = threads.binding.contentRecycle.emptyRecycle
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        rv.rows()[0].performClick()

        val chat = next(MessageAdminActivity::class.java)
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.contentMessage) as MessageFragment
        assertTrue(loaded(fragment))
        fragment.binding.message.setText("Yes")
        fragment.binding.send.performClick()
        assertTrue(waitFor { fragment.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 2 })
        assertEquals("Yes", backend.messagesOf(participant)[1].get("messageText").asString)
        // Exactly one notification, for the admin's reply; the participant's own seeded message
        // adds none for them.
        assertEquals(1, backend.notificationsOf(participant).size)
    }

    @Test
    fun participantSendsAPdfThatAdminOpens() {
        backend.createAccount(admin, "admin100", "Admin")
        signIn(participant, "secret101")
        val chat = launch(MessageParticipantActivity::class.java).get()
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.content) as MessageFragment
        assertTrue(loaded(fragment))
        // Storage permission is granted before attaching, as the attach flow here reads a picked
        // file.
        grantStorage()

        fragment.binding.attach.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val types = dialog.findViewById<RecyclerView>(R.id.recycleType)
        types.rows()[2].performClick() // Pdf
        // Picking a type closes the dialog before the picker intent starts.
        assertFalse(dialog.isShowing)
        val picker = startedIntent()!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("application/pdf", picker.type)
        val pdf = "%PDF-1.4 notes".toByteArray()
        // Feeds the file under `DOWNLOADS` back to the chat as the picker's result for `picker`.
        pickContent(chat, DOWNLOADS + "notes.pdf", pdf, picker)

        val rv = fragment.binding.contentRecycle.emptyRecycle
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        val sent = backend.messagesOf(participant).single()
        assertEquals("Pdf", sent.get("fileType").asString)
        val row = rv.rows()[0]
        // The row was bound with data binding, so its binding is fetched to reach the `content`
        // view.
        DataBindingUtil.getBinding<ItemFileParticipantMessageBinding>(row)!!.content.performClick()
        val open = startedIntent()!!
        assertEquals(PDFViewerActivity::class.java.name, open.component!!.className)
        val url = open.getStringExtra("path")!!
        assertTrue(url.endsWith("notes.pdf"))
        // Reading the URL over HTTP returns the uploaded bytes unchanged, which shows the upload
        // and the link match.
        assertTrue(java.net.URL(url).readBytes().contentEquals(pdf))

        // the admin downloads it from the participant's chat
        sessionOf(admin, "Admin")
        // The admin opens the participant's chat directly, with the participant's backend account
        // id as the "id" extra.
        val adminChat = launch(MessageAdminActivity::class.java, MessageAdminActivity.getIntent(chat, false)
            .putExtra("id", backend.findAccount(participant)!!.id)).get()
        val adminRv = (adminChat.supportFragmentManager.findFragmentById(R.id.contentMessage) as MessageFragment).binding.contentRecycle.emptyRecycle
        assertTrue(waitFor { adminRv.adapter?.itemCount == 1 })
        // The `reause` view of the file row opens a dialog whose `download` view starts the
        // download.
        adminRv.rows()[0].findViewById<View>(R.id.reause).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.download).performClick()
        val downloads = shadowOf(chat.getSystemService(DownloadManager::class.java))
        // `requestCount - 1` picks the most recently enqueued download request.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals(url, request.uri.toString())
        // The request keeps the file's name under a Download directory.
        assertTrue(request.destination.toString().endsWith("/Download/notes.pdf"))
    }

    @Test
    fun notificationOpensItsScreen() {
        signIn(participant, "secret101")
        val course = courseWithApproved()
        backend.createAccount(admin, "admin100", "Admin")
        backend.sendMessage(admin, "Welcome", toParticipantPhone = participant) // a general-chat reply
        val list = launch(NotificationActivity::class.java).get()
        val rv = list.binding.recyclerview.emptyRecycle
        assertTrue(waitFor { rv.adapter?.itemCount == 2 })
        rv.rows()[0].performClick()
        assertEquals(MessageParticipantActivity::class.java.name, startedIntent()!!.component!!.className)
        val row = rv.rows()[1]
        // `single` requires exactly one non-empty text in the row, and that text must name the
        // course.
        assertTrue(texts(row).single { it.isNotEmpty() }.contains("Tajweed"))
        row.performClick()
        val open = startedIntent()!!
        assertEquals(ParticipantCourseDetailActivity::class.java.name, open.component!!.className)
        assertEquals(course, open.getIntExtra("id", 0))
    }
}
