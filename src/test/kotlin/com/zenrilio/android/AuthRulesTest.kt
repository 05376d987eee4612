/*
 * Checks the auth rules without any UI. It covers input validation in the login, forgot password
 * and change password flows, how HTTP and network errors turn into messages, and how the token and
 * session interceptors rewrite requests. Flows are reduced by statuses to readable lists.
 * Interceptors run in a client whose last interceptor records the request and answers 200 itself,
 * so no request leaves the process.
 */
package com.zenrilio.android

import com.zenrilio.android.api.interceptors.SessionInterceptor
import com.zenrilio.android.api.interceptors.TokenInterceptor
import com.zenrilio.android.core.Status
import com.zenrilio.android.core.errorMessage
import com.zenrilio.android.core.handleHttpException
import com.zenrilio.android.database.models.User
import com.zenrilio.android.database.models.changePasswordFlow
import com.zenrilio.android.database.models.forgotPasswordFlow
import com.zenrilio.android.database.models.loginFlow
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** The rules the sign-in and account screens rest on. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    /**
     * Collects the whole flow, then maps each Error to its message and anything else to its class
     * name, so Loading followed by an error becomes listOf("Loading", message).
     */
    private fun Flow<Status<*>>.statuses() = runBlocking { toList() }.map { if (it is Status.Error) it.message else it::class.simpleName }

    private fun error(code: Int, body: String) = Response.error<Any>(code, body.toResponseBody())

    @Test
    fun emptyOrMalformedFieldsEndBeforeAnyRequest() {
        // Starts from an empty database so no stored user shapes the flows.
        clearDatabase()
        listOf(
            User.loginFlow(null, "secret123") to "Identifier cannot be empty",
            User.loginFlow("rina@fleet.example", "") to "Password cannot be empty",
            forgotPasswordFlow("") to "Please enter your account email address",
            forgotPasswordFlow("rina@fleet") to "Please enter a valid email",
            changePasswordFlow(null, "b", "b") to "Current password cannot be empty",
            changePasswordFlow("a", "", "b") to "New password cannot be empty",
            changePasswordFlow("a", "b", null) to "Confirm password cannot be empty",
        ).forEach { (flow, message) -> assertEquals(listOf("Loading", message), flow.statuses()) }
    }

    @Test
    fun errorMessageReadsJsonErrorBodyElseStatusCode() {
        assertEquals("Current password is incorrect", error(400, """{"error_message":"Current password is incorrect"}""").errorMessage())
        // 401 and 403 give the session message whatever the body holds, even when it is not JSON.
        assertEquals("It seems like your session has expired, please log in again", error(401, "").errorMessage())
        assertEquals("It seems like your session has expired, please log in again", error(403, "<html/>").errorMessage())
        // Without error_message, the status code is appended in brackets; a null response gives
        // the same text without a code.
        assertEquals("There is a problem, please try again later [500]", error(500, """{"detail":"x"}""").errorMessage())
        assertEquals("There is a problem, please try again later", (null as Response<Any>?).errorMessage())
    }

    @Test
    fun networkFailuresBecomeErrorStatuses() {
        fun failing(e: Throwable) = flow<Status<Any>> { emit(Status.Loading()); throw e }.handleHttpException()
        assertEquals(listOf("Loading", "Nope"), failing(HttpException(error(409, """{"error_message":"Nope"}"""))).statuses())
        // UnknownHostException is itself an IOException, but it gets its own connectivity message
        // instead of its text "x".
        assertEquals(listOf("Loading", "Can't reach the server, please check your internet connectivity"), failing(UnknownHostException("x")).statuses())
        assertEquals(listOf("Loading", "timeout"), failing(IOException("timeout")).statuses())
        // An IOException with no message falls back to the generic text, while failures other than
        // I/O are rethrown instead of becoming a status.
        assertEquals(listOf("Loading", "There is a problem, please try again later"), failing(IOException()).statuses())
        assertThrows(IllegalStateException::class.java) { failing(IllegalStateException()).statuses() }
    }

    @Test
    fun interceptorsPointAtStoredServerWithTheirHeader() {
        fun send(interceptor: Interceptor): Request {
            var sent: Request? = null
            val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
                sent = chain.request()
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }.build()
            client.newCall(Request.Builder().url("https://backend.example/api/riders/auth/sync?x=1").build()).execute().close()
            // When the interceptor under test throws, execute propagates the exception and this
            // line is never reached, which refusal depends on.
            return sent!!
        }
        fun store(serverURL: String, token: String, sessionKey: String) {
            // Clearing first leaves the User written below as the only one stored, so the
            // interceptors read exactly these values.
            clearDatabase()
            AppModule.realm.writeBlocking {
                copyToRealm(User().apply { this.serverURL = serverURL; this.token = token; this.sessionKey = sessionKey })
            }
        }
        val realm = AppModule.realm

        store("http://127.0.0.1:8123/", "t1", "s1")
        val token = send(TokenInterceptor(realm))
        // Only scheme, host and port come from the stored serverURL; the path and the query x=1
        // survive unchanged.
        assertEquals("http://127.0.0.1:8123/api/riders/auth/sync?x=1", token.url.toString())
        assertEquals("token t1", token.header("Authorization"))
        assertEquals("session s1", send(SessionInterceptor(realm)).header("Authorization"))

        fun refusal(interceptor: Interceptor) = assertThrows(IOException::class.java) { send(interceptor) }.message
        // With an empty token and session key, each interceptor refuses before any request and
        // names its own missing value.
        store("http://127.0.0.1:8123/", "", "")
        assertEquals("Token does not exist, please login", refusal(TokenInterceptor(realm)))
        assertEquals("Session key does not exist, please login", refusal(SessionInterceptor(realm)))
        store("nowhere", "t1", "s1")
        assertEquals("Invalid configuration, nowhere is not a valid url", refusal(TokenInterceptor(realm)))
        // With no User at all, the session interceptor reports a missing session rather than a
        // missing key.
        clearDatabase()
        assertEquals("Session does not exist, please login", refusal(SessionInterceptor(realm)))
    }
}
