/*
 * Logs a message at error level, writing "null" for a null message.
 */
package com.alvaria.fariedapp.utils

import android.util.Log

object LogUtil {
    fun error(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
