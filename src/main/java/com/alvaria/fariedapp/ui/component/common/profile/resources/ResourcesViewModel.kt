/*
 * Loads the app's text resources from ResourcesRepository and exposes them as LiveData.
 * getResources posts Loading, then replaces the value with every Resource the repository flow
 * emits, inside viewModelScope.
 */
package com.alvaria.fariedapp.ui.component.common.profile.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.app_resources.AppResources
import com.alvaria.fariedapp.data.repository.app_resources.ResourcesRepository
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ResourcesViewModel (val repository: ResourcesRepository) : BaseViewModel() {

    private val getResources = MutableLiveData<Resource<AppResources>>()
    val getResourcesLiveData: LiveData<Resource<AppResources>> get() = getResources

    /**
     * Calling this again launches a second collector on the same LiveData, so emissions from both
     * calls interleave.
     */
    fun getResources() {
        viewModelScope.launch {
            getResources.value = Resource.Loading()
            repository.getResources().collect {
                getResources.value = it
            }
        }
    }
}
