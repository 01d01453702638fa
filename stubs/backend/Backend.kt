/*
 * Stand-in for the FariedApp REST backend (the service behind ApiService), written for tests and
 * local runs of the app; it is not the real service. It keeps all state in memory and serves it
 * over HTTP on 127.0.0.1. It does not depend on the app's classes: the JSON it reads and writes
 * uses the field names of the app's DTOs.
 * This file holds the server core: routing, auth, JSON helpers, uploads, and the test-facing API.
 * The endpoints are in Accounts.kt, Courses.kt, Library.kt and Messages.kt. VimeoStub.kt stands in
 * for Vimeo.
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlin.random.Random

internal const val ADMIN = "Admin"
internal const val PARTICIPANT = "Participant"
internal const val PENDING = "Pending"
internal const val APPROVED = "Approved"
internal const val REJECTED = "Rejected"
internal const val BLOCKED = "Blocked"
internal const val ACTIVE = "Active"
internal const val FINISHED = "Finished"
internal const val UPCOMING = "Upcoming"

/** A failed request; turned into a BasicError body {errors, status, title, detail}. */
class ApiError(val status: Int, val detail: String, val errors: Map<String, List<String>>? = null) :
    RuntimeException(detail)

internal enum class Auth { GUEST, USER, PARTICIPANT, ADMIN }

internal class Reply(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
)

internal class Route(val method: String, val parts: List<String>, val auth: Auth, val handler: (Call) -> Reply)

internal class Call(
    val method: String,
    val params: Map<String, String>,
    query: Map<String, String>,
    val raw: ByteArray,
    val contentType: String?,
    val user: Account?,
    val token: String?,
) {
    private val q = query.mapKeys { it.key.lowercase() }
    val body: JsonObject by lazy {
        if (raw.isEmpty()) JsonObject() else {
            val el = runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)) }.getOrNull()
            if (el == null || !el.isJsonObject) throw ApiError(400, "The request body must be a JSON object.")
            el.asJsonObject
        }
    }
    val me: Account get() = user ?: throw ApiError(401, "Authentication is required.")
    val isAdmin: Boolean get() = user?.type == ADMIN
    fun q(k: String): String? = q[k.lowercase()]?.trim()?.takeIf { it.isNotEmpty() }
    fun qInt(k: String): Int? = q(k)?.toIntOrNull()
    fun qBool(k: String): Boolean? = q(k)?.lowercase()?.toBooleanStrictOrNull()
    fun id(k: String = "id"): Int = params[k]?.toIntOrNull() ?: throw ApiError(404, "'${params[k]}' is not a valid id.")
}

/** Collects field errors; done() throws them as one 400. */
internal class Check {
    val errors = linkedMapOf<String, MutableList<String>>()
    fun need(ok: Boolean, field: String, msg: String) { if (!ok) errors.getOrPut(field) { mutableListOf() }.add(msg) }
    fun done(detail: String = "One or more validation errors occurred.") {
        if (errors.isNotEmpty()) throw ApiError(400, detail, errors)
    }
}

internal fun bad(detail: String, vararg fields: Pair<String, String>): Nothing =
    throw ApiError(400, detail, fields.groupBy({ it.first }, { it.second }).ifEmpty { null })

internal fun notFound(what: String, id: Any?): Nothing = throw ApiError(404, "$what $id was not found.")

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

internal fun je(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(je(it)) } }
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), je(x)) } }
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, je(v)) } }
internal fun json(e: Any?, status: Int = 200) = Reply(status, gson.toJson(je(e)).toByteArray())
internal fun text(s: String) = json(s)
internal fun okTrue() = json(true)

