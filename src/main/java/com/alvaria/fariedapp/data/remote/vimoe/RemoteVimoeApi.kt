/*
 * Talks to the Vimeo API. generateUploadTicket asks for a tus upload sized to the file,
 * uploadVideo sends a file to an upload link, and checkStatus reads a video's state by its id. The
 * two JSON requests go through call, which turns a lost connection, HTTP errors and I/O failures
 * into Resource values. The upload instead returns an unstarted Retrofit Call and reports progress
 * through CountingRequestBody.
 */
package com.alvaria.fariedapp.data.remote.vimoe

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.vimeo.BodyRequestUpload
import com.alvaria.fariedapp.data.dto.vimeo.UploadRequest
import com.alvaria.fariedapp.data.dto.vimeo.VimeoTicket
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.remote.service.VimeoService
import com.alvaria.fariedapp.utils.FileUtils2
import com.alvaria.fariedapp.utils.NetworkConnectivity
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * The Vimeo upload: a tus upload ticket, the upload itself, then the transcode status.
 */
class RemoteVimoeApi(
    private val serviceGenerator: ServiceGeneratorVimeo,
    private val networkConnectivity: NetworkConnectivity
) {

    /**
     * A getter, so each access creates a fresh service from the generator's shared Retrofit
     * instance.
     */
    private val service get() = serviceGenerator.createService(VimeoService::class.java)

    /**
     * Headers for the JSON calls: the generator's token as a bearer credential, and Vimeo's
     * version 3.4 media type.
     */
    private fun headers() = mapOf(
        "Authorization" to "bearer ${serviceGenerator.accessToken}",
        "Content-Type" to "application/json",
        "Accept" to "application/vnd.vimeo.*+json;version=3.4"
    )

    suspend fun generateUploadTicket(file: File, fileName: String): Resource<VimeoTicket> =
        call {
            // The size is the file's length in bytes as a string; a 5242880-byte file sends
            // "5242880".
            service.generateUploadTicket(
                VimeoService.user_id,
                BodyRequestUpload(UploadRequest("tus", file.length().toString()), fileName),
                headers()
            )
        }

    suspend fun checkStatus(videoId: String): Resource<VimeoTicket> =
        call { service.checkStatus(id = videoId, headers = headers()) }

    fun uploadVideo(uploadLink: String, file: File, callback: CountingRequestBody.UploadCallback): Call<ResponseBody> {
        val body = file.asRequestBody(FileUtils2.getMimeType(file).toMediaTypeOrNull())
        // Tus headers for one request starting at offset 0, so the whole file is sent from its
        // first byte.
        val uploadHeaders = mapOf(
            "Tus-Resumable" to "1.0.0",
            "Upload-Offset" to "0",
            "Content-Type" to "application/offset+octet-stream",
            "Accept" to "application/vnd.vimeo.*+json;version=3.4"
        )
        // The Call is not started here; progress arrives only while the caller's execution writes
        // the body.
        return service.uploadVideoFull(uploadLink, uploadHeaders, CountingRequestBody(body, callback))
    }

    private suspend fun call(request: suspend () -> Response<VimeoTicket>): Resource<VimeoTicket> {
        // Without a connection no request is made, and the result carries only
        // NO_INTERNET_CONNECTION.
        if (!networkConnectivity.isConnected()) return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        return try {
            val response = request()
            // A 2xx reply without a body falls to the error branch.
            if (response.isSuccessful && response.body() != null) {
                Resource.Success(response.body()!!)
            } else {
                // The detail is the error body's JSON "error" field, else the raw body, else the
                // HTTP reason. A 401 with {"error":"Unauthorized"} gives detail Unauthorized and
                // errorCode 401.
                val message = response.errorBody()?.string()?.let { body ->
                    runCatching { JsonParser.parseString(body).asJsonObject.get("error")?.asString }.getOrNull() ?: body
                } ?: response.message()
                Resource.DataError(BasicError(status = response.code(), detail = message), response.code())
            }
        } catch (e: IOException) {
            // I/O failures carry no status or errorCode; other exceptions are not caught here.
            Resource.DataError(BasicError(detail = e.message.toString()))
        }
    }
}
