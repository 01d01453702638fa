package com.alvaria.fariedapp.ui.component.particpant.main.course.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.promocode.PromocodeRequest
import com.alvaria.fariedapp.data.dto.promocode.PromocodeResponse
import com.alvaria.fariedapp.data.repository.promocode.PromocodeRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Keeps only the latest Resource; observers see the newest state, so a late observer gets the last
 * result rather than the history.
 */
class PromocodeViewModel(
    private val repository: PromocodeRepository
) : ViewModel() {

    // Backing private mutable live data holding the promocode state
    private val promocode = MutableLiveData<Resource<PromocodeResponse>>()

    // Public immutable live data exposed to the UI for observing promocode validation results
    val promocodeLiveData: LiveData<Resource<PromocodeResponse>>
        get() = promocode

    // Validates a promocode by sending the request and emitting the resource states
    fun validatePromocode(request: PromocodeRequest) {
        // Tied to the ViewModel lifecycle, so collection stops when the ViewModel is cleared; each
        // call starts a new collection without cancelling earlier ones.
        viewModelScope.launch {
            // Set before collecting, so Loading always precedes repository emissions.
            promocode.value = Resource.Loading() // Signal loading state to UI
            repository.validatePromocode(request).collect {
                promocode.value = it // Emit resource result from repository
            }
        }
    }
}