internal fun JsonObject.key(k: String): String? = if (has(k)) k else keySet().firstOrNull { it.equals(k, true) }
internal fun JsonObject.el(k: String): JsonElement? = key(k)?.let { get(it) }?.takeUnless { it.isJsonNull }
internal fun JsonObject.s(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.i(k: String): Int? = el(k)?.let { runCatching { it.asDouble.toInt() }.getOrNull() }
internal fun JsonObject.d(k: String): Double? = el(k)?.let { runCatching { it.asDouble }.getOrNull() }
internal fun JsonObject.o(k: String): JsonObject? = el(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.a(k: String): JsonArray? = el(k)?.takeIf { it.isJsonArray }?.asJsonArray
internal fun JsonObject.b(k: String): Boolean? = el(k)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
    ?.let { if (it.isBoolean) it.asBoolean else it.asString.lowercase().toBooleanStrictOrNull() }

internal val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
internal fun LocalDateTime.iso(): String = format(ISO)
internal fun round2(x: Double) = Math.round(x * 100) / 100.0

/** Reads "2024-03-05", "2024-3-5", "2024-03-05T10:00:00" or "05-03-2024"; null if unreadable. */
internal fun parseDate(s: String?): LocalDate? {
    val p = s?.trim()?.substringBefore('T')?.substringBefore(' ')?.split('-', '/') ?: return null
    return runCatching {
        if (p[0].length == 4) LocalDate.of(p[0].toInt(), p[1].toInt(), p[2].toInt())
        else LocalDate.of(p[2].toInt(), p[1].toInt(), p[0].toInt())
    }.getOrNull()
}

internal val FILE_TYPES = listOf("Video", "Audio", "Pdf", "Text", "Image", "File")

internal fun typeOfName(name: String?): String = when (name?.substringAfterLast('.', "")?.lowercase()) {
    "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic" -> "Image"
    "mp4", "mov", "mkv", "3gp", "webm", "avi" -> "Video"
    "mp3", "wav", "m4a", "aac", "ogg", "amr", "flac" -> "Audio"
    "pdf" -> "Pdf"
    "txt", "doc", "docx", "rtf", "odt", "xls", "xlsx", "ppt", "pptx", "csv" -> "Text"
    else -> "File"
}

internal class StoredFile(val path: String, val name: String, val type: String, val bytes: ByteArray)

internal fun serve(port: Int, handler: (HttpExchange) -> Unit): Pair<HttpServer, ExecutorService> {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-http").apply { isDaemon = true } }
    server.executor = pool
    server.createContext("/") { ex -> ex.use { handler(it) } }
    server.start()
    return server to pool
}

internal fun HttpExchange.send(r: Reply) {
    r.headers.forEach { (k, v) -> responseHeaders.set(k, v) }
    if (r.body.isNotEmpty() || r.status != 204) responseHeaders.set("Content-Type", r.type)
    val noBody = r.body.isEmpty() || requestMethod.equals("HEAD", true) || r.status == 204
    sendResponseHeaders(r.status, if (noBody) -1 else r.body.size.toLong())
    if (!noBody) responseBody.write(r.body)
}

internal fun queryOf(ex: HttpExchange): Map<String, String> =
    (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore('=')
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

private val TITLES = mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
    405 to "Method Not Allowed", 409 to "Conflict", 500 to "Internal Server Error")

internal fun errorReply(status: Int, detail: String, errors: Map<String, List<String>>? = null) = json(
    obj("type" to null, "title" to (TITLES[status] ?: "Error"), "status" to status, "detail" to detail, "errors" to errors),
    status,
).let { if (status == 401) Reply(401, it.body, headers = mapOf("WWW-Authenticate" to "Bearer")) else it }

class Backend {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private val routes = mutableListOf<Route>()
    internal val lock = Any()

    val port: Int get() = server?.address?.port ?: error("Backend is not started")
    val url: String get() = "http://127.0.0.1:$port/"

    /** Clock used for course status, enrollment dates and date filters; tests may replace it. */
    var now: () -> LocalDateTime = { LocalDateTime.now() }
    /** Turns a Vimeo video id into a playable URL, e.g. VimeoStub::fileUrl. */
    var videoUrl: ((String) -> String?)? = null
    var whatsAppNumber = "966500000000"
    var about = "FariedApp offers online courses with recorded lectures, a library of material and messages with the teacher."
    var termsAndConditions = "Use the app for personal learning only. Course fees are paid by bank transfer and are reviewed by the admin."
    var privacyAndPolicy = "We keep your name, phone number and e-mail to run your account. We do not share them with third parties."

    internal val ids = HashMap<String, Int>()
    internal fun newId(kind: String): Int = ids.merge(kind, 1, Int::plus)!!
    internal val accounts = linkedMapOf<Int, Account>()
    internal val tokens = HashMap<String, Int>()
    internal val refreshTokens = HashMap<String, Int>()
    internal val files = linkedMapOf<String, StoredFile>()
    internal val categories = linkedMapOf<Int, Category>()
    internal val slides = linkedMapOf<Int, Slide>()
    internal val payMethods = linkedMapOf<Int, PayMethod>()
    internal val courses = linkedMapOf<Int, Course>()
    internal val lectures = linkedMapOf<Int, Lecture>()
    internal val views = linkedMapOf<Int, LectureView>()
    internal val enrollments = linkedMapOf<Int, Enrollment>()
    internal val libraries = linkedMapOf<Int, Library>()
    internal val libFiles = linkedMapOf<Int, LibFile>()
    internal val conversations = linkedMapOf<Int, Conversation>()
    internal val messages = linkedMapOf<Int, Msg>()
    internal val notices = linkedMapOf<Int, Notice>()
    internal val settings = obj("enableCourseMessages" to true, "enableRequestNotifications" to true,
        "enableMessagesNotifications" to true, "enableSupportMessages" to true)
    internal val system by lazy { Account(0, "", "", "", ADMIN, true, "System", "Admin", null, LocalDateTime.now()) }

    init {
        accountRoutes()
        courseRoutes()
        libraryRoutes()
        messageRoutes()
        icons()
        route("POST", "File/Upload", Auth.USER) { c -> json(upload(c).map { link(it) }) }
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    fun start(port: Int = 0): Backend = apply {
        check(server == null) { "Backend already started" }
        serve(port, ::handle).let { server = it.first; pool = it.second }
    }

    fun shutdown() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
    }

    // ---- test-facing API ----

    fun createAccount(
        phone: String, password: String, type: String = PARTICIPANT, verified: Boolean = true,
        firstName: String = "Test", lastName: String = "User", email: String? = null, countryCode: String = "966",
    ): Int = synchronized(lock) {
        require(type == ADMIN || type == PARTICIPANT) { "type must be Admin or Participant" }
        if (findAccount(phone) != null) throw ApiError(400, "Phone $phone is already registered.")
        newAccount(phone, countryCode, password, type, verified, firstName, lastName, email).id
    }

    fun verificationCode(phone: String): String? = synchronized(lock) { findAccount(phone)?.verifyCode }
    fun resetCode(phone: String): String? = synchronized(lock) { findAccount(phone)?.resetCode }
    fun tokenFor(phone: String): String = synchronized(lock) {
        issueToken(findAccount(phone) ?: error("No account for $phone")).first
    }
    fun userStatus(phone: String): String? = synchronized(lock) { findAccount(phone)?.status }
    fun notificationsOf(phone: String): List<JsonObject> = synchronized(lock) {
        val acc = findAccount(phone) ?: return emptyList()
        notices.values.filter { it.userId == acc.id }.map { noticeJson(it) }
    }

    fun storeFile(name: String, bytes: ByteArray, contentType: String? = null): String =
        synchronized(lock) { keepFile(name, bytes, contentType) }

    fun addCategory(name: String, imagePath: String? = null): Int =
        idOf(asAdmin("POST", "api/CourseCategories", obj("name" to name, "imagePath" to imagePath)))

    fun addCourse(
        title: String, categoryId: Int, price: Double = 100.0, startDate: String? = null, endDate: String? = null,
        setting: Map<String, Any?> = emptyMap(), description: String? = null, fileName: String? = null,
    ): Int = idOf(asAdmin("POST", "api/Courses", obj("title" to title, "categoryId" to categoryId, "price" to price,
        "startDate" to startDate, "endDate" to endDate, "courseSetting" to setting, "description" to description,
        "fileName" to fileName)))

    fun addLecture(courseId: Int, title: String, isFree: Boolean = false, fileName: String? = null, videoId: String? = null): Int =
        idOf(asAdmin("POST", "api/Lectures", obj("courseId" to courseId, "title" to title, "isFreeLecture" to isFree,
            "fileName" to fileName, "fileType" to (fileName?.let { typeOfName(it) } ?: videoId?.let { "Video" }), "videoId" to videoId)))

    fun addPaymentMethod(bankName: String, accountHolder: String = "Course Owner", accountNumber: String = "1234567890",
                         iban: String = "SA0000000000001234567890", currency: String = "SAR"): Int =
        idOf(asAdmin("POST", "api/PaymentMethods", obj("bankName" to bankName, "accountHolder" to accountHolder,
            "accountNumber" to accountNumber, "iban" to iban, "currency" to currency)))

    fun addSlide(title: String, imagePath: String, courseId: Int? = null): Int =
        idOf(asAdmin("POST", "api/HomeSlides", obj("title" to title, "imagePath" to imagePath, "fileType" to "Image",
            "slideDestination" to courseId?.let { "Courses" }, "courseId" to courseId)))

    fun addLibrary(name: String): Int = idOf(asAdmin("POST", "api/Libraries", obj("name" to name)))

    fun addLibraryFile(libraryId: Int, title: String, fileType: String, fileName: String? = null,
                       videoId: String? = null, tags: List<String> = emptyList()): Int =
        idOf(asAdmin("POST", "api/LibraryFiles", obj("libraryId" to libraryId, "title" to title, "fileType" to fileType,
            "fileName" to fileName, "videoId" to videoId, "tags" to tags)))

    /** Enrolls the participant with this phone, exactly as POST api/CourseEnrollments does. */
    fun addEnrollment(phone: String, courseId: Int, paymentMethodId: Int, attachedFile: String? = null, promoCode: String? = null): Int {
        val acc = synchronized(lock) { findAccount(phone) } ?: error("No account for $phone")
        return idOf(invoke("POST", "api/CourseEnrollments", acc, obj("courseId" to courseId, "paymentMethodId" to paymentMethodId,
            "attachedFile" to attachedFile, "hasPromoCode" to (promoCode != null), "promoCode" to promoCode)))
    }

    /** Approve / Reject / Block an enrollment, as PUT api/CourseEnrollments/{id}/Manage does. */
    fun manageEnrollment(id: Int, status: String) {
        asAdmin("PUT", "api/CourseEnrollments/$id/Manage", obj("id" to id, "status" to status))
    }

    // ---- internals ----

    private fun idOf(e: JsonElement) = e.asJsonObject.get("id").asInt
    private fun asAdmin(method: String, path: String, body: JsonObject) = invoke(method, path, system, body)

    /** Runs the handler behind an HTTP route for the given actor, without going over HTTP. */
    internal fun invoke(method: String, path: String, actor: Account, body: JsonObject): JsonElement {
        val (route, params) = match(method, path.split('/').filter { it.isNotEmpty() })
            ?: throw ApiError(404, "No route $method $path")
        val reply = synchronized(lock) {
            route.handler(Call(method, params, emptyMap(), gson.toJson(body).toByteArray(), "application/json", actor, null))
        }
        return JsonParser.parseString(String(reply.body, Charsets.UTF_8))
    }

    internal fun route(method: String, path: String, auth: Auth = Auth.GUEST, handler: (Call) -> Reply) {
        routes += Route(method, path.split('/').filter { it.isNotEmpty() }, auth, handler)
    }

    private fun match(method: String, segs: List<String>): Pair<Route, Map<String, String>>? = routes
        .filter { it.method == method && it.parts.size == segs.size }
        .mapNotNull { r ->
            val params = HashMap<String, String>()
            val ok = r.parts.indices.all { i ->
                val p = r.parts[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = segs[i]; true } else p.equals(segs[i], true)
            }
            if (ok) r to params else null
        }
        .minByOrNull { it.second.size }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            dispatch(ex)
        } catch (e: ApiError) {
            errorReply(e.status, e.detail, e.errors)
        } catch (e: Exception) {
            errorReply(500, e.toString())
        }
        ex.send(reply)
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val method = ex.requestMethod.uppercase()
        val segs = ex.requestURI.path.split('/').filter { it.isNotEmpty() }
        val raw = ex.requestBody.readBytes()
        if (method == "GET" || method == "HEAD") {
            synchronized(lock) { files[segs.joinToString("/").lowercase()] }?.let { return Reply(200, it.bytes, it.type) }
        }
        val (route, params) = match(method, segs) ?: run {
            if (routes.any { r -> r.parts.size == segs.size && match(r.method, segs) != null }) throw ApiError(405, "$method is not allowed here.")
            throw ApiError(404, "No endpoint ${ex.requestURI.path}")
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.trim()
            ?.let { Regex("^Bearer\\s+(\\S+)$", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }
        synchronized(lock) {
            val user = token?.let { tokens[it] }?.let { accounts[it] }?.takeIf { it.status != BLOCKED }
            if (route.auth != Auth.GUEST && user == null)
                throw ApiError(401, if (token == null) "A bearer token is required." else "The token is not valid.")
            if (route.auth == Auth.ADMIN && user!!.type != ADMIN) throw ApiError(403, "Only an admin may do this.")
            if (route.auth == Auth.PARTICIPANT && user!!.type != PARTICIPANT) throw ApiError(403, "Only a participant may do this.")
            return route.handler(Call(method, params, queryOf(ex), raw, ex.requestHeaders.getFirst("Content-Type"), user, token))
        }
    }

    // ---- shared helpers for the area files ----

    internal fun newAccount(phone: String, cc: String, pw: String, type: String, verified: Boolean,
                            first: String, last: String, email: String?): Account {
        val a = Account(newId("user"), phone, cc, pw, type, verified, first, last, email, now())
        if (!verified) a.verifyCode = newCode()
        accounts[a.id] = a
        return a
    }

    internal fun newCode() = "%04d".format(Random.nextInt(10000))

    internal fun issueToken(a: Account): Pair<String, String> {
        val t = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
        val r = UUID.randomUUID().toString()
        tokens[t] = a.id
        refreshTokens[r] = a.id
        return t to r
    }

    internal fun findAccount(userName: String?): Account? {
        val d = userName?.filter { it.isDigit() }?.trimStart('0')?.takeIf { it.isNotEmpty() } ?: return null
        return accounts.values.firstOrNull {
            val p = it.phone.filter(Char::isDigit).trimStart('0')
            p == d || (it.countryCode.filter(Char::isDigit) + p) == d
        }
    }

    internal fun admins() = accounts.values.filter { it.type == ADMIN }

    /** Absolute URL for a stored path; URLs pass through. */
    internal fun link(p: String?): String? = when {
        p.isNullOrBlank() -> null
        p.startsWith("http://") || p.startsWith("https://") || server == null -> p
        else -> url + p.trimStart('/')
    }

    /** Stored form of a path the app sends back: our own URLs become relative again. */
    internal fun rel(p: String?): String? = p?.trim()?.takeIf { it.isNotEmpty() }
        ?.let { if (server != null && it.startsWith(url)) it.removePrefix(url) else it }

    internal fun iconFor(type: String?, path: String?): String =
        if (type == "Image" && path != null) link(path)!! else link("icons/${(type ?: "File").lowercase()}.png")!!

    internal fun videoLink(id: String?): String? =
        id?.takeIf { it.isNotBlank() }?.let { videoUrl?.invoke(it) ?: "https://vimeo.com/$it" }

    internal fun sizeMb(path: String?): Double =
        files[rel(path)?.lowercase()]?.let { round2(it.bytes.size / 1048576.0) } ?: 0.0

    internal fun page(c: Call, items: List<JsonElement>): JsonObject {
        val size = c.qInt("PageSize")?.takeIf { it > 0 } ?: 10
        val n = c.qInt("PageNumber")?.takeIf { it > 0 } ?: 1
        val pages = ceil(items.size / size.toDouble()).toInt()
        return obj("items" to items.drop((n - 1) * size).take(size), "pageIndex" to n, "totalPages" to pages,
            "totalCount" to items.size, "hasPreviousPage" to (n > 1), "hasNextPage" to (n < pages))
    }

    internal fun keepFile(name: String, bytes: ByteArray, type: String?): String {
        val safe = name.substringAfterLast('/').substringAfterLast('\\')
            .replace(Regex("[^A-Za-z0-9._-]"), "_").trim('.').ifEmpty { "file" }
        val path = "Uploads/${newId("upload")}/$safe"
        val mime = type?.takeIf { it.isNotBlank() && !it.startsWith("application/json") }
            ?: java.net.URLConnection.guessContentTypeFromName(safe) ?: "application/octet-stream"
        files[path.lowercase()] = StoredFile(path, safe, mime, bytes)
        return path
    }

    private fun upload(c: Call): List<String> {
        val parts = multipart(c.contentType, c.raw).filter { it.fileName != null }
        if (parts.isEmpty()) bad("No file was uploaded.", "Files" to "Send at least one file part.")
        return parts.map { link(keepFile(it.fileName!!, it.bytes, it.type))!! }
    }

    internal class Part(val name: String?, val fileName: String?, val type: String?, val bytes: ByteArray)

    /** multipart/form-data; the boundary is taken from the body when the header lacks it. */
    private fun multipart(contentType: String?, body: ByteArray): List<Part> {
        val text = String(body, Charsets.ISO_8859_1)
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType ?: "")?.groupValues?.get(1)
            ?: text.takeIf { it.startsWith("--") }?.substringBefore("\r\n")?.removePrefix("--")
            ?: bad("The request is not multipart/form-data.")
        val delim = "\r\n--$boundary"
        val data = "\r\n" + text
        val parts = mutableListOf<Part>()
        var pos = data.indexOf(delim)
        while (pos >= 0) {
            val start = pos + delim.length
            if (data.startsWith("--", start)) break
            val headEnd = data.indexOf("\r\n\r\n", start)
            val next = data.indexOf(delim, start)
            if (headEnd < 0 || next < 0 || headEnd > next) break
            val head = data.substring(start, headEnd).lines()
            val disp = head.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            fun attr(n: String) = Regex("(?<![A-Za-z*])$n=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
            val type = head.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            val fileName = attr("filename")?.let { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) }
            parts += Part(attr("name"), fileName, type, data.substring(headEnd + 4, next).toByteArray(Charsets.ISO_8859_1))
            pos = next
        }
        return parts
    }

    internal fun icons() {
        val png = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        FILE_TYPES.forEach { t -> "icons/${t.lowercase()}.png".let { files[it] = StoredFile(it, "${t.lowercase()}.png", "image/png", png) } }
    }
}

/** Local start: java stubs.backend.BackendKt [port] [vimeoPort] [adminPhone] [adminPassword]; runs until killed. */
fun main(args: Array<String>) {
    val vimeo = VimeoStub().start(args.getOrNull(1)?.toInt() ?: 0)
    val be = Backend().start(args.getOrNull(0)?.toInt() ?: 0).apply { videoUrl = vimeo::fileUrl }
    val phone = args.getOrNull(2) ?: "500000000"
    val password = args.getOrNull(3) ?: "admin123"
    be.createAccount(phone, password, ADMIN, firstName = "Admin", lastName = "")
    println("backend ${be.url}\nvimeo ${vimeo.url}\nadmin $phone / $password")
    Thread.currentThread().join()
}
