/*
 * Submits a password change through the account repository and exposes its progress as observable
 * state. Each call posts Loading first, then forwards every Resource the repository flow emits, so
 * observers see Loading followed by whatever success or error states the flow produces.
 */
package com.alvaria.fariedapp.ui.component.common.profile.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.changepassword.ChangePasswordRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    private val accountRepo: AccountRepo
) : BaseViewModel() {

    private val changePassword = MutableLiveData<Resource<LoginResponse>>()
    /**
     * Read-only view of the backing MutableLiveData, so only this class can post new states.
     */
    val changePasswordLiveData: LiveData<Resource<LoginResponse>> get() = changePassword

    fun changePassword(request: ChangePasswordRequest) {
        viewModelScope.launch {
            changePassword.value = Resource.Loading()
            accountRepo.changePassword(request).collect {
                changePassword.value = it
            }
        }
    }
}
