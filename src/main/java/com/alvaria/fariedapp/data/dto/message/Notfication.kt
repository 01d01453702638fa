package com.alvaria.fariedapp.data.dto.message

import com.alvaria.fariedapp.data.dto.PushNotification

/**
 * notificationData is a plain constructor parameter, not a property, so it is never stored or
 * readable afterwards.
 */
class Notfication (val title: String,
                   val message: String,
                   notificationData: PushNotification
)
