/*
 * Stand-in backend, accounts area: register, verify, login, password reset, profile and session
 * endpoints under api/Account. See Backend.kt.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDateTime

internal class Account(
    val id: Int, var phone: String, var countryCode: String, var password: String, val type: String,
    var verified: Boolean, var firstName: String, var lastName: String, var email: String?, val created: LocalDateTime,
) {
    var image: String? = null
    var status = ACTIVE
    var verifyCode: String? = null
    var resetCode: String? = null
    val devices = linkedMapOf<String, JsonObject>()
    val name get() = "$firstName $lastName".trim()
}

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private fun validPhone(p: String) = p.filter { it.isDigit() }.length in 7..15 && p.all { it.isDigit() || it in "+ -()" }

internal fun Backend.loginJson(a: Account, token: String? = null): JsonObject {
    val (t, r) = if (token != null) token to (refreshTokens.entries.firstOrNull { it.value == a.id }?.key ?: "") else issueToken(a)
    return obj("imagePath" to (link(a.image) ?: ""), "name" to a.name, "refreshToken" to r, "token" to t,
        "tokenExpirationDate" to now().plusDays(30).iso(), "userId" to a.id.toString(), "userType" to a.type)
}

internal fun Backend.accountJson(a: Account) = obj(
    "email" to (a.email ?: ""), "firstName" to a.firstName, "id" to a.id.toString(), "imagePath" to (link(a.image) ?: ""),
    "lastName" to a.lastName, "name" to a.name, "phone" to a.phone, "userType" to a.type, "fileName" to (a.image ?: ""),
    "countryCode" to a.countryCode, "status" to a.status,
)

private fun Backend.accountFor(b: JsonObject): Account {
    val userName = b.s("userName") ?: b.s("phone")
    if (userName.isNullOrBlank()) bad("The phone number is required.", "UserName" to "The phone number is required.")
    return findAccount(userName)
        ?: bad("No account is registered for this phone number.", "UserName" to "No account is registered for this phone number.")
}

internal fun Backend.accountRoutes() {
    route("POST", "api/Account/Register") { c ->
        val b = c.body
        val phone = b.s("phone")?.trim()
        val chk = Check()
        chk.need(!b.s("firstName").isNullOrBlank(), "FirstName", "The first name is required.")
        when {
            phone.isNullOrEmpty() -> chk.need(false, "Phone", "The phone number is required.")
            !validPhone(phone) -> chk.need(false, "Phone", "The phone number is not valid.")
            findAccount(phone) != null || findAccount((b.s("countryCode") ?: "") + phone) != null ->
                chk.need(false, "Phone", "This phone number is already registered.")
        }
        chk.need((b.s("password") ?: "").length >= 6, "Password", "The password must have at least 6 characters.")
        b.s("email")?.takeIf { it.isNotBlank() }?.let { chk.need(EMAIL.matches(it.trim()), "Email", "The e-mail address is not valid.") }
        chk.done()
        val a = newAccount(phone!!, b.s("countryCode")?.trim() ?: "", b.s("password")!!, PARTICIPANT, false,
            b.s("firstName")!!.trim(), b.s("lastName")?.trim() ?: "", b.s("email")?.trim()?.ifEmpty { null })
        json(obj("code" to a.verifyCode, "userId" to a.id.toString(), "phone" to a.phone))
    }

    route("POST", "api/Account/VerifyMobile") { c ->
        val a = accountFor(c.body)
        val code = c.body.s("code") ?: c.body.s("otp")
        if (a.verified && a.verifyCode == null) bad("This phone number is already verified.")
        if (code.isNullOrBlank() || code.trim() != a.verifyCode)
            bad("The verification code is not valid.", "Code" to "The verification code is not valid.")
        c.body.s("password")?.let { if (it != a.password) bad("The password is incorrect.", "Password" to "The password is incorrect.") }
        a.verified = true
        a.verifyCode = null
        json(loginJson(a))
    }

    route("POST", "api/Account/ResendVerification") { c ->
        val a = accountFor(c.body)
        if (a.resetCode == null && a.verified) bad("This phone number is already verified.")
        if (a.resetCode != null) a.resetCode = newCode()
        if (!a.verified) a.verifyCode = newCode()
        text("A new code has been sent.")
    }

    route("POST", "api/Account/Login") { c ->
        val b = c.body
        if (b.s("grantType").equals("refresh_token", true)) {
            val a = refreshTokens[b.s("refreshToken")]?.let { accounts[it] }
                ?: bad("The refresh token is not valid.", "RefreshToken" to "The refresh token is not valid.")
            if (a.status == BLOCKED) bad("This account has been blocked.")
            return@route json(loginJson(a))
        }
        val chk = Check()
        chk.need(!b.s("userName").isNullOrBlank(), "UserName", "The phone number is required.")
        chk.need(!b.s("password").isNullOrEmpty(), "Password", "The password is required.")
        chk.done()
        val a = findAccount(b.s("userName"))
            ?: bad("Invalid phone number or password.", "UserName" to "No account is registered for this phone number.")
        if (a.password != b.s("password")) bad("Invalid phone number or password.", "Password" to "The password is incorrect.")
        if (!a.verified) throw ApiError(403, "The phone number has not been verified yet.")
        if (a.status == BLOCKED) bad("This account has been blocked.")
        json(loginJson(a))
    }

    route("POST", "api/Account/ForgetPassword") { c ->
        val a = accountFor(c.body)
        a.resetCode = newCode()
        text("A reset code has been sent.")
    }

    fun checkReset(b: JsonObject): Account {
        val a = accountFor(b)
        val code = b.s("code") ?: b.s("otp")
        if (a.resetCode == null) bad("No password reset was requested for this phone number.", "Code" to "Request a new code.")
        if (code?.trim() != a.resetCode) bad("The reset code is not valid.", "Code" to "The reset code is not valid.")
        return a
    }

    route("POST", "api/Account/ValidateResetPasswordCode") { c -> checkReset(c.body); okTrue() }

    route("POST", "api/Account/ResetPassword") { c ->
        val a = checkReset(c.body)
        val pw = c.body.s("newPassword") ?: c.body.s("password")
        if (pw == null || pw.length < 6) bad("The new password is not valid.", "NewPassword" to "The password must have at least 6 characters.")
        a.password = pw
        a.resetCode = null
        a.verified = true
        a.verifyCode = null
        json(loginJson(a))
    }

    route("GET", "api/Account/Profile", Auth.USER) { c -> json(accountJson(c.me)) }

    route("PUT", "api/Account/Profile", Auth.USER) { c ->
        val a = c.me
        val b = c.body
        val chk = Check()
        chk.need(!b.s("firstName").isNullOrBlank(), "FirstName", "The first name is required.")
        val phone = b.s("phone")?.trim()?.takeIf { it.isNotEmpty() }
        if (phone != null) {
            chk.need(validPhone(phone), "Phone", "The phone number is not valid.")
            val other = findAccount(phone) ?: findAccount((b.s("countryCode") ?: a.countryCode) + phone)
            chk.need(other == null || other.id == a.id, "Phone", "This phone number is already registered.")
        }
        b.s("email")?.takeIf { it.isNotBlank() }?.let { chk.need(EMAIL.matches(it.trim()), "Email", "The e-mail address is not valid.") }
        chk.done()
        a.firstName = b.s("firstName")!!.trim()
        b.key("lastName")?.let { a.lastName = b.s(it)?.trim() ?: "" }
        phone?.let { a.phone = it }
        b.s("countryCode")?.let { a.countryCode = it.trim() }
        b.key("email")?.let { a.email = b.s(it)?.trim()?.ifEmpty { null } }
        (b.s("imagePath") ?: b.s("fileName"))?.let { a.image = rel(it) }
        json(accountJson(a))
    }

    route("POST", "api/Account/ChangePassword", Auth.USER) { c ->
        val a = c.me
        val old = c.body.s("oldPassword")
        val new = c.body.s("newPassword")
        if (old != a.password) bad("The current password is incorrect.", "OldPassword" to "The current password is incorrect.")
        if (new == null || new.length < 6) bad("The new password is not valid.", "NewPassword" to "The password must have at least 6 characters.")
        a.password = new
        json(loginJson(a, c.token))
    }

    route("DELETE", "api/Account/Logout", Auth.USER) { c -> tokens.remove(c.token); okTrue() }

    route("PUT", "api/Account/UpdateUserFirebaseToken") { c ->
        val a = c.user ?: c.body.s("userId")?.toIntOrNull()?.let { accounts[it] }?.takeIf { it.verified && it.status != BLOCKED }
            ?: throw ApiError(401, "A bearer token is required.")
        val token = c.body.s("token")
        if (token.isNullOrBlank()) bad("The Firebase token is required.", "Token" to "The Firebase token is required.")
        a.devices[c.body.s("deviceId") ?: token] = c.body.deepCopy()
        okTrue()
    }
}
