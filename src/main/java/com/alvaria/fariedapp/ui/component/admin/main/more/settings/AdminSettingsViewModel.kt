/*
 * Bridges the admin settings repository to the UI through two LiveData streams: one for the loaded
 * settings, one for the result of saving them. Each call publishes Loading first, then forwards
 * every Resource the repository's flow emits, so observers see each cycle from start to result.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.adminsettings.AdminSettingsRequest
import com.alvaria.fariedapp.data.repository.admin_settings.AdminSettingsRepository
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AdminSettingsViewModel(private val repository: AdminSettingsRepository):BaseViewModel() {
    private val _getAdminSettings = MutableLiveData<Resource<AdminSettingsRequest>>()
    val getAdminSettingsLiveData: LiveData<Resource<AdminSettingsRequest>>
        get() = _getAdminSettings

    private val _updateAdminSettings = MutableLiveData<Resource<String>>()
    val updateAdminSettingsLiveData: LiveData<Resource<String>>
        get() = _updateAdminSettings

    /**
     * Each call starts a new coroutine in viewModelScope, which is cancelled when the ViewModel is
     * cleared. Calling again while one is still running leaves both collecting into the same
     * LiveData.
     */
    fun getAdminSettings() {
        viewModelScope.launch {
            _getAdminSettings.value = Resource.Loading()
            repository.getAdminSettingsRequest().collect {
                _getAdminSettings.value = it
            }
        }
    }

    fun update(request: AdminSettingsRequest) {
        viewModelScope.launch {
            _updateAdminSettings.value = Resource.Loading()
            repository.updateAdminSettings(request).collect {
                _updateAdminSettings.value = it
            }
        }
    }
}
