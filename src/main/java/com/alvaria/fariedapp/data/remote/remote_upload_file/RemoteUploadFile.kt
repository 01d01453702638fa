/*
 * Uploads a list of local files to the server in one multipart request and turns the outcome into
 * a Resource. uploadFile checks connectivity before any network work, builds one form part per
 * file through getParts and createRequestForFile, then calls ApiService.uploadFile. Success yields
 * the returned string list, an UNAUTRIZE status yields a bare error code, other statuses become a
 * BasicError read from the error body, and an IOException becomes a BasicError carrying its
 * message.
 */
package com.alvaria.fariedapp.data.remote.remote_upload_file

import com.google.gson.Gson
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.remote_lib.RemoteDataLibrary
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.FileUtils2
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RemoteUploadFile constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator,networkConnectivity) {
    suspend fun uploadFile(files: List<File>) : Resource<List<String>>{
        val service = serviceGenerator.createService(ApiService::class.java)
        if (!networkConnectivity.isConnected())
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION) // No internet connection

        try {
            val responseBody = service.uploadFile(parts= getParts(files))
            responseBody.code()
            if (responseBody.isSuccessful) {
                val data = responseBody.body() as ArrayList<String>
                return Resource.Success(data)
            } else  {
                if (responseBody.code() == UNAUTRIZE) {
                    return Resource.DataError(errorCode = UNAUTRIZE)
                }
                // string() consumes the error body, so it is read exactly once here and the same
                // text is reused for both the log line and the JSON parse below.
                val errorBody = responseBody.errorBody()?.string()
                LogUtil.error(RemoteDataLibrary::class.java.name,errorBody.toString())
                if (!errorBody.isNullOrEmpty()) {
                    try {
                        // If the text is not valid BasicError JSON, Gson throws and the catch
                        // below falls back to the HTTP status message as the detail.
                        val errorResponse = Gson().fromJson(errorBody, BasicError::class.java)
                        return Resource.DataError(error = errorResponse)
                    } catch (ex: Exception) {
                        val basicError = BasicError(detail = responseBody.message())
                        return Resource.DataError(error = basicError)
                    }
                } else {
                    val basicError = BasicError(detail = responseBody.errorBody().toString())
                    return Resource.DataError(error = basicError)
                }

            }
        } catch (e: IOException) {
            // An IOException without a message is described by its toString instead.
            val basicError = BasicError(detail = e.message ?: e.toString())
            return Resource.DataError(error = basicError)
        }
    }

    /**
     * toMediaTypeOrNull returns null for a MIME type it cannot parse, and the part body then
     * carries no content type.
     */
    private fun createRequestForFile(
        partName: String, file: File, fileType: String
    ): MultipartBody.Part {
        val requestFile = file.asRequestBody(fileType.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
    /**
     * Each file becomes one part whose form-field name and filename are both the file's own name,
     * kept in list order; an empty list gives an empty part list.
     */
    fun getParts(list:List<File>): ArrayList<MultipartBody.Part> {
        val parts = ArrayList<MultipartBody.Part>()
        list.forEach {
            parts.add(
                createRequestForFile(
                    it.name, it,
                    FileUtils2.getMimeType(it)
                )
            )
        }
        return parts
    }
}
