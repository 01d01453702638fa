/*
 * Builds notifications on one fixed channel and posts them, creating that channel first on Android
 * 8 and later. buildNotification sets the text, expanded body, sound and tap intent.
 * showNotification posts the notification under the caller's id.
 */
package com.alvaria.fariedapp.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alvaria.fariedapp.R

object NotificationUtils {

    /**
     * Channel creation and every built notification use this id, so they must match.
     */
    private const val CHANNEL_ID = "faried_notifications"

    /**
     * BigTextStyle shows the whole body when expanded. Tapping runs pendingIntent and removes the
     * notification. On Android 8 and later, the channel's settings govern sound.
     */
    fun buildNotification(
        context: Context,
        title: String?,
        messageBody: String?,
        pendingIntent: PendingIntent
    ): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_default_course)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)
            .build()

    fun showNotification(context: Context, notification: Notification, id: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one that already exists does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Posting again with the same id replaces the earlier notification.
        manager.notify(id, notification)
    }
}
