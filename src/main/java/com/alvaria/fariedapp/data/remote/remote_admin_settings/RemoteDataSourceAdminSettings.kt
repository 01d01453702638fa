/*
 * Defines remote admin-settings access, where each operation returns a Resource holding either its
 * result or an error.
 */
package com.alvaria.fariedapp.data.remote.remote_admin_settings

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.adminsettings.AdminSettingsRequest

interface RemoteDataSourceAdminSettings {

    suspend fun updateAdminSettings(request: AdminSettingsRequest): Resource<String>

    suspend fun getAdminSettings(): Resource<AdminSettingsRequest>
}
