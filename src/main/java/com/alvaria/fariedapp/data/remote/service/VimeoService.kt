/*
 * Retrofit interface for the Vimeo API, which Retrofit resolves against a base URL and into which
 * each call passes its own headers. generateUploadTicket posts an upload request for a user,
 * uploadVideoFull sends a raw body with PATCH to a link the caller supplies, and checkStatus reads
 * a video's upload and transcode status.
 */
package com.alvaria.fariedapp.data.remote.service

import com.alvaria.fariedapp.data.dto.vimeo.BodyRequestUpload
import com.alvaria.fariedapp.data.dto.vimeo.VimeoTicket
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface VimeoService {
    @POST("users/{id}/videos")
    suspend fun generateUploadTicket(
        @Path("id") id: String,
        @Body uploadRequest: BodyRequestUpload,
        @HeaderMap headers: Map<String, String>
    ): Response<VimeoTicket>

    @PATCH
    fun uploadVideoFull(
        @Url uploadLink: String,
        @HeaderMap headers: Map<String, String>,
        @Body video: RequestBody
    ): Call<ResponseBody>


    /**
     * Because fileds has a default and comes before headers, callers that skip it must pass
     * headers by name.
     */
    @GET("videos/{video_id}")
    suspend fun checkStatus(
        @Path("video_id") id: String,
        @Query("fields") fileds: String = "uri,upload.status,transcode.status",
        @HeaderMap headers: Map<String, String>
    ): Response<VimeoTicket>

    companion object {
        // Retrofit requires a base URL that ends in a slash for relative paths like
        // users/{id}/videos to resolve.
        val VIMEO_URL = "https://api.vimeo.com/"
        val user_id = "YOUR_VIMEO_USER_ID"

    }
}
