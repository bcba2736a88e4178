/*
 * Checks AuthenticationInterceptor in isolation. The client places it ahead of a recording
 * interceptor that answers 200 itself, so no request leaves the JVM. The test compares the
 * Authorization header before and after a token is placed on the SessionManager.
 */
package com.ralmetra.android.network

import android.app.Application
import com.ralmetra.android.models.TokenResponse
import com.ralmetra.android.navigator.app.environment.Environment
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationInterceptorTest {

    private lateinit var net: AppNetwork
    /**
     * Each request as it reached the end of the chain, after AuthenticationInterceptor ran.
     */
    private val sent = mutableListOf<Request>()

    @Before
    fun setUp() {
        net = AppNetwork.create()
    }

    private fun send(path: String) {
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(net.sessionManager, Environment.PRODUCTION))
            .addInterceptor(Interceptor { chain ->
                sent += chain.request()
                // Returning a response here ends the chain, so no connection is opened; OkHttp
                // requires the request, protocol, code and message to build it.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            })
            .build()
        // Closing the response releases its body; the URL uses the production base URL, the
        // address the app's own calls use.
        client.newCall(Request.Builder().url(Environment.PRODUCTION.baseUrl + path).build()).execute().close()
    }

    @Test
    fun addsTheSessionsBearerTokenOnlyWhenThereIsOne() {
        send("v1/auth/username")
        assertNull(sent.last().header("Authorization"))

        // Setting tokenResponse directly skips the login; the expected header is "Bearer "
        // followed by the access token.
        net.sessionManager.tokenResponse = TokenResponse("access-1", 900, "Bearer", "refresh-1")
        send("v1/cards")
        assertEquals("Bearer access-1", sent.last().header("Authorization"))
    }
}
