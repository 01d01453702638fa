/*
 * Declares a single suspend call that returns the admin home data wrapped in a Resource.
 */
package com.alvaria.fariedapp.data.remote.remote_admin_home

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.home.HomeResponse

interface RemoteDataSourceAdminHome {
    suspend fun getHome():Resource<HomeResponse>
}
