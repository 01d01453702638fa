/*
 * Starts the home screen that matches a user type string and clears the task, so the new activity
 * is the only one left in a fresh task. "Admin" and "Participant" each open their own home
 * activity and return early. Null or any other string, such as "admin" in lower case, falls
 * through to LoginActivity.
 */
@file:JvmName("SplashActivityKt")

package com.alvaria.fariedapp.ui.component.common

import android.content.Context
import android.content.Intent
import com.alvaria.fariedapp.ui.component.admin.HomeAdminActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity

fun navigateToHome(context: Context, userType: String?) {
    if (userType != null) {
        when (userType) {
            "Admin" -> {
                val adminHomeIntent = HomeAdminActivity.getIntent(context)
                // CLEAR_TASK only takes effect together with NEW_TASK, and together they drop the
                // splash and any earlier screens from the back stack.
                adminHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(adminHomeIntent)
                return
            }
            "Participant" -> {
                val participantHomeIntent = HomeParticipantActivity.getIntent(context)
                participantHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(participantHomeIntent)
                return
            }
        }
    }

    // If the user type is neither Admin nor Participant, navigate to the LoginActivity
    val loginIntent = LoginActivity.getIntent(context)
    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(loginIntent)
}
