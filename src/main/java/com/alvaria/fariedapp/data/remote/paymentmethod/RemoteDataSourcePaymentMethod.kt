/*
 * Declares the remote payment-method operations that RemoteDataPaymentMethod implements: paged
 * listing, create, update, delete and fetch by id. Each suspends and returns a Resource carrying
 * either the result or a DataError.
 */
package com.alvaria.fariedapp.data.remote.paymentmethod

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest

interface RemoteDataSourcePaymentMethod {
    suspend fun getPaymentMethods(requestPagingList: RequestPagingList): Resource<BaseResponseArray<PaymentMethodItem>>
    suspend fun createPaymentMethod(request: PaymentMethodRequest): Resource<String>
    suspend fun updatePaymentMethod(request: PaymentMethodRequest): Resource<String>
    /**
     * Delete takes the id directly, whereas update and getPaymentMethodById read it from the
     * request.
     */
    suspend fun deletePaymentMethod(id:Int): Resource<String>
    suspend fun getPaymentMethodById(request: PaymentMethodRequest): Resource<PaymentMethodItem>
}
