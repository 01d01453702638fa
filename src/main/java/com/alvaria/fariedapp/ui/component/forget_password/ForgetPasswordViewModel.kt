/*
 * Runs the forgot-password request for the activity and publishes its progress as LiveData.
 * forgetPassword starts a coroutine, posts Loading, then forwards each Resource the repository's
 * flow emits, which the activity reads through the read-only forgetLiveData.
 */
package com.alvaria.fariedapp.ui.component.forget_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(private val accountRepo: AccountRepo) :
    BaseViewModel() {
    private val forgetLiveDataPrivate = MutableLiveData<Resource<Boolean>>()
    val forgetLiveData: LiveData<Resource<Boolean>> = forgetLiveDataPrivate

    /**
     * Each call launches its own coroutine, so repeated calls run side by side and their emissions
     * interleave on the same LiveData.
     */
    fun forgetPassword(verifyRequest: VerifyRequest) {
        viewModelScope.launch {
            forgetLiveDataPrivate.value = Resource.Loading()
            accountRepo.forgetPassword(verifyRequest).collect {
                forgetLiveDataPrivate.value = it
            }
        }

    }
}
