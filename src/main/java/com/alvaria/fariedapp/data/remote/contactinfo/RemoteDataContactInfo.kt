/*
 * Fetches contact info from the remote API and turns every outcome into a Resource, so callers
 * never handle raw HTTP responses. It first checks connectivity, then makes one service call and
 * branches on the reply. A successful reply yields its body, and an unauthorized status yields
 * just that code. Other failures try to read the error body as a BasicError and fall back to the
 * status code. An I/O failure becomes a BasicError carrying the exception text.
 */
package com.alvaria.fariedapp.data.remote.contactinfo

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.IOException

class RemoteDataContactInfo (
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
):RemoteData(serviceGenerator,networkConnectivity),RemoteDataSourceContactInfo {
    override suspend fun getContactInfo(): Resource<ContactInfoResponse> {

        // A new service instance is built on every call, even when there is no connection.
        val service = serviceGenerator.createService(ApiService::class.java)

        return if (!networkConnectivity.isConnected()) {
            // -1 marks "no connection"
            Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        } else {
            try {
                // Suspends until the reply arrives; transport failures surface as IOException and
                // are caught at the end.
                val response = service.getContactInfo()

                val errorCode = response.code()
                if (response.isSuccessful) {
                    Resource.Success(response.body()!!)
                } else if (response.code() == UNAUTRIZE) {
                    Resource.DataError(errorCode = UNAUTRIZE)
                }else{
                    // The error body stream can be read only once, so its text is kept here for
                    // both logging and parsing.
                    val errorResponse = response.errorBody()?.string()
                    LogUtil.error(RemoteDataContactInfo::class.java.name, errorResponse.toString())
                    // With a null or empty body only the status is reported; for example, a 500
                    // with no body gives DataError(errorCode = 500).
                    if (errorResponse.isNullOrEmpty()){
                        Resource.DataError(errorCode = errorCode)
                    }else{
                        try {
                            // A body that is not valid JSON throws JsonParseException, so the
                            // status code is used instead.
                            Resource.DataError(error = Gson().fromJson(errorResponse, BasicError::class.java))
                        } catch (e: JsonParseException) {
                            Resource.DataError(errorCode = errorCode)
                        }
                    }
                }

            } catch (e: IOException) {
                // Uses the exception message, or its toString when the message is null.
                Resource.DataError(error = BasicError(detail = e.message ?: e.toString()))
            }
        }

    }
}
