/*
 * Declares the payment method operations: paged listing, create, delete, update and lookup. Every
 * one is a suspend function returning a Flow whose items wrap their result in Resource.
 */
package com.alvaria.fariedapp.data.repository.paymentmethod

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest
import kotlinx.coroutines.flow.Flow

interface PaymentMethodDataSource {
    suspend fun getPaymentMethods(requestPagingList: RequestPagingList): Flow<Resource<BaseResponseArray<PaymentMethodItem>>>
    suspend fun createPaymentMethod(request: PaymentMethodRequest): Flow<Resource<String>>
    /**
     * Deletion takes only an Int id, while update and lookup by id take a whole
     * PaymentMethodRequest.
     */
    suspend fun deletePaymentMethod(id: Int): Flow<Resource<String>>
    suspend fun updatePaymentMethod(request: PaymentMethodRequest): Flow<Resource<String>>
    suspend fun getPaymentMethodById(request: PaymentMethodRequest): Flow<Resource<PaymentMethodItem>>
}
