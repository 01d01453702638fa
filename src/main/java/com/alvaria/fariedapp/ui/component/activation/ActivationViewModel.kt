/*
 * Runs phone verification, code resend and token update for the UI, each exposed as read-only
 * LiveData. Each method launches a coroutine in viewModelScope, posts Loading, then forwards every
 * value the repository flow emits into its private MutableLiveData. Calls are independent, so a
 * repeated call starts a second collection writing to the same LiveData.
 */
package com.alvaria.fariedapp.ui.component.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivationViewModel(private val accountRepo: AccountRepo) : BaseViewModel() {

    /**
     * Only this class writes the backing field; observers get the read-only getter.
     */
    private val verifyLiveDataPrivate = MutableLiveData<Resource<LoginResponse>>()
    val verifyLiveData: LiveData<Resource<LoginResponse>>
        get() = verifyLiveDataPrivate

    private val resendLiveDataPrivate = MutableLiveData<Resource<String>>()
    val resendLiveData: LiveData<Resource<String>>
        get() = resendLiveDataPrivate

    private val successLiveDataPrivate = MutableLiveData<Resource<Boolean>>()
    val successLiveData: LiveData<Resource<Boolean>>
        get() = successLiveDataPrivate


    fun verify(verifyRequest: VerifyRequest) {
        viewModelScope.launch {
            // Loading is set before collecting so observers show progress at once; assigning value
            // directly works because viewModelScope runs on the main thread.
            verifyLiveDataPrivate.value = Resource.Loading()
            // Collection lasts until the flow completes or the ViewModel is cleared.
            accountRepo.verifyPhone(verifyRequest).collect {
                verifyLiveDataPrivate.value = it
            }
        }
    }

    fun resend(verifyRequest: VerifyRequest) {
        viewModelScope.launch {
            resendLiveDataPrivate.value = Resource.Loading()
            accountRepo.resend(verifyRequest).collect {
                resendLiveDataPrivate.value = it
            }
        }
    }

    fun updateToken(updateToken: UpdateToken) {
        viewModelScope.launch {
            successLiveDataPrivate.value = Resource.Loading()
            accountRepo.updateTokenFire(updateToken).collect {
                successLiveDataPrivate.value = it
            }
        }
    }

}
