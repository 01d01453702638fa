/*
 * Shows a PDF fetched from the URL in the "path" extra. onCreate shows the progress bar, opens the
 * URL stream on an IO coroutine, then hands the stream to the PDF view on the main thread. Both
 * the load-complete callback and any exception send message 1 to the handler, and the handler is
 * the only place that hides the progress bar.
 */
package com.alvaria.fariedapp.ui.component.common.preview_library_file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityPDFViewerBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PDFViewerActivity : BaseActivity<ActivityPDFViewerBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_p_d_f_viewer
    lateinit var binding: ActivityPDFViewerBinding
    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = getViewDataBinding()
        this.binding.appBar.back.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                onBackPressed()
            }
        })

        // If the "path" extra is absent, URL() throws inside the try, so the catch still hides the
        // progress bar.
        val str_extra = getIntent().getExtras()?.getString("path")
        LogUtil.error("urlStr", str_extra)
        binding.progressBar.toVisible()
        // Network access runs on the IO dispatcher, because opening the stream blocks until the
        // connection is made.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val url = URL(str_extra)
                val inputStream = url.openStream()
                // The PDF view is a UI object, so loading from the stream switches back to the
                // main thread.
                withContext(Dispatchers.Main) {
                    binding.pdfView.fromStream(inputStream)
                        .onLoad(object : OnLoadCompleteListener {
                            override fun loadComplete(i: Int) {
                                // The page count arrives in i but is not used; message 1 only ends
                                // the loading state.
                                handler.sendEmptyMessage(1)
                            }
                        })
                        .load()
                }
            } catch (e: Exception) {
                LogUtil.error("urlStr", e.message)
                handler.sendEmptyMessage(1)
            }
        }
    }

    /**
     * The handler is created with the looper of the thread that builds the activity, which is the
     * main thread, so handleMessage runs where the progress bar may be touched.
     */
    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    binding.progressBar.toGone()
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * The returned intent has no "path" extra, and that extra must be added before starting
         * the activity.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, PDFViewerActivity::class.java)
        }
    }
}
