/*
 * Loads enrolled participants and unverified users from the user repository and sends
 * enrollment-status changes and user verifications, publishing each outcome as a Resource through
 * read-only LiveData. Each public method launches a coroutine in viewModelScope, posts Loading
 * first, then maps the repository flow's emissions onto its own MutableLiveData. The two
 * status-changing calls write to the same holder, so its observer sees results from both without
 * knowing which call produced them.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.data.dto.users.UsersResponse
import com.alvaria.fariedapp.data.repository.user.UserRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ParticipantsViewModel(private val repository: UserRepository):ViewModel() {

    /**
     * Holds enrollments from getParticipant; the public getter exposes it only as LiveData.
     */
    private val users = MutableLiveData<Resource<List<Enrollment>>>()
    val usersLiveData: LiveData<Resource<List<Enrollment>>> get() = users

    /**
     * Shared by updateStatus and verifyUser; a later call overwrites the state of an earlier one.
     */
    private val updateStatus = MutableLiveData<Resource<Boolean>>()
    val updateStatusLiveData: LiveData<Resource<Boolean>> get() = updateStatus
    private val unverifiedUsers = MutableLiveData<Resource<List<UsersResponse>>>()
    val unverifiedUsersLiveData: LiveData<Resource<List<UsersResponse>>> get() = unverifiedUsers
    fun getParticipant(request: RequestGetUser) {
        viewModelScope.launch {
            // Posted before collecting so observers see Loading even if the repository never emits
            // its own Loading.
            users.value = Resource.Loading()
            repository.getUser(request).collect{
                when(it){
                    is Resource.DataError ->{
                        // Only the error is carried over, as a new DataError for the enrollment
                        // list type.
                        users.value = Resource.DataError(it.error)
                    }
                    is Resource.Success -> {
                        // Every returned enrollment takes the status that was requested
                        (it.data as BaseResponseArray<Enrollment>?)?.items?.forEach {
                            it.status = request.status
                        }
                        // Publishes the same items just stamped with the requested status.
                        users.value = Resource.Success((it.data!! as BaseResponseArray<Enrollment>).items)
                    }
                    is Resource.Loading -> {}
                }
            }
        }
    }
    fun updateStatus(request: ManageRequest){
        viewModelScope.launch {
            updateStatus.value = Resource.Loading()
            // Unlike the loaders, every emission is forwarded unchanged, including the
            // repository's Loading and DataError.
            repository.updateUserManageRequest(request).collect{
                updateStatus.value = it
            }
        }
    }
    fun getUnverifiedParticipant(request: RequestGetUser) {
        viewModelScope.launch {
            // Same flow as getParticipant, but items keep the status the repository returned.
            unverifiedUsers.value = Resource.Loading()
            repository.getUnverifiedUser(request).collect{
                when(it){
                    is Resource.DataError ->{
                        unverifiedUsers.value = Resource.DataError(it.error)
                    }
                    is Resource.Success -> {
                        (it.data as BaseResponseArray<UsersResponse>?)?.items?.forEach {

                        }
                        unverifiedUsers.value = Resource.Success((it.data!! as BaseResponseArray<UsersResponse>).items)
                    }
                    is Resource.Loading -> {}
                }
            }
        }
    }
    fun verifyUser(userName:String){
        viewModelScope.launch {
            updateStatus.value = Resource.Loading()
            // The result is posted to the holder that updateStatus also uses.
            repository.verifyUser(userName).collect{
                updateStatus.value = it
            }
        }
    }

}
