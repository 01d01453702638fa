package com.alvaria.fariedapp

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.text.format.DateUtils
import com.alvaria.fariedapp.ui.dialog.LoadingDialog

/** Request code of the delete-category dialog's result. */
const val DELETE_CATEGORY = 101

/**
 * Returns null when the setting has no value. Defaults to App.context, so App.onCreate must have
 * run.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context = App.context): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

/** The national number as the backend keeps it: digits only, without the leading trunk zero. */
fun formatePhone(phone: String): String = phone.filter { it.isDigit() }.trimStart('0')

/** A duration given in milliseconds, as h:mm:ss (or mm:ss under an hour). */
fun getTime(context: Context, millis: Int): String = DateUtils.formatElapsedTime(millis / 1000L)

/** A duration given in seconds, in whole minutes. */
fun Long.toMinutes(): Long = this / 60

/**
 * Each call builds a new dialog, so keep the one returned to dismiss it later.
 */
fun showLoadingDialog(context: Context): LoadingDialog = LoadingDialog(context)
