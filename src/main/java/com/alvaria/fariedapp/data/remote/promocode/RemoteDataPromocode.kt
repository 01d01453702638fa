/*
 * Sends a promo code to the remote API for validation and turns every outcome into a Resource
 * instead of letting it escape. validatePromoCode builds an ApiService from the ServiceGenerator,
 * then checks connectivity before any request is made. A successful response becomes
 * Resource.Success. A failed one becomes Resource.DataError carrying one of three things: the
 * UNAUTRIZE code, a BasicError parsed from the error body, or the bare HTTP status. An IOException
 * thrown during the call becomes a BasicError holding its message.
 */
package com.alvaria.fariedapp.data.remote.promocode

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.promocode.PromocodeRequest
import com.alvaria.fariedapp.data.dto.promocode.PromocodeResponse
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException

class RemoteDataPromocode (
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
): RemoteData(serviceGenerator,networkConnectivity),RemoteDataSourcePromocode{

    override suspend fun validatePromoCode(request: PromocodeRequest): Resource<PromocodeResponse> {
        val service = serviceGenerator.createService(ApiService::class.java)
        // When offline no request is sent, and the caller gets only the NO_INTERNET_CONNECTION
        // code.
        if (networkConnectivity.isConnected()) {
            try {
                // The request reaches the API as the map that PromocodeRequest.toMap produces.
                val response = service.validatePromocode(request.toMap())
                // Stored once so that both fallback branches below report the same status.
                val responseCode = response.code()
                if (response.isSuccessful) {
                    return Resource.Success(response.body() as PromocodeResponse)
                }else if (response.code()==UNAUTRIZE) {
                    // An UNAUTRIZE status returns before the error body is read, so no server
                    // detail or log entry comes with it.
                    return Resource.DataError(
                        errorCode = UNAUTRIZE
                    )
                }else {
                    // The body can be absent, giving null; string() reads the stream, so it is
                    // read once here and the text is reused for both the log and the parse.
                    val errorResponse = response.errorBody()?.string()
                    LogUtil.error(RemoteDataPromocode::class.java.name, errorResponse.toString())
                    // A non-empty body must be JSON shaped like BasicError; a non-JSON body makes
                    // Gson throw, and then only the HTTP status is passed on.
                    return if (!errorResponse.isNullOrEmpty()) {
                        val parserGson = Gson()
                        try {
                            val error = parserGson.fromJson(errorResponse, BasicError::class.java)
                            Resource.DataError(error)
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = responseCode)
                        }
                    } else {
                        Resource.DataError(errorCode = responseCode)
                    }
                }
            }catch (e: IOException){

                // Timeouts and dropped connections land here; an IOException with a null message
                // is described by its toString.
                return Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
            }
        } else {
            // no network connection
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }
}
