/*
 * Stand-in backend, learning area: categories, home slides, payment methods, courses, lectures,
 * lecture views, enrollments, promo codes, admin home figures and transaction history.
 * See Backend.kt.
 */
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime

internal class Category(val id: Int, var name: String, var image: String?, var fileType: String?)
internal class Slide(val id: Int) {
    var title = ""; var description: String? = null; var image: String? = null; var fileType: String? = null
    var destination: String? = null; var courseId: Int? = null
}
internal class PayMethod(val id: Int) {
    var bankName = ""; var accountHolder = ""; var accountNumber = ""; var iban = ""; var currency = ""
}
internal class Course(val id: Int, val created: LocalDateTime) {
    var title = ""; var description: String? = null; var categoryId = 0; var price = 0.0
    var startDate: String? = null; var endDate: String? = null
    var fileName: String? = null; var fileType: String? = null; var videoId: String? = null
    var libraryFileId: Int? = null; var libraryId: Int? = null
    var setting = JsonObject(); var updated = created; var activity = created
}
internal class Lecture(val id: Int, var courseId: Int, val created: LocalDateTime) {
    var title = ""; var description: String? = null; var isFree = false
    var fileName: String? = null; var fileType: String? = null; var videoId: String? = null
    var libraryFileId: Int? = null; var libraryId: Int? = null
    var attachments = JsonArray(); var activity = created
}
internal class LectureView(val id: Int, val userId: Int, val lectureId: Int, var percentage: Int, var date: LocalDateTime)
internal class Enrollment(val id: Int, val userId: Int, val courseId: Int, val date: LocalDateTime) {
    var paymentMethodId = 0; var attachedFile: String? = null; var promoCode: String? = null
    var amount = 0.0; var status = PENDING; var approvedDate: LocalDateTime? = null
}

private val PAID = setOf(APPROVED, BLOCKED)

internal fun Backend.courseStatus(co: Course): String {
    val today = now().toLocalDate()
    return when {
        parseDate(co.startDate)?.let { today < it } == true -> UPCOMING
        parseDate(co.endDate)?.let { today > it } == true -> FINISHED
        else -> ACTIVE
    }
}

internal fun Backend.buyers(co: Course) = enrollments.values.count { it.courseId == co.id && it.status in PAID }
internal fun Backend.enrollmentOf(userId: Int?, courseId: Int) =
    enrollments.values.lastOrNull { it.userId == userId && it.courseId == courseId }
internal fun Backend.hasAccess(a: Account?, l: Lecture): Boolean = l.isFree || a?.type == ADMIN ||
    (enrollmentOf(a?.id, l.courseId)?.status == APPROVED && courses[l.courseId]?.let { courseStatus(it) } != UPCOMING)

private fun JsonObject.flag(k: String) = b(k) == true
internal fun effectivePrice(co: Course) =
    if (co.setting.flag("hasDiscount")) round2(co.price * (100 - (co.setting.i("discountPercentage") ?: 0)) / 100.0) else co.price

/** fileName, fileType, videoId and path of an item that may point at a library file instead. */
internal fun Backend.fileOf(fileName: String?, fileType: String?, videoId: String?, libFileId: Int?): List<String?> {
    val lf = libFileId?.let { libFiles[it] }
    val name = fileName ?: lf?.fileName
    val vid = videoId ?: lf?.videoId
    val type = fileType ?: lf?.fileType ?: name?.let { typeOfName(it) } ?: vid?.let { "Video" }
    return listOf(name, type, vid, link(name) ?: videoLink(vid))
}

/**
 * A new file (no libraryFileId) sent with the libraryId the user chose for it becomes a file of that
 * library; returns its id, for the course, lecture or attachment to point at.
 */
private fun Backend.fileIntoLibrary(b: JsonObject, path: String?, title: String?): Int? {
    val name = rel(path)
    val vid = b.s("videoId")?.ifBlank { null }
    val libId = b.i("libraryId")?.takeIf { libraries.containsKey(it) }
    if (libId == null || b.i("libraryFileId") != null || (name == null && vid == null)) return null
    return saveLibFile(null, obj("libraryId" to libId, "title" to (title ?: name?.substringAfterLast('/') ?: vid),
        "fileType" to b.s("fileType"), "fileName" to name, "videoId" to vid)).id
}

