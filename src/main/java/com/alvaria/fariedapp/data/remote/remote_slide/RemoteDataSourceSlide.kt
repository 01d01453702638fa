/*
 * Declares the suspend operations to list, fetch, create, update and delete slides remotely, each
 * returning a Resource that holds either the result or an error; RemoteDataSlide implements them.
 */
package com.alvaria.fariedapp.data.remote.remote_slide

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.dto.slide.SlideRequest

interface RemoteDataSourceSlide {

    suspend fun getSlides(requestPagingList: RequestPagingList): Resource<BaseResponseArray<SlideItem>>

    suspend fun createSlide(request: SlideRequest): Resource<String>

    suspend fun updateSlide(request: SlideRequest): Resource<String>

    suspend fun deleteSlide(id: Int): Resource<String>

    suspend fun getSlideById(request: SlideRequest): Resource<SlideItem>
}
