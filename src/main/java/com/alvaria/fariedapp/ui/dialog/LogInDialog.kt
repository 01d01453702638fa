/*
 * Shows a centred prompt, 90% of the screen width, that asks the user to log in. Its views come
 * from data-binding inflation of the login dialog layout instead of findViewById. The No button
 * only closes the prompt, and Yes starts the login screen and then closes it. The dialog cannot be
 * cancelled, so back presses and taps outside it do not close it.
 */
package com.alvaria.fariedapp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.DialogLoginLayoutBinding
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity

class LogInDialog(context: Context) : Dialog(context) {


    lateinit var binding: DialogLoginLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_login_layout, null, false)
        setContentView(binding.root)
        val window = window
        val size = Point()

        // Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)


        window!!.attributes.windowAnimations = R.style.PopupAnimation

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set the width of the dialog proportional to 90% of the screen width
        window!!.setLayout((context.resources.displayMetrics.widthPixels * 0.90).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        window!!.setGravity(Gravity.CENTER)


        // Set flags of the window
        val lp = window!!.attributes
        // Centre gravity is also set on the attributes object, so the attributes written back
        // below keep it.
        lp.gravity = Gravity.CENTER
        lp.flags = lp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()

        window!!.attributes = lp

        binding.txtNo.setOnClickListener {
            dismiss()
        }
        binding.txtYes.setOnClickListener {

            // NEW_TASK lets the activity start even when context is not an Activity, and CLEAR_TOP
            // brings an existing login activity in the task forward by finishing the activities
            // above it.
            context.startActivity(LoginActivity.getIntent(context).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
            dismiss()

        }
        // This comes last in onCreate, so a back press or an outside tap cannot close the prompt;
        // only the two buttons can.
        setCancelable(false)
    }


}