private fun Backend.settingJson(co: Course, viewer: Account?): JsonObject = co.setting.deepCopy().apply {
    addProperty("id", co.id)
    if (viewer?.type != ADMIN) add("promoCode", null)
}

internal fun Backend.courseItem(co: Course, viewer: Account?): JsonObject {
    val (name, type, vid, path) = fileOf(co.fileName, co.fileType, co.videoId, co.libraryFileId)
    val e = enrollmentOf(viewer?.id, co.id)
    return obj("description" to co.description, "duration" to 0, "fileName" to name, "filePath" to path,
        "fileType" to type, "iconPath" to iconFor(type, name), "id" to co.id,
        "numberOfLectures" to lectures.values.count { it.courseId == co.id }, "title" to co.title, "videoId" to vid,
        "numberOfParticipant" to buyers(co).toString(), "price" to co.price, "hasDiscount" to co.setting.flag("hasDiscount"),
        "discountValue" to round2(co.price - effectivePrice(co)), "priceAfterDiscount" to effectivePrice(co),
        "startDate" to co.startDate, "endDate" to co.endDate, "categoryId" to co.categoryId,
        "categoryName" to categories[co.categoryId]?.name, "courseStatus" to courseStatus(co),
        "participantEnrollmentStatus" to (e?.status ?: "0"), "enrollmentId" to e?.id)
}

internal fun Backend.courseDetail(co: Course, viewer: Account?): JsonObject {
    val (name, type, vid, path) = fileOf(co.fileName, co.fileType, co.videoId, co.libraryFileId)
    val e = enrollmentOf(viewer?.id, co.id)
    return obj("categoryId" to co.categoryId, "category" to categories[co.categoryId]?.let { categoryJson(it) },
        "courseSetting" to settingJson(co, viewer), "description" to co.description, "endDate" to co.endDate,
        "fileName" to name, "fileType" to type, "libraryFileId" to co.libraryFileId, "libraryId" to co.libraryId,
        "price" to co.price, "startDate" to co.startDate, "title" to co.title, "videoId" to vid,
        "iconPath" to iconFor(type, name), "id" to co.id, "lastUpdatedDate" to co.updated.toLocalDate().toString(),
        "isPurchased" to (e?.status in PAID), "priceAfterDiscount" to effectivePrice(co),
        "participantEnrollmentStatus" to (e?.status ?: "0"), "participantEnrollmentStatusName" to (e?.status ?: "Not enrolled"),
        "filePath" to path, "courseStatus" to courseStatus(co), "numberOfLectures" to lectures.values.count { it.courseId == co.id },
        "numberOfParticipant" to buyers(co).toString())
}

internal fun Backend.categoryJson(k: Category) =
    obj("id" to k.id, "name" to k.name, "imagePath" to link(k.image), "fileName" to k.image, "fileType" to (k.fileType ?: "Image"))

private fun Backend.slideJson(s: Slide) = obj("id" to s.id, "title" to s.title, "description" to s.description,
    "imagePath" to (link(s.image) ?: ""), "fileName" to (s.image ?: ""), "fileType" to (s.fileType ?: "Image"),
    "slideDestination" to s.destination, "courseId" to s.courseId, "courseName" to s.courseId?.let { courses[it]?.title })

private fun payJson(p: PayMethod) = obj("id" to p.id, "bankName" to p.bankName, "accountHolder" to p.accountHolder,
    "accountNumber" to p.accountNumber, "iban" to p.iban, "currency" to p.currency)

