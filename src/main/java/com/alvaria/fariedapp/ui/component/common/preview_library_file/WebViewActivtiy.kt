/*
 * Displays a remote document inside a WebView by passing its URL, taken from the "path" extra, to
 * the Google Docs viewer. The nested client keeps link navigation inside the same WebView.
 * onKeyDown turns the back key into WebView history navigation until there is no earlier page,
 * then lets the activity handle the key as usual.
 */
package com.alvaria.fariedapp.ui.component.common.preview_library_file

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityWebViewActivtiyBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.LogUtil
import java.net.URLEncoder

class WebViewActivtiy : BaseActivity<ActivityWebViewActivtiyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_web_view_activtiy
    lateinit var binding: ActivityWebViewActivtiyBinding
    override fun observeViewModel() {
    }

    class MyWebVieClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.e("onPageStarted", "onPageStarted")
        }

        /**
         * Loading the url here and returning true keeps the navigation in this WebView instead of
         * handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        // after webview page load finish
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("onPageFinished", "onPageFinished")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = getViewDataBinding()
        this.binding.appBar.back.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(view: android.view.View) {
                onBackPressed()
            }
        })
        binding.webView.webViewClient = MyWebVieClient()
        // Scripts on the loaded pages run only when this setting is on.
        binding.webView.settings.javaScriptEnabled = true

        val url = "https://docs.google.com/viewer?url=" + URLEncoder.encode(intent.extras?.getString("path"), "utf-8")
        LogUtil.error("url_web", url)
        binding.webView.loadUrl(url)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through WebView history. Only when canGoBack is false does the key
        // reach the default handling, which leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The returned intent has no "path" extra, and onCreate needs one to build the viewer URL.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, WebViewActivtiy::class.java)
        }
    }
}
