/*
 * Turns library-file requests into Resource results by calling ApiService endpoints and mapping
 * each outcome to either a success or an error. createLibFile hands the call to the inherited
 * processCall and sorts its untyped result by type. The other five methods each follow the same
 * fixed path: check connectivity, send the request, then map a success, the unauthorized code, a
 * JSON error body, a bare status code or an IOException. The class holds no state beyond the
 * injected ServiceGenerator and NetworkConnectivity, so the shown code requires no order of calls.
 */
package com.alvaria.fariedapp.data.remote.remote_lib

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BaseResponseArray
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.RequestGetLibFile
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.data.dto.library.RequestLibraryFile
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
 * The same ServiceGenerator and NetworkConnectivity are also passed to the RemoteData parent,
 * which supplies the processCall used by createLibFile.
 */
class RemoteDataLibraryFile(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteData(serviceGenerator, networkConnectivity) , RemoteDataSourseLibFile {


    /**
     * Unlike the other methods, this one makes no connectivity check of its own, so its outcome
     * depends only on what processCall returns.
     */
    override suspend fun createLibFile(requestLibraryFile: RequestLibraryFile)
    :Resource<String> {
        val apiService = serviceGenerator.createService(ApiService::class.java)
        // The endpoint is passed as a function reference, so processCall can invoke it with
        // requestLibraryFile.
        val results = processCall(apiService::createLibraryFile,requestLibraryFile)
        // Each type is tested before the final cast. Any result that is not a ResponseBody,
        // BasicError or String is taken to be an Int error code.
        return when(results) {
            is ResponseBody ->{
                // string() reads the whole response body into memory and consumes it, so the body
                // can be read only once.
                Resource.Success(results.string())
            }
            is BasicError ->{
                Resource.DataError(results)
            }
            is String -> {
                // A plain String result is wrapped as the detail of a new BasicError, so callers
                // get the same error shape as from the other branches.
                Resource.DataError(BasicError(detail =results.toString() ))
            } else ->{
                // For example, a result of 500 arrives here and becomes DataError(errorCode =
                // 500).
                Resource.DataError(errorCode = results as Int)
            }
        }
    }

    /**
     * Fetches the file list by flattening the request with toMap into a map that is passed to
     * getLibraryFiles.
     */
    override suspend fun getLibraryFile(requestGetLibFile: RequestGetLibFile):
            Resource<BaseResponseArray<LibraryFileItem>> {
        val apiService = serviceGenerator.createService(ApiService::class.java)
        // When offline, no request is sent and the method returns at once with the no-connection
        // code.
        if (networkConnectivity.isConnected()) {
            // The try is an expression, so the Resource from each branch, or from the IOException
            // catch, becomes the return value. Only IOException is caught; other exceptions
            // propagate to the caller.
            return try {
                val response = apiService.getLibraryFiles(requestGetLibFile.toMap())
                val errorCode = response.code()
                // isSuccessful on a Retrofit Response means a status code from 200 to 299.
                if (response.isSuccessful) {

                    // A successful response must carry a body. Otherwise the !! throws a
                    // NullPointerException, which the IOException catch does not handle.
                    Resource.Success(response.body()!!)
                } else if (errorCode == UNAUTRIZE) {
                    // The unauthorized case returns only the status code and never reads the error
                    // body, so callers can match that code directly.
                    Resource.DataError(errorCode = errorCode)
                } else {
                    // check if response has error message
                    val errorBodyStr = response.errorBody()?.string()
                    // When there is no error body, errorBodyStr.toString() logs the text "null".
                    LogUtil.error(
                        RemoteDataLibraryFile::class.java.name, errorBodyStr.toString()
                    )

                    // A missing body and an empty string both skip parsing and fall back to the
                    // status code.
                    if (!errorBodyStr.isNullOrEmpty()) {
                        // parse the error
                        val gson = Gson()
                        // Gson maps the JSON error body onto BasicError. A body that is not JSON
                        // makes Gson throw, and then the bare status code is used instead.
                        val basicError = try {
                            gson.fromJson(errorBodyStr, BasicError::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        // Gson also returns null for the JSON literal null, so that body falls
                        // back to the status code just as a parse failure does.
                        if (basicError != null) Resource.DataError(error = basicError)
                        else Resource.DataError(errorCode = errorCode)
                    }
                    else{
                        // For example, a 404 with an empty body ends here as DataError(errorCode =
                        // 404).
                        Resource.DataError(
                            errorCode = errorCode
                        )
                    }
                }
            } catch (throwable: IOException) {
                //assigning message from throwable to inner message of BasicError
                Resource.DataError(
                    error = BasicError(
                        detail = throwable.message ?: throwable.toString()
                    )
                )
            }
        } else {
            // -1 marks a missing network connection
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Loads one file by id. Only the id from requestLibraryFile is sent, as a string, and the rest
     * of the request is not used.
     */
    override suspend fun getLibraryFileId(requestLibraryFile: RequestLibraryFile):
            Resource<LibraryFileItem> {
        val apiService = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            return try {
                // The id must be non-null. Otherwise the !! throws before any request is made, and
                // the IOException catch does not handle it.
                val response = apiService.getLibraryFileById(requestLibraryFile.id!!.toString())
                val errorCode = response.code()
                if (response.isSuccessful) {

                    // As in getLibraryFile, a successful response with no body throws at the !!.
                    Resource.Success(response.body()!!)
                } else if (errorCode == UNAUTRIZE) {
                    Resource.DataError(errorCode = errorCode)
                } else {
                    // check if response has error message
                    val errorBodyStr = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataLibraryFile::class.java.name, errorBodyStr.toString()
                    )

                    // The error body was read once into errorBodyStr because an OkHttp body cannot
                    // be read twice, and that string is reused both for logging and for parsing
                    // here.
                    if (!errorBodyStr.isNullOrEmpty()) {
                        // parse the error
                        val gson = Gson()
                        // Same fallback as in getLibraryFile: a body that is not JSON yields the
                        // bare status code.
                        val basicError = try {
                            gson.fromJson(errorBodyStr, BasicError::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        if (basicError != null) Resource.DataError(error = basicError)
                        else Resource.DataError(errorCode = errorCode)
                    }
                    else{
                        Resource.DataError(
                            errorCode = errorCode
                        )
                    }
                }
            } catch (throwable: IOException) {
                //assigning message from throwable to inner message of BasicError
                Resource.DataError(
                    error = BasicError(
                        detail = throwable.message ?: throwable.toString()
                    )
                )
            }
        } else {
            // -1 marks a missing network connection
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Sends the id as a separate first argument together with the whole request, and on success
     * returns the body as text.
     */
    override suspend fun updateLibFile(requestLibraryFile: RequestLibraryFile): Resource<String> {
        val apiService = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            return try {
                // The id must be non-null, or the !! throws outside the IOException handling.
                val response = apiService.updateLibraryFile(
                    requestLibraryFile.id!!.toString(), requestLibraryFile
                )
                val errorCode = response.code()
                if (response.isSuccessful) {

                    // No !! is used here, so a missing body becomes the text "null" inside Success
                    // rather than an exception.
                    Resource.Success(response.body().toString())
                } else if (errorCode == UNAUTRIZE) {
                    Resource.DataError(errorCode = errorCode)
                } else {
                    // check if response has error message
                    val errorBodyStr = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataLibraryFile::class.java.name, errorBodyStr.toString()
                    )

                    if (!errorBodyStr.isNullOrEmpty()) {
                        // parse the error
                        val gson = Gson()
                        val basicError = try {
                            // A malformed body makes Gson throw a JsonParseException, which is
                            // turned into null so that the status code is used instead.
                            gson.fromJson(errorBodyStr, BasicError::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        if (basicError != null) Resource.DataError(error = basicError)
                        else Resource.DataError(errorCode = errorCode)
                    }
                    else{
                        Resource.DataError(
                            errorCode = errorCode
                        )
                    }
                }
            } catch (throwable: IOException) {
                //assigning message from throwable to inner message of BasicError
                Resource.DataError(
                    error = BasicError(
                        detail = throwable.message ?: throwable.toString()
                    )
                )
            }
        } else {
            // -1 marks a missing network connection
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Deletes by the given id string alone, with no request object.
     */
    override suspend fun deleteLibFile(id: String): Resource<String> {
        val apiService = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            return try {
                // The id is passed through unchanged, so an empty or blank string is sent as it
                // is.
                val response = apiService.deleteLibraryFileId(id)
                val errorCode = response.code()
                if (response.isSuccessful) {

                    // A successful delete with no body still yields Success, holding the text
                    // "null".
                    Resource.Success(response.body().toString())
                } else if (errorCode == UNAUTRIZE) {
                    Resource.DataError(errorCode = errorCode)
                } else {
                    // check if response has error message
                    val errorBodyStr = response.errorBody()?.string()
                    LogUtil.error(
                        RemoteDataLibraryFile::class.java.name, errorBodyStr.toString()
                    )

                    if (!errorBodyStr.isNullOrEmpty()) {
                        // parse the error
                        val gson = Gson()
                        val basicError = try {
                            gson.fromJson(errorBodyStr, BasicError::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        if (basicError != null) Resource.DataError(error = basicError)
                        else Resource.DataError(errorCode = errorCode)
                    }
                    else{
                        Resource.DataError(
                            errorCode = errorCode
                        )
                    }
                }
            } catch (throwable: IOException) {
                //assigning message from throwable to inner message of BasicError
                Resource.DataError(
                    error = BasicError(
                        detail = throwable.message ?: throwable.toString()
                    )
                )
            }
        } else {
            // -1 marks a missing network connection
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

    /**
     * Sends the id and the request to createMoveLib and maps the result in the same way as
     * updateLibFile.
     */
    override suspend fun moveToLibrary(requestLibraryFile: RequestLibraryFile):
            Resource<String> {
        val apiService = serviceGenerator.createService(ApiService::class.java)
        if (networkConnectivity.isConnected()) {
            return try {
                // The id must be non-null, or the !! throws before the call and escapes the
                // IOException catch.
                val response = apiService.createMoveLib(
                    requestLibraryFile.id!!.toString(), requestLibraryFile
                )
                val errorCode = response.code()
                if (response.isSuccessful) {

                    // toString() is called on the parsed body object, so the text returned depends
                    // on the body type that createMoveLib declares.
                    Resource.Success(response.body().toString())
                } else if (errorCode == UNAUTRIZE) {
                    Resource.DataError(errorCode = errorCode)
                } else {
                    // check if response has error message
                    val errorBodyStr = response.errorBody()?.string()
                    // The log is written before parsing, so the raw error text is recorded even
                    // when Gson later fails on it.
                    LogUtil.error(
                        RemoteDataLibraryFile::class.java.name, errorBodyStr.toString()
                    )

                    if (!errorBodyStr.isNullOrEmpty()) {
                        // parse the error
                        val gson = Gson()
                        val basicError = try {
                            gson.fromJson(errorBodyStr, BasicError::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        // For example, a 400 response whose body parses into a BasicError returns
                        // that BasicError, and its status code is not carried in the result.
                        if (basicError != null) Resource.DataError(error = basicError)
                        else Resource.DataError(errorCode = errorCode)
                    }
                    else{
                        Resource.DataError(
                            errorCode = errorCode
                        )
                    }
                }
            } catch (throwable: IOException) {
                //assigning message from throwable to inner message of BasicError
                Resource.DataError(
                    error = BasicError(
                        detail = throwable.message ?: throwable.toString()
                    )
                )
            }
        } else {
            // -1 marks a missing network connection
            return Resource.DataError(errorCode = NO_INTERNET_CONNECTION)
        }
    }

}
