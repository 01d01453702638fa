/*
 * Exposes two read-only LiveData streams of Resource<AccountData>, one for profile updates and one
 * for fetching the account. Each trigger launches a coroutine in viewModelScope that first posts
 * Loading and then forwards every value the repository flow emits. The coroutines are cancelled
 * when the ViewModel is cleared.
 */
package com.alvaria.fariedapp.ui.component.common.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.data.dto.account.profile.ProfileRequest
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProfileViewModel(val repository: AccountRepo): BaseViewModel() {

    private val updateProfile = MutableLiveData<Resource<AccountData>>()
    val updateProfileLiveData: LiveData<Resource<AccountData>>
        get() = updateProfile

    fun updateProfile(request: ProfileRequest) {
        viewModelScope.launch {
            // Setting value needs the main thread, which viewModelScope provides by default.
            // Calling again starts a second collector on the same LiveData, so emissions from the
            // two calls can interleave.
            updateProfile.value = Resource.Loading()

            repository.updateProfile(request).collect {
                updateProfile.value = it
            }
        }
    }

    private val accountLiveDataPrivate = MutableLiveData<Resource<AccountData>>()
    val accountLiveData: LiveData<Resource<AccountData>>
        get() = accountLiveDataPrivate

    fun getAccount() {
        viewModelScope.launch {
            accountLiveDataPrivate.value = Resource.Loading()

            repository.getAccountProfile().collect {
                accountLiveDataPrivate.value = it
            }
        }
    }



}
