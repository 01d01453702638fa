/*
 * Shows one HTML page from the app resources that ResourcesViewModel fetches. onCreate wires up
 * the WebView and the back button and starts the request. observeViewModel passes each Resource
 * state to handleResult. On success, setViewData picks the terms, privacy policy or about text
 * according to the "resources" intent extra. The hardware back key first walks back through the
 * WebView history before it leaves the activity, and links clicked inside the page open in the
 * same WebView.
 */
package com.alvaria.fariedapp.ui.component.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.app_resources.AppResources
import com.alvaria.fariedapp.databinding.ActivityWebViewBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.common.profile.resources.ResourcesViewModel
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, WebViewActivity::class.java)
        }
    }

    /**
     * Assigned in onCreate, so reading it before then throws because it is lateinit.
     */
    lateinit var binding: ActivityWebViewBinding


    /**
     * Supplied by Koin through a lazy delegate, so it is created on first access in onCreate.
     */
    val viewModel: ResourcesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getViewDataBinding() is cached so the other methods can use the binding directly.
        binding = getViewDataBinding()

        binding.webView.webViewClient = MyWebVieClient()
        binding.webView.settings.javaScriptEnabled = true

        binding.appBar.back.setOnClickListener { onBackPressed() }

        // Only starts the fetch; the result arrives later through getResourcesLiveData, which
        // observeViewModel observes.
        viewModel.getResources()

        // Placeholder title until a success result sets the page-specific one.
        binding.appBar.tittle.text = getString(R.string.title_profile)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the WebView has history, back goes to the previous page and returning true
        // consumes the key; with no history the key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    private fun setViewData(data: AppResources?) {
        binding.appBar.tittle.text = getString(R.string.title_profile)
        // A missing extra or an unknown key keeps the profile title and loads nothing. A matched
        // key whose field is null sets its title but leaves the WebView empty.
        when (intent.extras?.getString("resources")) {
            "terms_conditions" -> {
                binding.appBar.tittle.text = getString(R.string.terms_and_conditions)
                data?.termsAndConditions?.let {
                    binding.webView.loadData(it, "text/html", "UTF-8")
                }
            }
            "privacy_policy" -> {
                binding.appBar.tittle.text = getString(R.string.privacy_policy)
                data?.privacyAndPolicy?.let {
                    binding.webView.loadData(it, "text/html", "UTF-8")
                }
            }
            "about" -> {
                binding.appBar.tittle.text = getString(R.string.about_faried_app)
                data?.about?.let {
                    binding.webView.loadData(it, "text/html", "UTF-8")
                }
            }
        }
    }

    override fun observeViewModel() {
        observe(viewModel.getResourcesLiveData, ::handleResult)
    }

    /**
     * Errors prefer the numeric errorCode. The error detail is shown as a toast only when there is
     * no code.
     */
    private fun handleResult(result: Resource<AppResources>) =
        when (result) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                result.errorCode?.let {
                    handleErrorCode(it)
                } ?: kotlin.run {
                    result.error?.let {
                        showToast(it.detail)
                    }
                }
            }
            is Resource.Success -> {
                hideLoading()
                setViewData(result.data)
            }

        }


    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * Logs the start and end of every page load and keeps clicked links inside this WebView.
     */
    class MyWebVieClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.e("onPageStarted", "onPageStarted")
        }

        /**
         * Returning true stops the WebView from navigating itself; the clicked URL is
         * loaded in its place.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.e("onPageFinished", "onPageFinished")
        }

    }
}
