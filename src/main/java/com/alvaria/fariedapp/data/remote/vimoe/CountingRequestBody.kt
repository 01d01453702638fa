/*
 * Wraps an upload body to report its progress. writeTo feeds the delegate through a counting sink,
 * and whenever a write changes the whole-number percentage, that value is posted to the callback
 * on the main thread. Type and length are the delegate's.
 */
package com.alvaria.fariedapp.data.remote.vimoe

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Sends the delegate's bytes and reports the percentage written to the callback, on the main
 * thread, each time it changes.
 */
class CountingRequestBody(
    private val delegate: RequestBody,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(progress: Int)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var lastProgress = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // Integer percent: 250 of 1000 bytes gives 25. It reaches 100 only when all bytes
                // are written, or at the first write when the length is unknown or zero.
                val progress = if (total > 0) (written * 100 / total).toInt() else 100
                if (progress != lastProgress) {
                    lastProgress = progress
                    mainHandler.post { callback.onProgressUpdate(progress) }
                }
            }
        }.buffer()
        delegate.writeTo(counting)
        // Pushes bytes still held in the buffer through the counting sink, so the last percentages
        // are reported.
        counting.flush()
    }
}
