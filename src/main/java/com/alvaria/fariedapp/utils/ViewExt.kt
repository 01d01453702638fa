/*
 * Small extension helpers for views, activities and fragments: toasts, visibility, Glide image
 * loading, hiding the soft keyboard, starting activities with a fade and rounding a file's size up
 * to megabytes. Each plain top-level function that takes the receiver as its first parameter only
 * forwards to the matching extension, so callers that cannot use extension syntax reach the same
 * code.
 */
package com.alvaria.fariedapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.io.File

fun View.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, duration).show()
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

/** Loads an address, Uri or File into the view, showing placeholder meanwhile and on failure. */
fun ImageView.loadImage(url: Any?, @DrawableRes placeholder: Int) {
    // Because error() is given the same drawable as placeholder(), a failed load ends on the
    // placeholder instead of an empty view.
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) =
    imageView.loadImage(url, placeholder)

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

fun Activity.hideKeyboard(view: View) = view.hideKeyboard()

fun Activity.startActivityWithFade(intent: Intent) {
    startActivity(intent)
    // overridePendingTransition has to follow startActivity directly to apply to that start.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun Fragment.startActivityWithFade(intent: Intent) {
    startActivity(intent)
    // activity?. skips the fade when the fragment has no host activity.
    activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

@JvmName("startActivityWithFadeFrom")
fun startActivityWithFade(activity: Activity, intent: Intent) = activity.startActivityWithFade(intent)

@JvmName("startActivityWithFadeFrom")
fun startActivityWithFade(fragment: Fragment, intent: Intent) = fragment.startActivityWithFade(intent)

fun Activity.startActivityForResultWithFade(intent: Intent, requestCode: Int) {
    startActivityForResult(intent, requestCode)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun Fragment.startActivityForResultWithFade(intent: Intent, requestCode: Int) {
    startActivityForResult(intent, requestCode)
    activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

@JvmName("startActivityForResultWithFadeFrom")
fun startActivityForResultWithFade(activity: Activity, intent: Intent, requestCode: Int) =
    activity.startActivityForResultWithFade(intent, requestCode)

@JvmName("startActivityForResultWithFadeFrom")
fun startActivityForResultWithFade(fragment: Fragment, intent: Intent, requestCode: Int) =
    fragment.startActivityForResultWithFade(intent, requestCode)

/** The file's size in whole megabytes, rounded up, so any part of a megabyte counts. */
fun File.toMegaBytes(): Long = (length() + 1024 * 1024 - 1) / (1024 * 1024)

@JvmName("toGoneView")
fun toGone(view: View) = view.toGone()

@JvmName("toVisibleView")
fun toVisible(view: View) = view.toVisible()
