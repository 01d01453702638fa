/*
 * Fetches notifications from NotificationRepository and publishes each state as a Resource in
 * LiveData. The activity observes that LiveData and renders Loading, Success or DataError.
 */
package com.alvaria.fariedapp.ui.component.common.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.message.Notfication
import com.alvaria.fariedapp.data.repository.message.notifications.NotificationRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationsViewModel(private val repository: NotificationRepository) : ViewModel() {

    /**
     * Writable only inside this class; callers see the read-only notificationsLiveData.
     */
    private val notifications = MutableLiveData<Resource<List<Notfication>>>()
    val notificationsLiveData: LiveData<Resource<List<Notfication>>>
        get() = notifications

    /**
     * Each call starts its own coroutine, and earlier calls are not cancelled, so overlapping
     * calls all write to the same LiveData.
     */
    fun getNotifications() {
        viewModelScope.launch {
            // Loading is posted before the request starts so the overlay appears at once.
            notifications.value = Resource.Loading()
            repository.getNotifications(RequestPagingList()).collect { res ->
                if (res.data != null) {
                    notifications.value = Resource.Success((res.data as BaseResponseArray).items)
                } else if (res is Resource.DataError) {
                    notifications.value = Resource.DataError(res.error, res.errorCode)
                }
            }
        }
    }
}
