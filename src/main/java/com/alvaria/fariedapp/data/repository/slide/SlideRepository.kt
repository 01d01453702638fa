/*
 * Maps each slide operation one-to-one onto the remote source, wrapping each call in a cold flow.
 * Nothing runs until a caller collects. The call then executes on the injected dispatcher through
 * flowOn, emits its single result and completes, while the collector keeps its own context. Errors
 * from the remote call are not caught here and surface to the collector.
 */
package com.alvaria.fariedapp.data.repository.slide

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.data.dto.slide.SlideRequest
import com.alvaria.fariedapp.data.remote.remote_slide.RemoteDataSlide

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SlideRepository(
    private val remoteData: RemoteDataSlide,
    private val ioDispatcher: CoroutineContext,
) : SlideDataSource {
    override suspend fun getSlides(requestPagingList: RequestPagingList): Flow<Resource<BaseResponseArray<SlideItem>>> {
        // Collecting this flow twice fetches the page twice, because no result is cached.
        return flow { emit(remoteData.getSlides(requestPagingList)) }.flowOn(ioDispatcher)
    }

    override suspend fun createSlide(request: SlideRequest): Flow<Resource<String>> {
        return flow { emit(remoteData.createSlide(request)) }.flowOn(ioDispatcher)
    }

    override suspend fun deleteSlide(id: Int): Flow<Resource<String>> {
        return flow { emit(remoteData.deleteSlide(id)) }.flowOn(ioDispatcher)
    }

    override suspend fun updateSlide(request: SlideRequest): Flow<Resource<String>> {
        return flow { emit(remoteData.updateSlide(request)) }.flowOn(ioDispatcher)
    }

    override suspend fun getSlideById(request: SlideRequest): Flow<Resource<SlideItem>> {
        return flow { emit(remoteData.getSlideById(request)) }.flowOn(ioDispatcher)
    }
}
