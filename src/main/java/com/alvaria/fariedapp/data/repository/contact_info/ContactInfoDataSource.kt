/*
 * Declares how contact info is fetched: as a Flow that carries a Resource-wrapped response.
 */
package com.alvaria.fariedapp.data.repository.contact_info

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse

import kotlinx.coroutines.flow.Flow

interface ContactInfoDataSource {
    suspend fun getContactInfo(): Flow<Resource<ContactInfoResponse>>
}
