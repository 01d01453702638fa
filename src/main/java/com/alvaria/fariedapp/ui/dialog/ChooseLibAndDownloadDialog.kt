/*
 * Shows a full-width popup anchored to the bottom of the screen with two actions, download and add
 * to library, and passes the tapped one to the listener given to the constructor. The layout is
 * set first in onCreate and the two views are looked up only after that, so the lateinit fields
 * can be used only once onCreate has run. Each button calls its listener method and then closes
 * the dialog.
 */
package com.alvaria.fariedapp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.ui.customeview.NeoSansMediumTextView

class ChooseLibAndDownloadDialog(context: Context, val lisner: ActionClickListner) : Dialog(context) {


    lateinit var download: NeoSansMediumTextView
    lateinit var addLibrary: NeoSansMediumTextView

    interface ActionClickListner {
        fun onClickDownload()
        fun onClickAddToLib()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_choose_dialog_lib_download)
        val window = window
        val size = Point()

        // Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)
        download = findViewById(R.id.download)
        addLibrary = findViewById(R.id.addLibrary)


        window!!.attributes.windowAnimations = R.style.PopupAnimation

        // Set the width of the dialog to the full screen width
        window!!.setLayout((context.resources.displayMetrics.widthPixels * 1.0).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        // Set flags of the window
        val lp = window!!.attributes
        // The AND with the inverted flag clears only the blur-behind bit and keeps every other
        // window flag as it was.
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        // Writing the edited attributes back is what makes the cleared flag take effect on the
        // window.
        window!!.attributes = lp
        setCancelable(true)
        // The callback fires before dismiss(), so the listener runs while the dialog is still
        // showing.
        download.setOnClickListener {
            lisner.onClickDownload()
            dismiss()
        }
        addLibrary.setOnClickListener {
            lisner.onClickAddToLib()
            dismiss()
        }

    }


}
