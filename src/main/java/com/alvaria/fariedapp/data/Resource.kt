package com.alvaria.fariedapp.data

import com.alvaria.fariedapp.data.dto.BasicError

/**
 * The state of a request as the screens observe it: loading, its data, or the backend's error
 * (error) or a local/HTTP code (errorCode, e.g. NO_INTERNET_CONNECTION or UNAUTRIZE).
 */
sealed class Resource<out T>(
    val data: T? = null,
    val error: BasicError? = null,
    val errorCode: Int? = null
) {
    /**
     * Success never sets error or errorCode.
     */
    class Success<out T>(data: T) : Resource<T>(data)
    class Loading<out T>(data: T? = null) : Resource<T>(data)
    /**
     * Never carries data; error, errorCode or both may be null, so check each.
     */
    class DataError<out T>(error: BasicError? = null, errorCode: Int? = null) : Resource<T>(null, error, errorCode)

    /**
     * Loading prints without its data.
     */
    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is DataError -> "Error[error=$error, errorCode=$errorCode]"
        is Loading -> "Loading"
    }
}
