/*
 * Declares reading and writing admin settings as Flow-returning suspend calls; the read yields the
 * same AdminSettingsRequest type the update sends.
 */
package com.alvaria.fariedapp.data.repository.admin_settings

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.adminsettings.AdminSettingsRequest

import kotlinx.coroutines.flow.Flow

interface AdminSettingsDataSource {
    suspend fun updateAdminSettings(request: AdminSettingsRequest): Flow<Resource<String>>

    suspend fun getAdminSettingsRequest(): Flow<Resource<AdminSettingsRequest>>

}