private fun Backend.lectureJson(l: Lecture, viewer: Account?, full: Boolean): JsonObject {
    val (name, type, vid, path) = fileOf(l.fileName, l.fileType, l.videoId, l.libraryFileId)
    val open = hasAccess(viewer, l)
    val o = obj("id" to l.id, "courseId" to l.courseId, "title" to l.title, "description" to l.description,
        "fileName" to (if (open) name else null), "fileType" to type, "filePath" to (if (open) path else ""),
        "videoId" to (if (open) vid else null), "iconPath" to iconFor(type, name), "isFreeLecture" to l.isFree,
        "numberOfParticipants" to views.values.filter { it.lectureId == l.id }.map { it.userId }.distinct().size,
        "numberOfAttachments" to l.attachments.size(), "isLocked" to !open)
    if (full) { o.add("libraryFileId", je(l.libraryFileId)); o.add("libraryId", je(l.libraryId)); o.add("attachments", l.attachments) }
    return o
}

internal fun Backend.enrollmentJson(e: Enrollment): JsonObject {
    val u = accounts[e.userId]
    val img = link(u?.image) ?: ""
    return obj("courseTitle" to (courses[e.courseId]?.title ?: ""), "enrollmentDate" to e.date.iso(), "id" to e.id,
        "imagePath" to img, "userImagePath" to img, "mobileNumber" to (u?.phone ?: ""), "name" to (u?.name ?: ""),
        "userId" to e.userId, "status" to e.status, "userName" to (u?.name ?: ""), "userMobileNumber" to (u?.phone ?: ""),
        "enrollmentStatus" to e.status, "enrollmentStatusName" to e.status, "attachedFile" to link(e.attachedFile),
        "courseId" to e.courseId, "paymentMethodId" to e.paymentMethodId,
        "bankName" to payMethods[e.paymentMethodId]?.bankName, "promoCode" to e.promoCode, "amount" to e.amount,
        "approvedDate" to e.approvedDate?.iso())
}

private fun Backend.course(id: Int) = courses[id] ?: notFound("Course", id)

/** The price after the course's promo code, or a 400 naming PromoCode. */
internal fun Backend.promoPrice(co: Course, code: String?): Double {
    val s = co.setting
    val today = now().toLocalDate()
    val ok = !code.isNullOrBlank() && s.flag("hasPromoCode") && s.s("promoCode")?.equals(code.trim(), true) == true &&
        parseDate(s.s("promoCodeStartDate"))?.let { today >= it } != false &&
        parseDate(s.s("promoCodeEndDate"))?.let { today <= it } != false
    if (!ok) bad("The promo code is not valid for this course.", "PromoCode" to "The promo code is not valid for this course.")
    return round2(effectivePrice(co) * (100 - (s.i("promoCodeDiscountPercentage") ?: 0)) / 100.0)
}

private fun Backend.applyCourse(co: Course, b: JsonObject) {
    val chk = Check()
    val title = if (b.key("title") != null) b.s("title")?.trim() else co.title
    chk.need(!title.isNullOrEmpty(), "Title", "The course title is required.")
    val catId = b.i("categoryId") ?: b.o("category")?.i("id") ?: co.categoryId
    chk.need(categories.containsKey(catId), "CategoryId", "Choose an existing category.")
    val price = if (b.key("price") != null) b.d("price") else co.price
    chk.need(price != null && price >= 0, "Price", "The price must be zero or more.")
    val start = if (b.key("startDate") != null) b.s("startDate") else co.startDate
    val end = if (b.key("endDate") != null) b.s("endDate") else co.endDate
    start?.let { chk.need(parseDate(it) != null, "StartDate", "The start date is not a date.") }
    end?.let { chk.need(parseDate(it) != null, "EndDate", "The end date is not a date.") }
    val (sd, ed) = parseDate(start) to parseDate(end)
    if (sd != null && ed != null) chk.need(!ed.isBefore(sd), "EndDate", "The end date must not be before the start date.")
    val set = b.o("courseSetting") ?: co.setting
    if (set.flag("hasDiscount")) chk.need(set.i("discountPercentage") in 0..100, "DiscountPercentage", "The discount must be between 0 and 100.")
    if (set.flag("hasPromoCode")) {
        chk.need(!set.s("promoCode").isNullOrBlank(), "PromoCode", "The promo code is required.")
        chk.need(set.i("promoCodeDiscountPercentage") in 0..100, "PromoCodeDiscountPercentage", "The promo discount must be between 0 and 100.")
    }
    b.i("libraryFileId")?.let { chk.need(libFiles.containsKey(it), "LibraryFileId", "Choose an existing library file.") }
    chk.done()
    co.title = title!!; co.categoryId = catId; co.price = price!!; co.startDate = start; co.endDate = end
    b.key("description")?.let { co.description = b.s(it) }
    b.key("fileName")?.let { co.fileName = rel(b.s(it)) }
    b.key("fileType")?.let { co.fileType = b.s(it) }
    b.key("videoId")?.let { co.videoId = b.s(it)?.ifBlank { null } }
    b.key("libraryFileId")?.let { co.libraryFileId = b.i(it) }
    b.key("libraryId")?.let { co.libraryId = b.i(it) }
    fileIntoLibrary(b, b.s("fileName"), null)?.let { co.libraryFileId = it }
    co.setting = set.deepCopy().apply { remove("id") }
    co.updated = now(); co.activity = now()
}

