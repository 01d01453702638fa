/*
 * Shows a bottom-anchored dialog that lists the file-type titles from the files_type string array
 * and reports the user's pick. onCreate sizes the window to full screen width and half the screen
 * height, then fills the RecyclerView with a TypeFileAdapter over those titles. The adapter's
 * click callback turns the tapped row's position into a fixed type keyword and passes it, with the
 * row's title, to the listener given to the constructor. The dialog then closes itself.
 */
package com.alvaria.fariedapp.ui.component.common.attach_from_device

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R

class SelectTypeuploadDialog(context: Context, val lisner: ActionClickSelectTypeListner) :
    Dialog(context) {

    /**
     * The order of the array entries matters, because each row's position, not its text, decides
     * which keyword is sent.
     */
    private val tabTitle: Array<String> by lazy {
        context.resources.getStringArray(R.array.files_type)
    }
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.custom_dialog_select_type_upload)
        // The window is non-null here because the dialog has already been created and has a
        // window.
        val window: Window = window!!
        val point = Point()
        val display: Display =
            window.windowManager.defaultDisplay
        display.getSize(point)
        recyclerView = findViewById(R.id.recycleType)
        window.attributes.windowAnimations = R.style.PopupAnimation
        // Taking 100% of width and 50% of height means a 1080x2400 screen gives a 1080x1200
        // window. Together with BOTTOM gravity, this makes the window sit as a lower half-sheet.
        val width = (context.resources.displayMetrics.widthPixels * 1.00).toInt()
        val height = (context.resources.displayMetrics.heightPixels * 0.50).toInt()
        window.setLayout(width, height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.BOTTOM)
        val windowParams = window.attributes
        // ANDing with the inverted FLAG_BLUR_BEHIND clears only that bit and leaves every other
        // window flag as it was.
        windowParams.flags =
            windowParams.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()

        // Finally set the dialog info
        window.attributes = windowParams
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Positions 0 to 4 map to Video, Audio, Pdf, Image and Text, in that order. A tap on a
        // position above 4 matches no branch, so the listener is not called.
        recyclerView.adapter = TypeFileAdapter(tabTitle.toList()) { pos, title ->
            when (pos) {
                0 -> {
                    lisner.setType("Video", title)
                }

                1 -> {
                    lisner.setType("Audio", title)
                }

                2 -> {
                    lisner.setType("Pdf", title)
                }

                3 -> {
                    lisner.setType("Image", title)
                }

                4 -> {
                    lisner.setType("Text", title)
                }
            }
            // The dialog is dismissed after every tap, whether or not a branch matched.
            dismiss()
        }
        setCancelable(true)

    }

    /**
     * The type argument is one of the five keywords above; tittle is the displayed string from the
     * array.
     */
    interface ActionClickSelectTypeListner {
        fun setType(type: String, tittle: String)
    }

}
