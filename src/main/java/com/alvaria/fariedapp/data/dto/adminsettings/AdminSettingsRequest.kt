/*
 * Carries four optional admin settings toggles; each defaults to null, so any toggle left unset
 * stays null.
 */
package com.alvaria.fariedapp.data.dto.adminsettings

data class AdminSettingsRequest(
    val enableCourseMessages: Boolean? = null,
    val enableRequestNotifications: Boolean? = null,
    val enableMessagesNotifications: Boolean? = null,
    val enableSupportMessages: Boolean? = null
)
