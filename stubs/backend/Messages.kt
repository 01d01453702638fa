/*
 * Stand-in backend, people and messages area: messages and threads, the notifications log, users
 * (list, unconfirmed, block/unblock, confirm), admin settings, contact info and app texts.
 * See Backend.kt.
 */
package stubs.backend

import java.time.LocalDateTime

internal class Conversation(val id: Int, val participantId: Int, val courseId: Int?)
internal class Msg(val id: Int, val conversationId: Int, val senderId: Int, val senderType: String, val date: LocalDateTime) {
    var text: String? = null; var fileName: String? = null; var fileType: String? = null
    var title: String? = null; var videoId: String? = null
}
internal class Notice(val id: Int, val userId: Int, val title: String, val message: String, val data: com.google.gson.JsonObject, val date: LocalDateTime)

internal fun Backend.notify(userId: Int, title: String, message: String, type: String, id: Int?, courseId: Int?, name: String?, path: String?) {
    val to = accounts[userId] ?: return
    val data = obj("tittle" to title, "body" to message, "id" to id, "notificationType" to type, "userType" to to.type,
        "courseId" to courseId, "name" to name, "path" to path)
    val n = Notice(newId("notice"), userId, title, message, data, now())
    notices[n.id] = n
}

internal fun Backend.noticeJson(n: Notice) =
    obj("id" to n.id, "title" to n.title, "message" to n.message, "date" to n.date.iso(), "notificationData" to n.data)

private fun Backend.person(a: Account?) =
    a?.let { obj("id" to it.id, "imagePath" to (link(it.image) ?: ""), "name" to it.name) }

private fun Backend.msgJson(m: Msg, conv: Conversation): com.google.gson.JsonObject {
    val type = m.fileType ?: m.fileName?.let { typeOfName(it) }
    return obj("courseId" to conv.courseId, "fileName" to m.fileName, "fileType" to type, "messageText" to m.text,
        "participantId" to conv.participantId, "senderUserType" to m.senderType, "title" to m.title, "videoId" to m.videoId,
        "id" to m.id, "iconPath" to (if (m.fileName != null || m.videoId != null) iconFor(type, m.fileName) else null),
        "filePath" to (link(m.fileName) ?: videoLink(m.videoId)), "date" to m.date.iso(), "senderId" to m.senderId)
}

private fun Backend.usersRowJson(a: Account, courseTitle: String?) = obj(
    "courseTitle" to (courseTitle ?: ""), "enrollmentDate" to a.created.iso(), "id" to a.id,
    "imagePath" to (link(a.image) ?: ""), "userImagePath" to (link(a.image) ?: ""), "mobileNumber" to a.phone,
    "name" to a.name, "userId" to a.id, "status" to a.status, "userName" to a.name, "userMobileNumber" to a.phone,
    "email" to a.email,
)

private fun matches(a: Account, text: String?) = text == null ||
    listOfNotNull(a.name, a.phone, a.email).any { it.contains(text, true) }

/**
 * Test API: sends a text, or a stored file (storeFile's path), as the account with this phone, as POST api/Messages
 * does (an admin names the participant).
 */
fun Backend.sendMessage(fromPhone: String, text: String?, courseId: Int? = null, toParticipantPhone: String? = null,
                        fileName: String? = null, fileType: String? = null) {
    val (from, to) = synchronized(lock) {
        (findAccount(fromPhone) ?: error("No account for $fromPhone")) to toParticipantPhone?.let { findAccount(it) ?: error("No account for $it") }
    }
    invoke("POST", "api/Messages", from, obj("messageText" to text, "courseId" to courseId, "participantId" to to?.id,
        "fileName" to fileName, "fileType" to fileType, "title" to fileName?.substringAfterLast('/')))
}

/** Test API: the messages of a participant's chat (general, or about one course), oldest first, as GET api/Messages lists them. */
fun Backend.messagesOf(participantPhone: String, courseId: Int? = null): List<com.google.gson.JsonObject> = synchronized(lock) {
    val p = findAccount(participantPhone) ?: return emptyList()
    val conv = conversations.values.firstOrNull { it.participantId == p.id && it.courseId == courseId } ?: return emptyList()
    messages.values.filter { it.conversationId == conv.id }.map { msgJson(it, conv) }
}

/** Test API: the Firebase tokens PUT api/Account/UpdateUserFirebaseToken stored for the account with this phone. */
fun Backend.firebaseTokensOf(phone: String): List<String> = synchronized(lock) {
    findAccount(phone)?.devices?.values?.mapNotNull { it.s("token") } ?: emptyList()
}

