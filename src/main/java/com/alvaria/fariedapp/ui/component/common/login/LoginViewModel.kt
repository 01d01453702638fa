/*
 * Runs login and token-update requests and exposes each as read-only LiveData of Resource. Each
 * call first sets Loading and then copies every Resource the repository's flow emits, so observers
 * see Loading followed by the repository's results.
 */
package com.alvaria.fariedapp.ui.component.common.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.login.LoginRequest
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginViewModel(private val accountRepo: AccountRepo) : BaseViewModel() {

    /**
     * Mutable only inside this class; loginLiveData exposes it as plain LiveData.
     */
    private val loginLiveDataPrivate = MutableLiveData<Resource<LoginResponse>>()
    val loginLiveData: LiveData<Resource<LoginResponse>> get() = loginLiveDataPrivate

    private val successLiveDataPrivate = MutableLiveData<Resource<Boolean>>()
    val successLiveData: LiveData<Resource<Boolean>> get() = successLiveDataPrivate

    fun doLogin(phone: String, password: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly.
            loginLiveDataPrivate.value = Resource.Loading()
            // The phone number is sent as userName with the "password" grant type.
            accountRepo.doLogin(LoginRequest(grantType = "password", password = password, userName = phone)).collect {
                loginLiveDataPrivate.value = it
            }
        }
    }

    fun updateToken(updateToken: UpdateToken) {
        viewModelScope.launch {
            successLiveDataPrivate.value = Resource.Loading()
            // The coroutine is cancelled when the ViewModel is cleared, which stops collection.
            accountRepo.updateTokenFire(updateToken).collect {
                successLiveDataPrivate.value = it
            }
        }
    }
}
