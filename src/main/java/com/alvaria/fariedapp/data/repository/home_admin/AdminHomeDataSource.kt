/*
 * Contract for loading the admin home data as a flow of wrapped home responses.
 */
package com.alvaria.fariedapp.data.repository.home_admin

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.home.HomeResponse
import kotlinx.coroutines.flow.Flow

interface AdminHomeDataSource {
    suspend fun getHome(): Flow<Resource<HomeResponse>>
}
