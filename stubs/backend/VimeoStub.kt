/*
 * Stand-in for the three Vimeo API calls the app makes through VimeoService, written for tests and
 * local runs; it is not Vimeo. It serves on 127.0.0.1 and keeps the uploaded bytes in memory:
 *   POST users/{id}/videos   creates a video and returns a tus upload ticket that points back here
 *   PATCH upload/{videoId}   takes the bytes at Upload-Offset; HEAD there reports the offset
 *   GET videos/{videoId}     reports the upload and transcode status, trimmed to ?fields=
 *   GET videos/{videoId}/file serves the uploaded video once it is complete
 */
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService

/**
 * Routes each request to create, PATCH, HEAD, status or file replies while holding the lock on
 * videos. A created Video keeps its declared size, PATCH appends bytes only at the current offset,
 * and each status check after completion lowers checksLeft until transcode reports complete. port
 * and url throw until start has run.
 */
class VimeoStub {
    private class Video(val id: String, val name: String?, val size: Long) {
        val data = ByteArrayOutputStream()
        val complete get() = data.size().toLong() == size
        var checksLeft = 0
    }

    /** How many status checks after a finished upload still report the transcode in progress. */
    var transcodeChecks = 0

    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private val videos = linkedMapOf<String, Video>()
    private var nextId = 100000000L

    val port: Int get() = server?.address?.port ?: error("VimeoStub is not started")
    val url: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): VimeoStub = apply { serve(port, ::handle).let { server = it.first; pool = it.second } }
    fun shutdown() { server?.stop(0); pool?.shutdownNow(); server = null }

    /** Where the finished upload can be fetched, or null while it is incomplete. */
    fun fileUrl(videoId: String): String? = synchronized(videos) { videos[videoId]?.takeIf { it.complete }?.let { "${url}videos/${it.id}/file" } }
    fun receivedBytes(videoId: String): ByteArray? = synchronized(videos) { videos[videoId]?.data?.toByteArray() }

    private fun fail(status: Int, msg: String) = json(obj("error" to msg), status)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(videos) { route(ex) }
        } catch (e: Exception) {
            fail(500, e.toString())
        }
        ex.send(reply)
    }

    private fun route(ex: HttpExchange): Reply {
        val segs = ex.requestURI.path.split('/').filter { it.isNotEmpty() }
        val method = ex.requestMethod.uppercase()
        val body = ex.requestBody.readBytes()
        val v = segs.getOrNull(1)?.let { videos[it] }
        return when {
            method == "POST" && segs.size == 3 && segs[0] == "users" && segs[2] == "videos" -> create(ex, body)
            segs.size == 2 && segs[0] == "upload" && v == null -> fail(404, "The upload link is not valid.")
            method == "PATCH" && segs.size == 2 && segs[0] == "upload" -> patch(ex, v!!, body)
            method == "HEAD" && segs.size == 2 && segs[0] == "upload" -> Reply(200, headers = tus(v!!) + ("Upload-Length" to "${v.size}"))
            method == "GET" && segs.size == 2 && segs[0] == "videos" ->
                if (v == null) fail(404, "The requested video couldn't be found.")
                else json(pick(ticket(v), queryOf(ex)["fields"])).also { if (v.complete && v.checksLeft > 0) v.checksLeft-- }
            method == "GET" && segs.size == 3 && segs[0] == "videos" && segs[2] == "file" && v?.complete == true ->
                Reply(200, v.data.toByteArray(), "video/mp4")
            else -> fail(404, "No such endpoint.")
        }
    }

    private fun create(ex: HttpExchange, body: ByteArray): Reply {
        // Any non-blank Authorization header passes here, while the Vimeo API rejects a token that
        // is not valid with 401.
        if (ex.requestHeaders.getFirst("Authorization").isNullOrBlank()) return fail(401, "A valid user token must be passed.")
        val b = runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull()
            ?: return fail(400, "The body must be JSON.")
        val up = b.o("upload") ?: return fail(400, "The upload object is required.")
        // Only tus is accepted here, while the Vimeo API also offers other upload approaches such
        // as pull.
        if (!up.s("approach").equals("tus", true)) return fail(400, "Only the tus upload approach is supported.")
        val size = up.s("size")?.trim()?.toLongOrNull()?.takeIf { it >= 0 } ?: return fail(400, "upload.size must be a byte count.")
        val v = Video((++nextId).toString(), b.s("name"), size).also { it.checksLeft = transcodeChecks }
        videos[v.id] = v
        return json(ticket(v), 200)
    }

    private fun patch(ex: HttpExchange, v: Video, body: ByteArray): Reply {
        val offset = ex.requestHeaders.getFirst("Upload-Offset")?.trim()?.toLongOrNull() ?: 0L
        if (offset != v.data.size().toLong()) return Reply(409, headers = tus(v))
        if (offset + body.size > v.size) return fail(400, "More bytes than the declared upload size.")
        v.data.write(body)
        return Reply(204, headers = tus(v))
    }

    private fun tus(v: Video) = mapOf("Tus-Resumable" to "1.0.0", "Upload-Offset" to "${v.data.size()}")

    private fun ticket(v: Video): JsonObject {
        val state = if (v.complete) "complete" else "in_progress"
        val transcode = if (v.complete && v.checksLeft == 0) "complete" else "in_progress"
        // duration is always 0 here, while Vimeo reports the video's real length.
        return obj("uri" to "/videos/${v.id}", "name" to v.name, "link" to "${url}videos/${v.id}/file", "duration" to 0,
            "upload" to obj("approach" to "tus", "complete_uri" to null, "form" to null, "link" to null, "redirect_url" to null,
                "size" to v.size.toString(), "status" to state, "upload_link" to "${url}upload/${v.id}"),
            "transcode" to obj("status" to transcode))
    }

    /** Keeps only the requested fields, e.g. "uri,upload.status,transcode.status". */
    private fun pick(full: JsonObject, fields: String?): JsonObject {
        if (fields.isNullOrBlank()) return full
        val out = JsonObject()
        fields.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { f ->
            var src: JsonObject? = full
            var dst = out
            val path = f.split('.')
            path.forEachIndexed { i, k ->
                val el = src?.get(k) ?: return@forEach
                if (i == path.lastIndex) dst.add(k, el.deepCopy())
                else { src = el.takeIf { it.isJsonObject }?.asJsonObject; dst = dst.getAsJsonObject(k) ?: JsonObject().also { dst.add(k, it) } }
            }
        }
        return out
    }
}
