/*
 * Runs a logout through AccountRepo and publishes each step as a Resource<Boolean> on LiveData,
 * which observers watch to learn the outcome.
 */
package com.alvaria.fariedapp.ui.component.common.logout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import kotlinx.coroutines.launch

class LogoutViewModel(
    private val repository: AccountRepo,
) : ViewModel() {

    private val successLogout = MutableLiveData<Resource<Boolean>>()
    val successLogoutLiveData: LiveData<Resource<Boolean>> = successLogout

    fun logout() {
        viewModelScope.launch {
            // Loading is set before collecting so observers see progress before the first result
            // the flow emits.
            successLogout.value = Resource.Loading()
            repository.logout().collect { successLogout.value = it }
        }
    }

}
