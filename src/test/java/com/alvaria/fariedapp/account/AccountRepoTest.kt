/*
 * Calls AccountRepo and RemoteDataAccountAccount as Koin supplies them, inside runBlocking, taking
 * the first value of each returned flow. The cases cover register, verify and login, with the
 * token then used for an authorised call; a device token update; a backend field error; an HTML
 * error page from another server; and no network.
 */
package com.alvaria.fariedapp.account

import android.content.Context
import android.net.ConnectivityManager
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.AppTest
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.UpdateToken
import com.alvaria.fariedapp.data.dto.account.login.LoginRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterRequest
import com.alvaria.fariedapp.data.dto.account.verify.VerifyRequest
import com.alvaria.fariedapp.data.error.NO_INTERNET_CONNECTION
import com.alvaria.fariedapp.data.remote.remote_account.RemoteDataAccountAccount
import com.alvaria.fariedapp.data.repository.account.AccountRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** The data layer as Koin builds it (AccountRepo over RemoteDataAccountAccount), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountRepoTest : AppTest() {

    /**
     * A getter, so the repository is looked up in Koin's global context at each use instead of
     * being held by the test instance.
     */
    private val repo get() = GlobalContext.get().get<AccountRepo>()

    @Test
    fun registerVerifyThenLogInGetsAWorkingToken() = runBlocking {
        val registered = repo.doRegister(RegisterRequest("966", null, "Sara", "Ali", "secret20", "500000020")).first()
        assertTrue(registered is Resource.Success)
        // Verification needs the code the backend issued for this number at registration, with the
        // same phone and password.
        val code = backend.verificationCode("500000020")!!
        val verified = repo.verifyPhone(VerifyRequest(code = code, userName = "500000020", password = "secret20")).first()
        assertTrue(verified is Resource.Success)

        val login = repo.doLogin(LoginRequest("password", "secret20", userName = "500000020")).first()
        val user = login.data!!
        assertEquals("Participant", user.userType)
        assertTrue(user.token.isNotEmpty())
        // The token is what ServiceGenerator sends from App.user: the backend accepts it.
        App.user = user
        val profile = GlobalContext.get().get<RemoteDataAccountAccount>().getAccountProfile()
        assertEquals("500000020", profile.data!!.phone)
    }

    @Test
    fun firebaseTokenUpdateIsAcceptedForTheSignedInUser() = runBlocking {
        App.user = signIn("500000023", "secret23")
        val result = repo.updateTokenFire(UpdateToken(deviceId = "device-1", token = "fcm-token-1", userId = App.user!!.userId)).first()
        // Comparing with true fails on a null data as well as on false.
        assertEquals(true, result.data)
    }

    @Test
    fun wrongPasswordComesBackAsTheBackendsError() = runBlocking {
        backend.createAccount("500000021", "secret21")
        val result = repo.doLogin(LoginRequest("password", "wrong-pw", userName = "500000021")).first()
        assertTrue(result is Resource.DataError)
        // detail holds the backend's overall message, and errors maps each field name to its
        // messages; here the field is Password.
        assertEquals("Invalid phone number or password.", result.error!!.detail)
        assertEquals(listOf("The password is incorrect."), result.error!!.errors!!["Password"])
    }

    @Test
    fun gatewayErrorPageComesBackAsAnError() = runBlocking {
        // a proxy in front of the backend answers with an HTML page instead of the backend's JSON
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { ex ->
            val page = "<html><body>Bad Gateway</body></html>".toByteArray()
            ex.sendResponseHeaders(502, page.size.toLong())
            ex.responseBody.use { it.write(page) }
        }
        gateway.start()
        // Overrides the address startBackend set; the test then expects the calls below to get
        // this server's 502 page.
        System.setProperty("faried.baseUrl", "http://127.0.0.1:${gateway.address.port}/")
        try {
            assertTrue(repo.doLogin(LoginRequest("password", "secret24", userName = "500000024")).first() is Resource.DataError)
            val profile = GlobalContext.get().get<RemoteDataAccountAccount>().getAccountProfile()
            // The page's text without its tags is expected as the error detail, so a non-JSON
            // reply still gives a readable message.
            assertEquals("Bad Gateway", profile.error!!.detail)
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server holding its
            // port.
            gateway.stop(0)
        }
    }

    @Test
    fun noNetworkGivesNoInternetConnection() = runBlocking {
        backend.createAccount("500000022", "secret22")
        val cm = App.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The account exists and the backend is running, so an error here comes from the missing
        // network, not from the server.
        shadowOf(cm).setActiveNetworkInfo(null)
        val result = repo.doLogin(LoginRequest("password", "secret22", userName = "500000022")).first()
        assertTrue(result is Resource.DataError)
        assertEquals(NO_INTERNET_CONNECTION, result.errorCode)
    }
}
