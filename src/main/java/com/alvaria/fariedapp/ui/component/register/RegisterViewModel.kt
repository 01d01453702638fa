/*
 * Validates a registration form locally and, only if it passes, sends it through the account
 * repository, publishing each emitted Resource to observers; token updates are pushed the same
 * way. Both calls set Loading first and then collect the repository flow on viewModelScope, so
 * observers see Loading followed by each result in order. Requests that fail validation never
 * reach the repository.
 */
package com.alvaria.fariedapp.ui.component.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.register.RegisterRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterResponse
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import com.alvaria.fariedapp.ui.base.BaseViewModel
import com.alvaria.fariedapp.utils.RegexUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RegisterViewModel(private val accountRepo: AccountRepo) : BaseViewModel() {

    private val successLiveDataPrivate = MutableLiveData<Resource<Boolean>>()
    val successLiveData: LiveData<Resource<Boolean>> get() = successLiveDataPrivate


    private val registerLiveDataPrivate = MutableLiveData<Resource<RegisterResponse>>()
    val registerLiveData: LiveData<Resource<RegisterResponse>> get() = registerLiveDataPrivate

    /**
     * The Loading value is set inside the launched coroutine, so it is always published before any
     * value collected from updateTokenFire.
     */
    fun updateToken(updateToken: UpdateToken) {
        viewModelScope.launch {
            successLiveDataPrivate.value = Resource.Loading()
            accountRepo.updateTokenFire(updateToken).collect {
                successLiveDataPrivate.value = it
            }
        }
    }

    /**
     * errorValidation must hold a message list under "FirstName", "Phone" or "Password" for each
     * field that fails, or the !! lookup throws.
     */
    fun doRegister(register: RegisterRequest, errorValidation: HashMap<String, List<String>>) {
        // Email is checked but its result is not used for validation
        val emailValid = register.email?.let { RegexUtils.isValidEmail(it) }
        // Password must be non-null; its length is counted after trimming, so " abc12 " counts as
        // 5 and fails.
        val passwordValid = register.password!!.trim().length >= 6
        val nameValid = register.firstName.isNotEmpty()
        val phoneValid = RegexUtils.isValidPhoneNumber(register.countryCode, register.phone)

        val listOfError = mutableMapOf<String, List<String>>()
        // errorList wraps the same map, so the entries added below appear in it.
        val errorList = BasicError(listOfError)

        if (!nameValid) {
            listOfError["FirstName"] = errorValidation["FirstName"]!!
        }
        if (!phoneValid) {
            listOfError["Phone"] = errorValidation["Phone"]!!
        }

        if (!passwordValid) {
            listOfError["Password"] = errorValidation["Password"]!!
        }
        if (listOfError.isNotEmpty()) {
            registerLiveDataPrivate.value = Resource.DataError(errorList)
        } else {
            viewModelScope.launch {
                registerLiveDataPrivate.value = Resource.Loading()
                accountRepo.doRegister(register).collect {
                    // The response's password and phone are overwritten with the submitted values
                    // before being published.
                    it.data?.password = register.password
                    it.data?.phone = register.phone
                    registerLiveDataPrivate.value = it
                }
            }
        }
    }
}
