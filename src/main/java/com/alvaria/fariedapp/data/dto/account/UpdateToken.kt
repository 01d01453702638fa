/*
 * Payload for updating a user's device token, in which every field has a default so callers can
 * set only what they need.
 */
package com.alvaria.fariedapp.data.dto.account

import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.getDeviceId

import java.io.Serializable

data class UpdateToken(
    val deviceId: String? = getDeviceId(App.context),
    val deviceType: String? = "Android",
    val token: String? = null,
    val userId: String? = null
) : Serializable
