/*
 * Shows only a spinner on a transparent window. showDialog and dism check isShowing, so repeated
 * calls do nothing.
 */
package com.alvaria.fariedapp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/** A modal spinner shown while a request runs. */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it, so it stays until it is dismissed in
        // code.
        setCancelable(false)
    }

    fun showDialog() {
        if (!isShowing) show()
    }

    fun dism() {
        if (isShowing) dismiss()
    }
}
