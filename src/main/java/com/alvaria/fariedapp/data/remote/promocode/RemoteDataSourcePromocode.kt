/*
 * Declares a single suspend call that checks a PromocodeRequest and wraps the PromocodeResponse or
 * error in a Resource.
 */
package com.alvaria.fariedapp.data.remote.promocode

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.promocode.PromocodeRequest
import com.alvaria.fariedapp.data.dto.promocode.PromocodeResponse

interface RemoteDataSourcePromocode {
   suspend fun validatePromoCode(request: PromocodeRequest):Resource<PromocodeResponse>
}
