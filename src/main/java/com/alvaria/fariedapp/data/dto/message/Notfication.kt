package com.alvaria.fariedapp.data.dto.message

import com.alvaria.fariedapp.data.dto.PushNotification

/**
 * notificationData holds the push payload (type, ids) that tells which screen the item opens.
 */
class Notfication (val title: String,
                   val message: String,
                   val notificationData: PushNotification
)
