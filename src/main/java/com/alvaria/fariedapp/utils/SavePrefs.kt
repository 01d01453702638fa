package com.alvaria.fariedapp.utils

import android.content.Context
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.google.gson.Gson

/**
 * Keeps one object of the given class as JSON in SharedPreferences. The stored LoginResponse is the
 * session, so App.user follows it on save and clear.
 */
class SavePrefs<T>(context: Context, private val clazz: Class<T>) {

    private val prefs = context.getSharedPreferences("faried_prefs", Context.MODE_PRIVATE)

    fun save(obj: T) {
        // The class's full name is the key, so each class has one slot, and renaming or moving the
        // class leaves the old value unread.
        prefs.edit().putString(clazz.name, Gson().toJson(obj)).apply()
        if (obj is LoginResponse) App.user = obj
    }

    fun load(): T? = prefs.getString(clazz.name, null)?.let { Gson().fromJson(it, clazz) }

    fun clear() {
        prefs.edit().remove(clazz.name).apply()
        if (clazz == LoginResponse::class.java) App.user = null
    }
}
