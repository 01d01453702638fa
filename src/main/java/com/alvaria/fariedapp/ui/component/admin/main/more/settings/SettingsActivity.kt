/*
 * Shows four notification switches for the admin, fills them from the settings the ViewModel
 * loads, and saves them back when the save button is pressed. The current switch states live in
 * four Boolean fields: the listeners update them, a load result overwrites both them and the
 * switches, and save sends them as one AdminSettingsRequest. Load and update results each drive
 * the loading indicator, and a successful save leaves the screen.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.adminsettings.AdminSettingsRequest
import com.alvaria.fariedapp.databinding.ActivitySettingsBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.observe

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    lateinit var binding: ActivitySettingsBinding
    val viewModel: AdminSettingsViewModel by viewModel()
    /**
     * These stay false until the load succeeds or a switch moves, so saving before the load
     * returns sends all four as false.
     */
    private var enableRequestNotifications = false
    private var enableMessagesNotifications = false
    private var enableCourseMessages = false
    private var enableSupportMessages = false


    companion object {
        fun getIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getViewDataBinding()
        binding.appBar.tittle .text = getString(R.string.notification_setting)
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        // Starts the load at once; its results reach handleResult through the observer registered
        // in observeViewModel.
        viewModel.getAdminSettings()
        onButtonClick()
    }

    private fun onButtonClick() {
        binding.save.setOnClickListener {
            viewModel.update(
                AdminSettingsRequest(
                    enableCourseMessages = enableCourseMessages,
                    enableMessagesNotifications = enableMessagesNotifications,
                    enableRequestNotifications = enableRequestNotifications,
                    enableSupportMessages = enableSupportMessages
                )
            )
        }
        // Each switch writes only its own field. A switch changed from handleResult also fires its
        // listener, which writes the same value back.
        binding.requests.setOnCheckedChangeListener { _, isChecked ->
            enableRequestNotifications = isChecked
        }
        binding.messages.setOnCheckedChangeListener { _, isChecked ->
            enableMessagesNotifications = isChecked
        }
        binding.support.setOnCheckedChangeListener { _, isChecked ->
            enableSupportMessages = isChecked
        }
        binding.activeMessages.setOnCheckedChangeListener { _, isChecked ->
            enableCourseMessages = isChecked
        }
    }

    override fun observeViewModel() {
        observe(this,viewModel.getAdminSettingsLiveData,{ handleResult(it) })
        observe(this,viewModel.updateAdminSettingsLiveData,{ handleResultUpdate(it) })
    }

    private fun handleResultUpdate(it: Resource<String>?) {
        when(it){
            is Resource.Success->{
                hideLoading()
                // A successful save closes the screen. An error only hides loading, so the admin
                // stays here and can press save again.
                onBackPressed()
            }
            is Resource.DataError->{
                hideLoading()
            }
            is Resource.Loading->{
                showLoading()
            }
            null -> {}
        }
    }

    private fun handleResult(it: Resource<AdminSettingsRequest>?) {
        when(it){
            is Resource.Success->{
                hideLoading()
                // A Success must carry settings with every flag set; the !! make a missing value
                // throw here rather than fall back to a default.
                enableMessagesNotifications = it.data?.enableMessagesNotifications!!
                enableRequestNotifications = it.data?.enableRequestNotifications!!
                enableCourseMessages = it.data?.enableCourseMessages!!
                enableSupportMessages = it.data?.enableSupportMessages!!

                // The fields are set before the switches, so the listeners fired by these
                // assignments find matching values.
                binding.messages.isChecked = enableMessagesNotifications
                binding.requests.isChecked = enableRequestNotifications
                binding.activeMessages.isChecked = enableCourseMessages
                binding.support.isChecked = enableSupportMessages
            }
            is Resource.DataError->{
                hideLoading()
            }
            is Resource.Loading->{
                showLoading()
            }
            null -> {}
        }
    }


}
