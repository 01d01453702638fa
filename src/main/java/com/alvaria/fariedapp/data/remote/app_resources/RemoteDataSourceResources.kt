/*
 * Contract for loading app resources as a Resource, implemented by RemoteDataResources over the
 * network.
 */
package com.alvaria.fariedapp.data.remote.app_resources

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.app_resources.AppResources

interface RemoteDataSourceResources{
    suspend fun getResources(): Resource<AppResources>
}
