/*
 * Runs the three account calls behind the reset-password screen: validating a code, resending it,
 * and resetting the password. Each launches in viewModelScope, posts Loading to its own LiveData,
 * then forwards every Resource the repository flow emits, so observers see progress first and the
 * outcome after. Beyond these three holders the view model keeps no state, so the calls need no
 * fixed order.
 */
package com.alvaria.fariedapp.ui.component.forget_password.reset_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ResetPasswordViewModel(private val accountRepo: AccountRepo) : BaseViewModel() {

    /**
     * Only this class writes the mutable holders, and screens observe the read-only views beside
     * them.
     */
    private val validateLiveDataPrivate: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val validateLiveData: LiveData<Resource<Boolean>> get() = validateLiveDataPrivate

    private val resendLiveDataPrivate: MutableLiveData<Resource<String>> = MutableLiveData()
    val resendLiveData: LiveData<Resource<String>> get() = resendLiveDataPrivate

    private val resetLiveDataPrivate: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val resetLiveData: LiveData<Resource<LoginResponse>> get() = resetLiveDataPrivate

    fun resend(verifyRequest: VerifyRequest) {
        viewModelScope.launch {
            // Loading is set before collecting so progress shows even before the flow's first
            // emission.
            resendLiveDataPrivate.value = Resource.Loading()
            accountRepo.resend(verifyRequest).collect {
                // collect keeps the launching coroutine's main-thread context, which makes the
                // plain value setter valid here.
                resendLiveDataPrivate.value = it
            }
        }
    }

    fun resetPassword(verifyRequest: VerifyRequest) {
        viewModelScope.launch {
            resetLiveDataPrivate.value = Resource.Loading()
            accountRepo.resetPassword(verifyRequest).collect {
                resetLiveDataPrivate.value = it
            }

        }
    }

    fun validateCode(verifyRequest: VerifyRequest) {
        viewModelScope.launch {
            validateLiveDataPrivate.value = Resource.Loading()
            accountRepo.validateResetPassword(verifyRequest).collect {
                validateLiveDataPrivate.value = it
            }


        }
    }
}
