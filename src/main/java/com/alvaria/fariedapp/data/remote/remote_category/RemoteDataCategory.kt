/*
 * Lists, creates, updates, deletes and looks up categories through the ApiService obtained from
 * the ServiceGenerator, and wraps each outcome in a Resource. Four of the five methods follow one
 * flow: check connectivity, make the call, return Success on a 2xx status, and return only the
 * UNAUTRIZE code on that status. On other failures they log the error body and try to parse it as
 * a BasicError, falling back to the bare HTTP code. createCategory instead hands the call to the
 * inherited processCall and maps the kind of object it returns. No state is kept between calls,
 * and createService is called again on each one.
 */
package com.alvaria.fariedapp.data.remote.remote_category

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.category.CategoryRequest
import com.alvaria.fariedapp.data.remote.RemoteData
import com.alvaria.fariedapp.data.remote.ServiceGenerator
import com.alvaria.fariedapp.data.remote.service.ApiService
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.error.UNAUTRIZE
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.NetworkConnectivity
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Both constructor values are also passed up to RemoteData, and the methods below use these
 * properties directly.
 */
class RemoteDataCategory(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity), RemoteDataSourceCategory {
    /**
     * The paging values are sent as string pairs keyed PageNumber and PageSize, so page 2 of size
     * 20 becomes {PageNumber=2, PageSize=20}.
     */
    override suspend fun getCategories(requestPagingList: RequestPagingList): Resource<BaseResponseArray<CategoryItem>> {
        // Assigned from the response status before any branch reads it, and only used when the
        // error body is empty or fails to parse.
        var errorCode: Int
        val apiService = serviceGenerator.createService(ApiService::class.java)
        // Connectivity is checked once, before the call; a connection lost after this point shows
        // up as an IOException from the call instead.
        when (networkConnectivity.isConnected()) {
            true -> try {
                val response = apiService.getCategories(
                    mapOf(
                        Pair("PageNumber", requestPagingList.pageNumber.toString()),
                        Pair("PageSize", requestPagingList.pageSize.toString()),
                    )
                )
                errorCode = response.code()
                // A 2xx response with no body ends in a NullPointerException from !!, which leaves
                // the method because only IOException is caught.
                if (response.isSuccessful) return Resource.Success(response.body()!!)
                else {
                    // The UNAUTRIZE status returns before the error body is read or logged, so the
                    // caller gets only the code and no BasicError.
                    if (response.code() == UNAUTRIZE)
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    else {
                        // string() consumes the body stream, so the text is read once and kept in
                        // a local for the log, the empty check and the parse.
                        val errorBody = response.errorBody()?.string()
                        // A null body is still logged, as the text "null".
                        LogUtil.error(RemoteDataCategory::class.java.name, errorBody.toString())
                        // An absent or empty body, for example a 500 with no content, yields a
                        // DataError that carries only the status code, here 500.
                        return if (errorBody.isNullOrEmpty())
                            Resource.DataError(errorCode = errorCode)
                        else
                            try {
                                // Gson maps a JSON body onto BasicError, while text that is not
                                // valid JSON throws JsonParseException and falls back to the
                                // status code.
                                Resource.DataError(
                                    Gson().fromJson<BasicError?>(
                                        errorBody,
                                        BasicError::class.java
                                    )
                                )
                            } catch (e: JsonParseException) {
                                Resource.DataError(errorCode = errorCode)
                            }
                    }
                }
            } catch (e: IOException) {
                // Only I/O failures such as timeouts or a dropped connection are turned into a
                // BasicError; if the exception has no message, its toString is used.
                return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
            // -1 signals that there is no network connection
            false -> return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Connectivity and error handling here are left to processCall, and its result is handled by
     * runtime type. A String becomes a BasicError detail, a ResponseBody is read into the success
     * text, and a BasicError passes through unchanged. Any other value is cast to Int and used as
     * the error code, so a non-Int value throws ClassCastException.
     */
    override suspend fun createCategory(request: CategoryRequest): Resource<String> {
        val apiService = serviceGenerator.createService(ApiService::class.java)
        when (val result =
            processCall(apiService::createCategory, request)) {
            is String -> return Resource.DataError(BasicError(detail = result))
            is ResponseBody -> return Resource.Success(data = result.string())
            is BasicError -> return Resource.DataError(result)
            else -> return Resource.DataError(errorCode = result as Int)
        }
    }

    override suspend fun updateCategory(request: CategoryRequest): Resource<String> {
        var errorCode: Int
        val apiService = serviceGenerator.createService(ApiService::class.java)
        when (networkConnectivity.isConnected()) {
            true -> try {
                // The id is required: a request with a null id throws a NullPointerException
                // before the call, and the IOException handler does not catch it.
                val response = apiService.updateCategories(request.id!!.toString(), request)
                errorCode = response.code()
                // toString() on the body means a missing body yields the text "null" as success
                // data rather than failing.
                if (response.isSuccessful) return Resource.Success(response.body().toString())
                else {
                    if (response.code() == UNAUTRIZE)
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    else {
                        val errorBody = response.errorBody()?.string()
                        LogUtil.error(RemoteDataCategory::class.java.name, errorBody.toString())
                        return if (errorBody.isNullOrEmpty())
                            Resource.DataError(errorCode = errorCode)
                        else
                            try {
                                Resource.DataError(
                                    Gson().fromJson<BasicError?>(
                                        errorBody,
                                        BasicError::class.java
                                    )
                                )
                            } catch (e: JsonParseException) {
                                Resource.DataError(errorCode = errorCode)
                            }
                    }
                }
            } catch (e: IOException) {
                return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
            false -> return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    override suspend fun deleteCategory(id: Int): Resource<Boolean> {
        var errorCode: Int
        val apiService = serviceGenerator.createService(ApiService::class.java)
        when (networkConnectivity.isConnected()) {
            true -> try {
                val response = apiService.deleteCategories(id.toString())
                errorCode = response.code()
                // Success always carries true and the response body is ignored; a failure never
                // yields false, because it comes back as a DataError instead.
                if (response.isSuccessful) return Resource.Success(true)
                else {
                    if (response.code() == UNAUTRIZE)
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    else {
                        val errorBody = response.errorBody()?.string()
                        LogUtil.error(RemoteDataCategory::class.java.name, errorBody.toString())
                        return if (errorBody.isNullOrEmpty())
                            Resource.DataError(errorCode = errorCode)
                        else
                            try {
                                Resource.DataError(
                                    Gson().fromJson<BasicError?>(
                                        errorBody,
                                        BasicError::class.java
                                    )
                                )
                            } catch (e: JsonParseException) {
                                Resource.DataError(errorCode = errorCode)
                            }
                    }
                }
            } catch (e: IOException) {
                return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
            false -> return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    override suspend fun getCategoryById(request: CategoryRequest): Resource<CategoryItem> {
        var errorCode: Int
        val apiService = serviceGenerator.createService(ApiService::class.java)
        when (networkConnectivity.isConnected()) {
            true -> try {
                // Only the id of the request is used, and a null id throws a NullPointerException,
                // which the IOException handler does not catch.
                val response = apiService.getCategoriesById(request.id!!.toString())
                errorCode = response.code()
                // As in getCategories, a 2xx response without a body throws a NullPointerException
                // at !!.
                if (response.isSuccessful) return Resource.Success(response.body()!!)
                else {
                    if (response.code() == UNAUTRIZE)
                        return Resource.DataError(errorCode = UNAUTRIZE)
                    else {
                        val errorBody = response.errorBody()?.string()
                        LogUtil.error(RemoteDataCategory::class.java.name, errorBody.toString())
                        return if (errorBody.isNullOrEmpty())
                            Resource.DataError(errorCode = errorCode)
                        else
                            try {
                                Resource.DataError(
                                    Gson().fromJson<BasicError?>(
                                        errorBody,
                                        BasicError::class.java
                                    )
                                )
                            } catch (e: JsonParseException) {
                                Resource.DataError(errorCode = errorCode)
                            }
                    }
                }
            } catch (e: IOException) {
                return Resource.DataError(BasicError(detail = e.message ?: e.toString()))
            }
            false -> return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }
}
