/*
 * Declares a single suspend operation that returns app resources as a Flow of Resource.
 */
package com.alvaria.fariedapp.data.repository.app_resources

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.app_resources.AppResources

import kotlinx.coroutines.flow.Flow

interface ResourcesDataSource {

    suspend fun getResources(): Flow<Resource<AppResources>>
}
