/*
 * Contract for fetching contact info, with the data or error wrapped in a Resource.
 */
package com.alvaria.fariedapp.data.remote.contactinfo

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse

interface RemoteDataSourceContactInfo {
    suspend fun getContactInfo(): Resource<ContactInfoResponse>

}