private fun Backend.applyLecture(l: Lecture, b: JsonObject) {
    val chk = Check()
    val courseId = b.i("courseId") ?: l.courseId
    chk.need(courses.containsKey(courseId), "CourseId", "Choose an existing course.")
    val title = if (b.key("title") != null) b.s("title")?.trim() else l.title
    chk.need(!title.isNullOrEmpty(), "Title", "The lecture title is required.")
    b.i("libraryFileId")?.let { chk.need(libFiles.containsKey(it), "LibraryFileId", "Choose an existing library file.") }
    chk.done()
    l.courseId = courseId; l.title = title!!
    b.key("description")?.let { l.description = b.s(it) }
    b.key("isFreeLecture")?.let { l.isFree = b.b(it) == true }
    b.key("fileName")?.let { l.fileName = rel(b.s(it)) }
    b.key("fileType")?.let { l.fileType = b.s(it) }
    b.key("videoId")?.let { l.videoId = b.s(it)?.ifBlank { null } }
    b.key("libraryFileId")?.let { l.libraryFileId = b.i(it) }
    b.key("libraryId")?.let { l.libraryId = b.i(it) }
    fileIntoLibrary(b, b.s("fileName"), l.title)?.let { l.libraryFileId = it }
    b.key("attachments")?.let {
        l.attachments = b.a(it)?.deepCopy() ?: JsonArray()
        l.attachments.filterIsInstance<JsonObject>().forEach { a ->
            fileIntoLibrary(a, a.s("filePath"), a.s("title") ?: a.s("fileName"))?.let { id -> a.addProperty("libraryFileId", id) }
        }
    }
    l.activity = now()
    courses[courseId]?.let { it.updated = now(); it.activity = now() }
}

