/*
 * Implements the contact-info source by wrapping one remote fetch in a cold Flow that runs on the
 * injected dispatcher.
 */
package com.alvaria.fariedapp.data.repository.contact_info

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse
import com.alvaria.fariedapp.data.remote.contactinfo.RemoteDataContactInfo

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ContactInfoRepository(
    private val remoteData: RemoteDataContactInfo,
    private val ioDispatcher: CoroutineContext
): ContactInfoDataSource {
    override suspend fun getContactInfo(): Flow<Resource<ContactInfoResponse>> {
        return flow{
            // The remote call starts only when a collector begins collecting, and flowOn moves
            // that call onto ioDispatcher.
            emit(remoteData.getContactInfo())
        }.flowOn(ioDispatcher)
    }
}
