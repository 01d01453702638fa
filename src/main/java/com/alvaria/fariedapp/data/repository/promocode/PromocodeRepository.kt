/*
 * Delegates promo code checks to the remote source through a cold flow; once collected, it runs
 * the call on the injected dispatcher and emits that one result.
 */
package com.alvaria.fariedapp.data.repository.promocode

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.promocode.PromocodeRequest
import com.alvaria.fariedapp.data.dto.promocode.PromocodeResponse
import com.alvaria.fariedapp.data.remote.promocode.RemoteDataPromocode

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PromocodeRepository(
    private val remoteData: RemoteDataPromocode,
    private val ioDispatcher: CoroutineContext,
) :PromocodeDataSource {
    override suspend fun validatePromocode(request: PromocodeRequest): Flow<Resource<PromocodeResponse>> {
        // Each new collection repeats the remote call, and an exception thrown by it reaches the
        // collector.
        return flow { emit(remoteData.validatePromoCode(request)) }.flowOn(ioDispatcher)

    }
}
