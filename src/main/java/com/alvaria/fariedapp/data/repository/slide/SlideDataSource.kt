/*
 * Contract for listing, looking up and changing slides, where each operation hands back a flow of
 * a wrapped result; the changing operations yield a string payload.
 */
package com.alvaria.fariedapp.data.repository.slide

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.dto.slide.SlideRequest

import kotlinx.coroutines.flow.Flow

interface SlideDataSource {
    suspend fun getSlides(requestPagingList: RequestPagingList):
            Flow<Resource<BaseResponseArray<SlideItem>>>

    suspend fun createSlide(request: SlideRequest): Flow<Resource<String>>
    suspend fun deleteSlide(id: Int): Flow<Resource<String>>
    suspend fun updateSlide(request: SlideRequest): Flow<Resource<String>>
    /**
     * Lookup takes a full request object, not a bare id as deleteSlide does.
     */
    suspend fun getSlideById(request: SlideRequest): Flow<Resource<SlideItem>>
}
