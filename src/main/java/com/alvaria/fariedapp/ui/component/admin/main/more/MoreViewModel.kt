/*
 * Exposes the account profile to the UI: getAccount starts a coroutine in viewModelScope, posts
 * Loading, then copies each Resource emitted by the repository's flow into private
 * MutableLiveData, which observers read through the read-only accountLiveData.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MoreViewModel(val accountRepo: AccountRepo) : BaseViewModel(){

    private val accountLiveDataPrivate = MutableLiveData<Resource<AccountData>>()
    val accountLiveData: LiveData<Resource<AccountData>> get() = accountLiveDataPrivate

    fun getAccount() {
        viewModelScope.launch {
            // Loading is set before collection begins, so observers see it even if the flow emits
            // nothing.
            accountLiveDataPrivate.value = Resource.Loading()
            accountRepo.getAccountProfile().collect { resource ->
                accountLiveDataPrivate.value = resource
            }
        }
    }

}
