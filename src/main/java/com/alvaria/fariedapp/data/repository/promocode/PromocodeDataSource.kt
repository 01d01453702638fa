/*
 * Contract for checking a promo code request, giving back a flow of the wrapped server response.
 */
package com.alvaria.fariedapp.data.repository.promocode

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.promocode.PromocodeRequest
import com.alvaria.fariedapp.data.dto.promocode.PromocodeResponse

import kotlinx.coroutines.flow.Flow

interface PromocodeDataSource {
    suspend fun validatePromocode(request: PromocodeRequest): Flow<Resource<PromocodeResponse>>
}
