/*
 * Shows a full-width popup anchored to the bottom of the screen that asks whether to take an item
 * from the library or from the device. It passes the answer to the listener given to the
 * constructor as one boolean. The layout, animation, transparent background and gravity are all
 * set in onCreate, and the two views are bound there. The lateinit fields can be used only after
 * onCreate has run, and any choice closes the dialog.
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

class ChooseLibDialog(context: Context, val lisner: ActionClickListner) : Dialog(context) {


    lateinit var useFromLib: NeoSansMediumTextView
    lateinit var useFromDevice: NeoSansMediumTextView

    interface ActionClickListner {
        /**
         * Receives true for the library choice and false for the device choice.
         */
        fun onClick(fromLib: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_choose_dialog)
        val window = window
        val size = Point()

        // Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)
        useFromDevice = findViewById(R.id.useFromDevice)
        useFromLib = findViewById(R.id.useFromLib)


        window!!.attributes.windowAnimations = R.style.PopupAnimation

        // Set the width of the dialog to the full screen width
        window!!.setLayout((context.resources.displayMetrics.widthPixels * 1.0).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)

        // Set flags of the window
        val lp = window!!.attributes
        // ANDing with the inverse of FLAG_BLUR_BEHIND clears that one bit and leaves every other
        // flag unchanged.
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window!!.attributes = lp
        setCancelable(true)
        // Both buttons report to the listener first and then call dismiss, so the popup closes
        // whichever option is tapped.
        useFromLib.setOnClickListener {
            lisner.onClick(true)
            dismiss()
        }
        useFromDevice.setOnClickListener {
            lisner.onClick(false)
            dismiss()
        }

    }


}
