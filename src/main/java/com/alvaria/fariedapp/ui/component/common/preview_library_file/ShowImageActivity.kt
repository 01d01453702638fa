/*
 * Shows one image loaded from the "path" extra, with a file icon passed to loadImage, and closes
 * when the app-bar back button is pressed.
 */
package com.alvaria.fariedapp.ui.component.common.preview_library_file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityShowImageBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.loadImage

class ShowImageActivity : BaseActivity<ActivityShowImageBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_show_image
    lateinit var binding: ActivityShowImageBinding
    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = getViewDataBinding()

        val str_extra = getIntent().getExtras()?.getString("path")
        // With no path, loadImage is never called and the image view keeps what the layout gives
        // it.
        if (str_extra != null) {
            binding.image.loadImage(str_extra,R.drawable.ic_file)
        }
        // The app-bar button goes through onBackPressed, so it follows the same path as the system
        // back key.
        this.binding.appBar.back.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                onBackPressed()
            }
        })
    }

    companion object {
        /**
         * The returned intent carries no "path" extra, so it must be added for any image to load.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ShowImageActivity::class.java)
        }
    }
}
