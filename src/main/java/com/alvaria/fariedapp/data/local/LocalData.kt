/*
 * Stores the chosen language under the key "lang" in the "faried_app" shared preferences, and
 * reads it back as "ar" when nothing is stored yet.
 */
package com.alvaria.fariedapp.data.local

import android.content.SharedPreferences
import com.alvaria.fariedapp.App

class LocalData {


    fun getLang():String{
        val prefs: SharedPreferences = App.context.getSharedPreferences("faried_app", 0)
        val lang: String? = prefs.getString("lang", "ar")
        return lang!!
    }

    /**
     * Despite its name, this overload writes lang under the same key that the reader uses.
     */
    fun getLang(lang:String){
        val prefs: SharedPreferences = App.context.getSharedPreferences("faried_app", 0)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString("lang", lang)
        editor.apply();
        editor.commit();
    }


}
