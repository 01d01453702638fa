/*
 * Feeds Firebase data messages straight to the app's FireBaseMessage service and checks the
 * notification it posts, then fires that notification's PendingIntent to see which screen it
 * starts and with which extras. push() records only the notifications that are new on the app's
 * channel, so notifications posted on other channels and those from earlier pushes are not picked
 * up. A course message is traced end to end: the test reads the backend's notice and turns its
 * notificationData into the push. The last test checks that a new Firebase token reaches the
 * backend.
 */
package com.alvaria.fariedapp.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.DetailLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.MessageAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestsActivity
import com.alvaria.fariedapp.ui.component.common.SplashActivity
import com.alvaria.fariedapp.ui.component.common.message.MessageFragment
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.ui.service.FireBaseMessage
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.firebaseTokensOf
import stubs.backend.sendMessage

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The notification posted by the last push(); tapNotification() reads it.
     */
    private var shown: android.app.Notification? = null

    /** Delivers a data push to the app's messaging service, as Firebase does; keeps the notification it shows. */
    private fun push(vararg data: Pair<String, String>) {
        // A snapshot taken before the push, so the set difference afterwards holds only the
        // notification this push posted.
        val before = appNotifications().toSet()
        // A fresh service instance is built and created for every push.
        val service = Robolectric.buildService(FireBaseMessage::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
        // single() fails if the push posted no notification or more than one.
        shown = (appNotifications() - before).single()
    }

    /** The app's own notifications (Chucker's HTTP notifications come and go beside them). */
    private fun appNotifications() = shadowOf(manager).allNotifications.filter { it.channelId == "faried_notifications" }

    /** Taps the notification the last push showed; returns the screen intent it starts. */
    private fun tapNotification(): Intent {
        // Sending the content PendingIntent stands in for the user tapping the notification.
        shown!!.contentIntent.send()
        return startedIntent()!!
    }

    @Test
    fun coursePushOpensTheAdminChat() {
        val participant = "500000401"
        backend.createAccount(participant, "secret401")
        // Messages are enabled on the course, and the enrollment is approved, so the participant
        // may write in the course chat.
        val course = backend.addCourse("Tajweed", backend.addCategory("Quran"), setting = mapOf("enableMessages" to true))
        backend.manageEnrollment(backend.addEnrollment(participant, course, backend.addPaymentMethod("Bank")), "Approved")
        // Signs in as an admin, the account that should receive the notice for the participant's
        // message.
        signIn("500000400", "admin400", "Admin")
        backend.sendMessage(participant, "Is there homework?", course)
        // the push the backend's notice carries for this message
        val data = backend.notificationsOf("500000400").last().getAsJsonObject("notificationData")

        // The "name" value matches the participant's default first and last names, which the chat
        // header and the notification text show.
        push("Title" to data.get("tittle").asString, "Body" to data.get("body").asString,
            "NotificationType" to data.get("notificationType").asString, "id" to data.get("id").asString,
            "courseId" to data.get("courseId").asString, "userType" to "Admin", "name" to "Test User")

        val note = shadowOf(shown)
        assertEquals("Tajweed", note.contentTitle)
        // The body is prefixed with the sender's name, as "name: body".
        assertEquals("Test User: Is there homework?", note.contentText)
        val intent = tapNotification()
        assertEquals(MessageAdminActivity::class.java.name, intent.component!!.className)
        val chat = Robolectric.buildActivity(MessageAdminActivity::class.java, intent).setup().get()
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.contentMessage) as MessageFragment
        // The single row is the participant's message.
        assertTrue(waitFor { fragment.binding.contentRecycle.emptyRecycle.adapter?.itemCount == 1 })
        assertEquals("Test User", chat.binding.nameParticipant.text.toString())
    }

    @Test
    fun eachPushTypeOpensItsScreen() {
        signIn("500000402", "secret402")
        // GetCourseById opens different screens for participants and admins, so the userType in
        // the push decides the target.
        val cases = listOf(
            Triple("GetCourseById", "Participant", ParticipantCourseDetailActivity::class.java),
            Triple("GetCourseById", "Admin", CourseDetailActivity::class.java),
            Triple("GetCourseMessages", "Participant", ParticipantCourseDetailActivity::class.java),
            Triple("GetLectureById", "Participant", DetailLectureActivity::class.java),
            Triple("GetCourseEnrollmentById", "Admin", RequestsActivity::class.java),
        )
        for ((type, user, screen) in cases) {
            Thread.sleep(2) // each notification takes its id from the wall clock's millisecond
            push("Title" to "Faried", "Body" to type, "NotificationType" to type, "id" to "7", "courseId" to "3", "userType" to user)
            val intent = tapNotification()
            // The push type is used as the failure message, so a failing row names its case.
            assertEquals(type, screen.name, intent.component!!.className)
            assertTrue(type, intent.getBooleanExtra("from_notification", false))
            // The requests screen is the only target that is not expected to receive the push's
            // id.
            if (screen != RequestsActivity::class.java) assertEquals(type, 7, intent.getIntExtra("id", 0))
            // The lecture screen also gets the course from the push's courseId, "3".
            if (screen == DetailLectureActivity::class.java) assertEquals(3, intent.getIntExtra("course_id", 0))
        }
        // Every case has to leave its own notification. If two pushes shared an id, the later one
        // would replace the earlier one and the count would come up short.
        assertEquals(cases.size, appNotifications().size)
    }

    @Test
    fun unknownPushTypeOpensSplash() {
        // No userType or courseId is sent; an unknown type still has to lead somewhere, here the
        // splash screen.
        push("Title" to "Faried", "Body" to "Something new", "NotificationType" to "GetSomethingNew", "id" to "1")
        assertEquals(SplashActivity::class.java.name, tapNotification().component!!.className)
    }

    @Test
    fun newPushTokenIsSentToTheBackend() {
        signIn("500000403", "secret403")
        val service = Robolectric.buildService(FireBaseMessage::class.java).create().get()
        // The token is expected to reach the backend asynchronously, so the test polls for it
        // below.
        service.onNewToken("fcm-token-403")
        // Exactly one token is registered, stored against the signed-in participant's phone.
        assertTrue(waitFor { backend.firebaseTokensOf("500000403") == listOf("fcm-token-403") })
    }
}
