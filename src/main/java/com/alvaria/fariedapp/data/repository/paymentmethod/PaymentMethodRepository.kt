/*
 * Implements PaymentMethodDataSource by passing each call to RemoteDataPaymentMethod inside a cold
 * flow that emits one value. flowOn runs that remote call on the injected ioDispatcher, so callers
 * may collect from any context. Nothing runs until the returned flow is collected, and each new
 * collection repeats the remote call.
 */
package com.alvaria.fariedapp.data.repository.paymentmethod

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest
import com.alvaria.fariedapp.data.remote.paymentmethod.RemoteDataPaymentMethod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * ioDispatcher affects only the upstream flow builders; the collector keeps its own context.
 */
class PaymentMethodRepository(private val remoteData: RemoteDataPaymentMethod,private val ioDispatcher: CoroutineContext) :PaymentMethodDataSource{
    override suspend fun getPaymentMethods(requestPagingList: RequestPagingList): Flow<Resource<BaseResponseArray<PaymentMethodItem>>> {
        return flow {
            // The Resource from the remote call is emitted unchanged. An exception it throws is
            // not caught here and reaches the collector.
            emit(remoteData.getPaymentMethods(requestPagingList))
        }.flowOn(ioDispatcher)

    }

    override suspend fun createPaymentMethod(request: PaymentMethodRequest): Flow<Resource<String>> {
        return flow {
            emit(remoteData.createPaymentMethod(request))
        }.flowOn(ioDispatcher)
    }

    override suspend fun deletePaymentMethod(id: Int): Flow<Resource<String>> {
        return flow {
            emit(remoteData.deletePaymentMethod(id))
        }.flowOn(ioDispatcher)
    }
    override suspend fun updatePaymentMethod(request: PaymentMethodRequest): Flow<Resource<String>> {
        return flow {
            emit(remoteData.updatePaymentMethod(request))
        }.flowOn(ioDispatcher)
    }

    /**
     * Lookup by id sends the whole request object rather than a bare id.
     */
    override suspend fun getPaymentMethodById(request: PaymentMethodRequest): Flow<Resource<PaymentMethodItem>> {
        return flow {
            emit(remoteData.getPaymentMethodById(request))
        }.flowOn(ioDispatcher)
    }


}
