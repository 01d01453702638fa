/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications and sends refreshed
 * registration tokens to the server. A message with a data map is copied field by field into a
 * PushNotification, and the notification type and user type stored in it pick which activity the
 * tap opens. A message that has only a notification part gets a plain notification that opens
 * SplashActivity. Each notification uses a time-based number as both its notification id and its
 * PendingIntent request code. Token refreshes are sent through the injected AccountRepo in a
 * fire-and-forget coroutine.
 */
package com.alvaria.fariedapp.ui.service

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.PushNotification
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.DetailLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.MessageAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestsActivity
import com.alvaria.fariedapp.ui.component.common.SplashActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NotificationUtils
import com.alvaria.fariedapp.utils.SavePrefs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FireBaseMessage : FirebaseMessagingService() {
    /**
     * Koin resolves this lazily on first access, and only the token upload uses it.
     */
    val accountRepo by inject<AccountRepo>()
    private val TAG = "MyFirebaseMsgService"
    /**
     * Keys into the data map; lookups are case-sensitive, so a payload that sends "title" instead
     * of "Title" leaves the title null.
     */
    private val KEY_NOTIFICATION_TITLE = "Title"
    private val KEY_NOTIFICATION_BODY = "Body"
    private val KEY_NOTIFICATION_TYPE = "NotificationType"
    private val KEY_ID = "id"
    private val KEY_USER_TYPE = "userType"
    private val KEY_COURSE_ID = "courseId"
    private val KEY_NAME = "name"
    private val KEY_IMAGE_PATH = "path"

    /**
     * The data map takes precedence, so a message that carries both a data map and a notification
     * part is shown only through the data branch.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            LogUtil.error("=====> Data: ", "${remoteMessage.data}")
            val notificationResponse = PushNotification(
                remoteMessage.data[KEY_NOTIFICATION_TITLE],
                remoteMessage.data[KEY_NOTIFICATION_BODY]
            )
            val notificationType: String? = remoteMessage.data[KEY_NOTIFICATION_TYPE]
            // Null or empty values are skipped, so the field keeps whatever PushNotification
            // already holds.
            if (notificationType.isNullOrEmpty().not()) {
                notificationResponse.notificationType = notificationType
            }
            val objId = remoteMessage.data[KEY_ID]
            if (objId.isNullOrEmpty().not()) {
                // toInt throws NumberFormatException for any non-numeric text, which ends this
                // callback before a notification is shown; the same holds for courseId.
                notificationResponse.id = objId!!.toInt()
            }
            val courseId = remoteMessage.data[KEY_COURSE_ID]
            if (courseId.isNullOrEmpty().not()) {
                notificationResponse.courseId = courseId!!.toInt()
            }
            val userType = remoteMessage.data[KEY_USER_TYPE]
            if (userType.isNullOrEmpty().not()) {
                notificationResponse.userType = userType
            }
            val imagePath: String? = remoteMessage.data[KEY_IMAGE_PATH]
            if (imagePath.isNullOrEmpty().not()) {
                notificationResponse.path = imagePath
            }
            val name: String? = remoteMessage.data[KEY_NAME]
            if (name.isNullOrEmpty().not()) {
                notificationResponse.name = name
            }
            sendDatNotification(notificationResponse)
        } else if (remoteMessage.notification != null) {
            LogUtil.error("=====> Notification: ", "${remoteMessage.notification}")
            sendNotification(remoteMessage)
        }
    }

    private fun sendDatNotification(notificationResponse: PushNotification) {
        // Keeps only the low 32 bits of the millisecond clock, so the result may be negative; two
        // messages handled in the same millisecond get the same id and the second replaces the
        // first.
        val notificationId: Int = System.currentTimeMillis().toInt()
        NotificationUtils.showNotification(
            this, NotificationUtils.buildNotification(
                context = this,
                title = notificationResponse.tittle,
                messageBody = notificationResponse.body,
                pendingIntent = getPendingIntent(notificationId, notificationResponse)
            ), notificationId
        )
    }

    private fun getPendingIntent(
        notificationId: Int,
        response: PushNotification
    ): PendingIntent {
        // Only the exact string "Participant" selects the participant screens; any other user
        // type, including null, gets the admin screen for the two course cases.
        val intent: Intent = when (response.notificationType) {
            "GetCourseById" -> if (response.userType == "Participant") {
                ParticipantCourseDetailActivity.getIntent(this, true).apply {
                    putExtra("id", response.id)
                }
            } else {
                CourseDetailActivity.getIntent(this, true).apply {
                    putExtra("id", response.id)
                }
            }
            "GetCourseMessages" -> if (response.userType == "Participant") {
                ParticipantCourseDetailActivity.getIntent(this, true).apply {
                    putExtra("id", response.id)
                }
            } else {
                MessageAdminActivity.getIntent(this, true).apply {
                    putExtra("id", response.id)
                    putExtra("course_id", response.courseId)
                    putExtra("name", response.name)
                    putExtra("image_path", response.path)
                }
            }
            "GetLectureById" -> DetailLectureActivity.getIntent(this, true).apply {
                putExtra("id", response.id)
                putExtra("course_id", response.courseId)
            }
            "GetCourseEnrollmentById" -> RequestsActivity.getIntent(this, true)

            else -> Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        // With a distinct request code per notification, FLAG_UPDATE_CURRENT only replaces extras
        // when two notifications share the same timestamp-derived code.
        return PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun onNewToken(token: String) {
        LogUtil.error(TAG, "Refreshed token: $token")

        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        GlobalScope.launch {
            // If the saved login object is missing or is not a LoginResponse, the safe cast gives
            // a null userId and the token is still sent.
            val updateToken = UpdateToken(
                userId = (SavePrefs(App.context, LoginResponse::class.java).load() as? LoginResponse)?.userId,
                token = token
            )
            // One result is enough; stop the coroutine after the first emission
            accountRepo.updateTokenFire(updateToken).collect {
                cancel()
            }
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        val notificationId: Int = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            Intent(this, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Falls back to the app name when the sender gave no title.
        val notificationTitle: String = remoteMessage.notification?.title ?: resources.getString(R.string.app_name)

        NotificationUtils.showNotification(
            this, NotificationUtils.buildNotification(
                context = this,
                title = notificationTitle,
                messageBody = remoteMessage.notification!!.body,
                pendingIntent = pendingIntent
            ), notificationId
        )
    }
}
