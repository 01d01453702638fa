/*
 * Shows one of the app's text resources, chosen by the "resources" string extra, on a screen with
 * a back button. onCreate binds the view and asks ResourcesViewModel to fetch, and results arrive
 * through observeViewModel into handleResult. handleResult toggles the loading indicator and, on
 * success, passes the data to setViewData, which picks the title and the HTML body.
 */
package com.alvaria.fariedapp.ui.component.common.profile.resources

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.app_resources.AppResources
import com.alvaria.fariedapp.databinding.ActivityResourcesBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.observe

import org.koin.androidx.viewmodel.ext.android.viewModel

class ResourcesActivity : BaseActivity<ActivityResourcesBinding>() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, ResourcesActivity::class.java)
        }
    }

    lateinit var binding: ActivityResourcesBinding

    val viewModel: ResourcesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        // Each onCreate starts a new fetch, so recreating the activity requests the resources
        // again.
        viewModel.getResources()
    }

    private fun setViewData(data: AppResources?) {

        // This is the default title. It stays when the extra is missing or matches none of the
        // three keys, and in that case the body text is not set either.
        binding.appBar.tittle.text = getString(R.string.title_profile)
        when (intent.extras?.getString("resources")) {
            "about"->{
                binding.appBar.tittle.text = getString(R.string.about_faried_app)
                // When the data or this field is null, the title still changes but the body keeps
                // whatever the layout already shows.
                data?.let {
                    it.about?.let {
                        binding.tvResources.setHtml(it)
                    }
                }
            }
            "terms_conditions"->{
                binding.appBar.tittle.text = getString(R.string.terms_and_conditions)
                data?.let {
                    it.termsAndConditions?.let {
                        binding.tvResources.setHtml(it)
                    }
                }
            }
            "privacy_policy"->{
                binding.appBar.tittle.text = getString(R.string.privacy_policy)
                data?.let {
                    it.privacyAndPolicy?.let {
                        binding.tvResources.setHtml(it)
                    }
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_resources
    }

    override fun observeViewModel() {
        observe(this, viewModel.getResourcesLiveData, ::handleResult)
    }

    private fun handleResult(resource: Resource<AppResources>) {
        when (resource) {
            is Resource.Success -> {
                hideLoading()
                setViewData(resource.data)
            }
            is Resource.DataError -> {
                hideLoading()
                // An error code takes precedence over the error detail. If both are null, only the
                // loading indicator is hidden.
                resource.errorCode?.let { handleErrorCode(it) } ?: run {
                    resource.error?.let { this.showToast(it.detail) }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }
}