internal fun Backend.courseRoutes() {
    route("GET", "api/CourseCategories") { c -> json(page(c, categories.values.map { categoryJson(it) })) }
    route("GET", "api/CourseCategories/{id}") { c -> json(categoryJson(categories[c.id()] ?: notFound("Category", c.id()))) }
    fun saveCategory(k: Category?, b: JsonObject): Category {
        val name = b.s("name")?.trim()
        val chk = Check()
        chk.need(!name.isNullOrEmpty(), "Name", "The category name is required.")
        chk.need(categories.values.none { it.name.equals(name, true) && it.id != k?.id }, "Name", "A category with this name exists.")
        chk.done()
        val image = rel(b.s("imagePath") ?: b.s("fileName"))
        val cat = k ?: Category(newId("category"), name!!, image, null).also { categories[it.id] = it }
        cat.name = name!!
        if (image != null) cat.image = image
        cat.fileType = b.s("fileType") ?: cat.fileType ?: "Image"
        return cat
    }
    route("POST", "api/CourseCategories", Auth.ADMIN) { c -> json(categoryJson(saveCategory(null, c.body))) }
    route("PUT", "api/CourseCategories/{id}", Auth.ADMIN) { c ->
        json(categoryJson(saveCategory(categories[c.id()] ?: notFound("Category", c.id()), c.body)))
    }
    route("DELETE", "api/CourseCategories/{id}", Auth.ADMIN) { c ->
        val id = c.id()
        categories[id] ?: notFound("Category", id)
        if (courses.values.any { it.categoryId == id }) bad("This category still has courses.")
        categories.remove(id)
        text("Deleted")
    }

    route("GET", "api/HomeSlides") { c -> json(page(c, slides.values.map { slideJson(it) })) }
    route("GET", "api/HomeSlides/{id}") { c -> json(slideJson(slides[c.id()] ?: notFound("Slide", c.id()))) }
    fun saveSlide(s: Slide?, b: JsonObject): Slide {
        val image = rel(b.s("imagePath") ?: b.s("fileName")) ?: s?.image
        val dest = b.s("slideDestination")
        val courseId = b.i("courseId")
        val chk = Check()
        chk.need(!b.s("title").isNullOrBlank(), "Title", "The slide title is required.")
        chk.need(image != null, "ImagePath", "The slide image is required.")
        if (dest.equals("Courses", true) || courseId != null)
            chk.need(courseId != null && courses.containsKey(courseId), "CourseId", "Choose an existing course.")
        chk.done()
        val sl = s ?: Slide(newId("slide")).also { slides[it.id] = it }
        sl.title = b.s("title")!!.trim(); sl.description = b.s("description"); sl.image = image
        sl.fileType = b.s("fileType") ?: "Image"; sl.destination = dest ?: courseId?.let { "Courses" }; sl.courseId = courseId
        return sl
    }
    route("POST", "api/HomeSlides", Auth.ADMIN) { c -> json(slideJson(saveSlide(null, c.body))) }
    route("PUT", "api/HomeSlides/{id}", Auth.ADMIN) { c -> json(slideJson(saveSlide(slides[c.id()] ?: notFound("Slide", c.id()), c.body))) }
    route("DELETE", "api/HomeSlides/{id}", Auth.ADMIN) { c -> slides.remove(c.id()) ?: notFound("Slide", c.id()); text("Deleted") }

    route("GET", "api/PaymentMethods", Auth.USER) { c -> json(page(c, payMethods.values.map { payJson(it) })) }
    route("GET", "api/PaymentMethods/{id}", Auth.USER) { c -> json(payJson(payMethods[c.id()] ?: notFound("Payment method", c.id()))) }
    fun savePay(p: PayMethod?, b: JsonObject): PayMethod {
        val chk = Check()
        listOf("BankName", "AccountHolder", "AccountNumber").forEach { chk.need(!b.s(it).isNullOrBlank(), it, "The $it field is required.") }
        chk.done()
        val pm = p ?: PayMethod(newId("payment")).also { payMethods[it.id] = it }
        pm.bankName = b.s("bankName")!!.trim(); pm.accountHolder = b.s("accountHolder")!!.trim()
        pm.accountNumber = b.s("accountNumber")!!.trim(); pm.iban = b.s("iban")?.trim() ?: ""; pm.currency = b.s("currency")?.trim() ?: ""
        return pm
    }
    route("POST", "api/PaymentMethods", Auth.ADMIN) { c -> json(payJson(savePay(null, c.body))) }
    route("PUT", "api/PaymentMethods/{id}", Auth.ADMIN) { c -> json(payJson(savePay(payMethods[c.id()] ?: notFound("Payment method", c.id()), c.body))) }
    route("DELETE", "api/PaymentMethods/{id}", Auth.ADMIN) { c -> payMethods.remove(c.id()) ?: notFound("Payment method", c.id()); text("Deleted") }

    route("GET", "api/Courses") { c ->
        var list = courses.values.toList()
        c.qInt("CategoryId")?.let { id -> list = list.filter { it.categoryId == id } }
        c.q("Status")?.let { s -> list = list.filter { courseStatus(it).equals(s, true) } }
        c.q("Title")?.let { t -> list = list.filter { it.title.contains(t, true) || it.description?.contains(t, true) == true } }
        if (c.qBool("IsRecentlyViewed") == true) {
            val last = views.values.filter { it.userId == c.user?.id }
                .groupBy { lectures[it.lectureId]?.courseId }.mapValues { (_, v) -> v.maxOf { it.date } }
            list = list.filter { it.id in last }.sortedByDescending { last[it.id] }
        }
        if (c.qBool("IsMostPopular") == true)
            list = list.sortedWith(compareByDescending<Course> { it.setting.flag("markAsMostPopular") }.thenByDescending { buyers(it) })
        if (c.qBool("IsTopSelling") == true) list = list.filter { buyers(it) > 0 }.sortedByDescending { buyers(it) }
        if (c.qBool("IsRecentlyActive") == true) list = list.sortedByDescending { it.activity }
        json(page(c, list.map { courseItem(it, c.user) }))
    }
    route("GET", "api/Courses/Me", Auth.PARTICIPANT) { c ->
        val status = c.q("Status")
        var mine = enrollments.values.filter { it.userId == c.me.id }.sortedByDescending { it.id }
            .filter { e ->
                val co = courses[e.courseId] ?: return@filter false
                when {
                    status == null -> true
                    status.equals(PENDING, true) -> e.status == PENDING
                    listOf(ACTIVE, FINISHED, UPCOMING).any { it.equals(status, true) } -> e.status == APPROVED && courseStatus(co).equals(status, true)
                    else -> e.status.equals(status, true)
                }
            }
        c.qInt("CategoryId")?.let { id -> mine = mine.filter { courses[it.courseId]!!.categoryId == id } }
        c.q("Title")?.let { t -> mine = mine.filter { courses[it.courseId]!!.title.contains(t, true) } }
        json(page(c, mine.map { e ->
            courseItem(courses[e.courseId]!!, c.me).apply {
                addProperty("enrollmentStatus", e.status); addProperty("enrollmentId", e.id)
                add("attachedFile", je(link(e.attachedFile))); addProperty("amount", e.amount)
            }
        }))
    }
    route("GET", "api/Courses/{id}") { c -> json(courseDetail(course(c.id()), c.user)) }
    route("POST", "api/Courses", Auth.ADMIN) { c ->
        val co = Course(newId("course"), now())
        applyCourse(co, c.body)
        courses[co.id] = co
        json(courseDetail(co, c.user))
    }
    route("PUT", "api/Courses/{id}", Auth.ADMIN) { c -> applyCourse(course(c.id()), c.body); text("Updated") }
    route("DELETE", "api/Courses/{id}", Auth.ADMIN) { c ->
        val co = course(c.id())
        if (enrollments.values.any { it.courseId == co.id && it.status != REJECTED }) bad("This course has enrollments and cannot be deleted.")
        enrollments.values.removeIf { it.courseId == co.id }
        val gone = lectures.values.filter { it.courseId == co.id }.map { it.id }.toSet()
        lectures.keys.removeAll(gone)
        views.values.removeIf { it.lectureId in gone }
        slides.values.filter { it.courseId == co.id }.forEach { it.courseId = null; it.destination = null }
        courses.remove(co.id)
        text("Deleted")
    }

    route("GET", "api/Lectures") { c ->
        val courseId = c.qInt("CourseId")
        var list = lectures.values.toList()
        if (courseId != null) list = list.filter { it.courseId == courseId }
        if (c.qBool("IsRecentActive") == true) {
            list = list.filter { courseId != null || hasAccess(c.user, it) }.sortedByDescending { l ->
                maxOf(l.activity, views.values.filter { it.lectureId == l.id }.maxOfOrNull { it.date } ?: l.activity)
            }
        }
        json(page(c, list.map { lectureJson(it, c.user, false) }))
    }
    route("GET", "api/Lectures/{id}") { c -> json(lectureJson(lectures[c.id()] ?: notFound("Lecture", c.id()), c.user, true)) }
    route("POST", "api/Lectures", Auth.ADMIN) { c ->
        val l = Lecture(newId("lecture"), 0, now())
        applyLecture(l, c.body)
        lectures[l.id] = l
        json(lectureJson(l, c.user, true))
    }
    route("PUT", "api/Lectures/{id}", Auth.ADMIN) { c -> applyLecture(lectures[c.id()] ?: notFound("Lecture", c.id()), c.body); text("Updated") }
    route("DELETE", "api/Lectures/{id}", Auth.ADMIN) { c ->
        val l = lectures.remove(c.id()) ?: notFound("Lecture", c.id())
        views.values.removeIf { it.lectureId == l.id }
        text("Deleted")
    }

    route("POST", "api/UserLectures", Auth.USER) { c ->
        val id = c.body.i("lectureId") ?: bad("The lecture id is required.", "LectureId" to "The lecture id is required.")
        val l = lectures[id] ?: notFound("Lecture", id)
        if (!hasAccess(c.me, l)) throw ApiError(403, "Buy the course to watch this lecture.")
        val pct = (c.body.i("viewPercentage") ?: 0).coerceIn(0, 100)
        val v = views.values.firstOrNull { it.userId == c.me.id && it.lectureId == id }
            ?: LectureView(newId("view"), c.me.id, id, 0, now()).also { views[it.id] = it }
        v.percentage = maxOf(v.percentage, pct); v.date = now()
        l.activity = now(); courses[l.courseId]?.activity = now()
        text("Saved")
    }
    route("GET", "api/UserLectures", Auth.ADMIN) { c ->
        val lectureId = c.qInt("LectureId") ?: bad("The lecture id is required.", "LectureId" to "The lecture id is required.")
        val l = lectures[lectureId] ?: notFound("Lecture", lectureId)
        val type = c.q("ParticipantType")
        val list = views.values.filter { it.lectureId == lectureId }.filter { v ->
            val paid = enrollmentOf(v.userId, l.courseId)?.status in PAID
            type == null || (type.equals("PaidParticipant", true) && paid) || (type.equals("FreeParticipant", true) && !paid)
        }
        json(page(c, list.map { v ->
            val u = accounts[v.userId]
            obj("id" to v.id, "userId" to v.userId, "userImagePath" to (link(u?.image) ?: ""), "userMobileNumber" to (u?.phone ?: ""),
                "userName" to (u?.name ?: ""), "viewPercentage" to v.percentage, "date" to v.date.iso())
        }))
    }

    route("GET", "api/CourseEnrollments", Auth.ADMIN) { c ->
        var list = enrollments.values.sortedByDescending { it.id }
        c.qInt("CourseId")?.let { id -> list = list.filter { it.courseId == id } }
        c.q("Status")?.let { s -> list = list.filter { it.status.equals(s, true) } }
        json(page(c, list.map { enrollmentJson(it) }))
    }
    route("POST", "api/CourseEnrollments", Auth.PARTICIPANT) { c ->
        val b = c.body
        val chk = Check()
        val co = b.i("courseId")?.let { courses[it] }
        chk.need(co != null, "CourseId", "Choose an existing course.")
        chk.need(b.i("paymentMethodId")?.let { payMethods[it] } != null, "PaymentMethodId", "Choose an existing payment method.")
        chk.done()
        co!!
        enrollmentOf(c.me.id, co.id)?.takeIf { it.status != REJECTED }?.let { bad("You already have a ${it.status.lowercase()} enrollment in this course.") }
        if (co.setting.flag("stopEnrollment")) bad("Enrollment in this course is closed.")
        if (courseStatus(co) == FINISHED) bad("This course has finished.")
        val promo = b.s("promoCode")?.takeIf { it.isNotBlank() && b.b("hasPromoCode") != false }
        val e = Enrollment(newId("enrollment"), c.me.id, co.id, now())
        e.paymentMethodId = b.i("paymentMethodId")!!
        e.attachedFile = rel(b.s("attachedFile"))
        e.promoCode = promo
        e.amount = if (promo != null) promoPrice(co, promo) else effectivePrice(co)
        enrollments[e.id] = e
        co.activity = now()
        if (settings.b("enableRequestNotifications") != false) admins().forEach {
            notify(it.id, "New enrollment request", "${c.me.name} asked to join ${co.title}.", "GetCourseEnrollmentById",
                e.id, co.id, c.me.name, link(e.attachedFile))
        }
        json(enrollmentJson(e))
    }
    route("DELETE", "api/CourseEnrollments/{courseId}/Cancel", Auth.PARTICIPANT) { c ->
        val e = enrollmentOf(c.me.id, c.id("courseId")) ?: notFound("Enrollment in course", c.id("courseId"))
        if (e.status != PENDING) bad("Only a pending enrollment can be cancelled.")
        enrollments.remove(e.id)
        text("Cancelled")
    }
    route("PUT", "api/CourseEnrollments/{courseId}/AttachFileEnrollment", Auth.PARTICIPANT) { c ->
        val e = enrollmentOf(c.me.id, c.id("courseId")) ?: notFound("Enrollment in course", c.id("courseId"))
        val file = rel(c.body.s("attachedFile")) ?: bad("The file is required.", "AttachedFile" to "The file is required.")
        if (e.status != PENDING) bad("A file can only be attached to a pending enrollment.")
        e.attachedFile = file
        text("Attached")
    }
    route("PUT", "api/CourseEnrollments/{id}/Manage", Auth.ADMIN) { c ->
        val e = enrollments[c.id()] ?: notFound("Enrollment", c.id())
        val to = listOf(APPROVED, REJECTED, BLOCKED).firstOrNull { it.equals(c.body.s("status"), true) }
            ?: bad("The status must be Approved, Rejected or Blocked.", "Status" to "The status must be Approved, Rejected or Blocked.")
        val allowed = when (e.status) {
            PENDING -> to == APPROVED || to == REJECTED
            APPROVED -> to == BLOCKED
            BLOCKED -> to == APPROVED
            else -> false
        }
        if (!allowed) bad("An enrollment that is ${e.status} cannot become $to.")
        if (to == APPROVED && e.approvedDate == null) e.approvedDate = now()
        e.status = to
        val title = courses[e.courseId]?.title ?: ""
        notify(e.userId, "Enrollment ${to.lowercase()}", "Your enrollment in $title is now $to.", "GetCourseById", e.courseId, e.courseId, title, null)
        okTrue()
    }
    route("GET", "api/CourseEnrollments/ValidatePromoCode") { c ->
        val co = course(c.qInt("CourseId") ?: bad("The course id is required.", "CourseId" to "The course id is required."))
        val price = promoPrice(co, c.q("PromoCode"))
        json(obj("promoCode" to co.setting.s("promoCode"), "promoCodeEndDate" to (co.setting.s("promoCodeEndDate") ?: ""),
            "discountValue" to (co.setting.i("promoCodeDiscountPercentage") ?: 0).toDouble(), "priceAfterDiscount" to price))
    }
    route("GET", "api/CourseEnrollments/TransactionHistory", Auth.ADMIN) { c ->
        val from = c.q("FromDate")?.let { parseDate(it) ?: bad("FromDate is not a date.", "FromDate" to "Use yyyy-MM-dd.") }
        val to = c.q("ToDate")?.let { parseDate(it) ?: bad("ToDate is not a date.", "ToDate" to "Use yyyy-MM-dd.") }
        val paid = enrollments.values.filter { e ->
            val d = e.approvedDate?.toLocalDate()
            e.status in PAID && d != null && (from == null || d >= from) && (to == null || d <= to) &&
                (c.qInt("CourseId") == null || e.courseId == c.qInt("CourseId"))
        }
        val byCourse = paid.groupBy { it.courseId }.map { (id, es) ->
            obj("courseId" to id, "title" to (courses[id]?.title ?: ""), "totalCourseAmount" to round2(es.sumOf { it.amount }), "numOfBuyer" to es.size)
        }
        json(obj("totalAmount" to round2(paid.sumOf { it.amount }), "fromDate" to (c.q("FromDate") ?: ""),
            "toDate" to (c.q("ToDate") ?: ""), "courses" to byCourse))
    }

    route("GET", "api/Home", Auth.ADMIN) { _ ->
        val since = now().minusMonths(3)
        json(obj("numOfParticipant" to accounts.values.count { it.type == PARTICIPANT && it.verified },
            "numOfActiveCourses" to courses.values.count { courseStatus(it) == ACTIVE },
            "moneyLastThreeMonthes" to round2(enrollments.values.filter { it.status in PAID && it.approvedDate?.isAfter(since) == true }.sumOf { it.amount })))
    }
}
