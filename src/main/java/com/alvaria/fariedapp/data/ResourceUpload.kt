package com.alvaria.fariedapp.data

/**
 * The state of a file upload: progress in percent, success (the HTTP status), or a failure message.
 */
sealed class ResourceUpload<T>(val data: T? = null) {
    /**
     * Percent written, 0 to 100.
     */
    class OnProgress<T>(data: T) : ResourceUpload<T>(data)
    class Success<T>(data: T) : ResourceUpload<T>(data)
    /**
     * Failure has no data; read message instead.
     */
    class Failure<T>(val message: String) : ResourceUpload<T>()
}