internal fun Backend.messageRoutes() {
    fun conversation(participantId: Int, courseId: Int?) =
        conversations.values.firstOrNull { it.participantId == participantId && it.courseId == courseId }

    route("GET", "api/Messages", Auth.USER) { c ->
        val courseId = c.qInt("CourseId")
        val participant = if (c.isAdmin) {
            val pid = c.qInt("ParticipantId") ?: bad("The participant id is required.", "ParticipantId" to "The participant id is required.")
            accounts[pid]?.takeIf { it.type == PARTICIPANT } ?: notFound("Participant", pid)
        } else c.me
        courseId?.let { if (!courses.containsKey(it)) notFound("Course", it) }
        val conv = conversation(participant.id, courseId)
        val list = conv?.let { cv -> messages.values.filter { it.conversationId == cv.id }.map { msgJson(it, cv) } } ?: emptyList()
        json(obj("id" to conv?.id, "admin" to person(admins().firstOrNull() ?: system), "participant" to person(participant),
            "messages" to list))
    }

    route("POST", "api/Messages", Auth.USER) { c ->
        val b = c.body
        val courseId = b.i("courseId")
        val me = c.me
        val participant = if (me.type == ADMIN) {
            val pid = b.i("participantId") ?: bad("The participant id is required.", "ParticipantId" to "The participant id is required.")
            accounts[pid]?.takeIf { it.type == PARTICIPANT } ?: notFound("Participant", pid)
        } else me
        val co = courseId?.let { courses[it] ?: notFound("Course", it) }
        if (b.s("messageText").isNullOrBlank() && b.s("fileName").isNullOrBlank() && b.s("videoId").isNullOrBlank())
            bad("The message is empty.", "MessageText" to "Write a message or attach a file.")
        if (me.type == PARTICIPANT) {
            if (co == null && settings.b("enableSupportMessages") == false) bad("Support messages are turned off.")
            if (co != null && settings.b("enableCourseMessages") == false) bad("Course messages are turned off.")
            if (co != null && enrollmentOf(me.id, co.id)?.status != APPROVED) throw ApiError(403, "Only approved participants can message about this course.")
        }
        val conv = conversation(participant.id, courseId)
            ?: Conversation(newId("conversation"), participant.id, courseId).also { conversations[it.id] = it }
        val m = Msg(newId("message"), conv.id, me.id, me.type, now())
        m.text = b.s("messageText")?.ifBlank { null }; m.fileName = rel(b.s("fileName")); m.fileType = b.s("fileType")
        m.title = b.s("title")?.let { rel(it) }; m.videoId = b.s("videoId")?.ifBlank { null }
        messages[m.id] = m
        if (settings.b("enableMessagesNotifications") != false) {
            val body = "${me.name}: ${m.text ?: "sent a file"}"
            val type = if (co != null) "GetCourseMessages" else "GetGeneralMessages"
            val receivers = if (me.type == ADMIN) listOf(participant) else admins()
            receivers.forEach { notify(it.id, co?.title ?: "New message", body, type, if (me.type == ADMIN) courseId else participant.id, courseId, me.name, link(m.fileName)) }
        }
        text("Sent")
    }

    route("GET", "api/Messages/threads", Auth.ADMIN) { c ->
        val courseId = c.qInt("CourseId")
        val search = c.q("SearchText")
        val rows = conversations.values.filter { it.courseId == courseId }
            .mapNotNull { cv -> messages.values.lastOrNull { it.conversationId == cv.id }?.let { cv to it } }
            .filter { (cv, _) -> accounts[cv.participantId]?.let { matches(it, search) } == true }
            .sortedByDescending { it.second.id }
        json(page(c, rows.map { (cv, last) ->
            obj("id" to cv.id, "participant" to person(accounts[cv.participantId]),
                "lastMessage" to (last.text ?: last.title ?: last.fileName?.substringAfterLast('/') ?: ""),
                "courseId" to cv.courseId, "date" to last.date.iso())
        }))
    }

    route("GET", "api/MessagesLog/Notifications", Auth.USER) { c ->
        json(page(c, notices.values.filter { it.userId == c.me.id }.sortedByDescending { it.id }.map { noticeJson(it) }))
    }

    route("GET", "/api/Users", Auth.ADMIN) { c ->
        val courseId = c.qInt("CourseId")
        val status = c.q("Status")
        val list = accounts.values.filter { it.type == PARTICIPANT && it.verified }
            .filter { status == null || it.status.equals(status, true) }
            .filter { matches(it, c.q("SearchText")) }
            .filter { a -> courseId == null || enrollmentOf(a.id, courseId)?.status in setOf(APPROVED, BLOCKED) }
        json(page(c, list.map { usersRowJson(it, courseId?.let { id -> courses[id]?.title }) }))
    }
    route("GET", "/api/Users/UnconfirmedUsers", Auth.ADMIN) { c ->
        val list = accounts.values.filter { it.type == PARTICIPANT && !it.verified && matches(it, c.q("SearchText")) }
        json(page(c, list.map {
            obj("id" to it.id.toString(), "userName" to it.phone, "imagePath" to (link(it.image) ?: ""), "name" to it.name, "phoneNumber" to it.phone)
        }))
    }
    route("PUT", "/api/Users/{id}/UpdateStatus", Auth.ADMIN) { c ->
        val a = accounts[c.id()] ?: notFound("User", c.id())
        if (a.type == ADMIN) bad("An admin account cannot be blocked.")
        val to = listOf(ACTIVE, BLOCKED).firstOrNull { it.equals(c.body.s("status"), true) }
            ?: bad("The status must be Active or Blocked.", "Status" to "The status must be Active or Blocked.")
        a.status = to
        if (to == BLOCKED) tokens.values.removeIf { it == a.id }
        json(usersRowJson(a, null))
    }
    route("PUT", "/api/Users/{userName}/ConfirmedUser", Auth.ADMIN) { c ->
        val key = c.params["userName"]
        val a = findAccount(key) ?: key?.toIntOrNull()?.let { accounts[it] } ?: notFound("User", key)
        a.verified = true
        a.verifyCode = null
        okTrue()
    }

    route("GET", "api/AdminGeneralSettings", Auth.ADMIN) { _ -> json(settings) }
    route("PUT", "api/AdminGeneralSettings", Auth.ADMIN) { c ->
        settings.keySet().toList().forEach { k -> c.body.b(k)?.let { settings.addProperty(k, it) } }
        text("Updated")
    }
    route("GET", "/api/AdminGeneralSettings/ContactInfo") { _ -> json(obj("whatsAppNumber" to whatsAppNumber)) }
    route("GET", "/api/Home/resources") { _ ->
        json(obj("about" to about, "privacyAndPolicy" to privacyAndPolicy, "termsAndConditions" to termsAndConditions))
    }
}
