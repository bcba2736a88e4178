/*
 * Checks EmptyListInterceptor by placing it in front of a second application interceptor that
 * answers every request itself, so no connection is ever opened. client() builds that chain from
 * an answer function, status() makes a fixed-status answer with a JSON error body, and call() runs
 * one synchronous request by path. The tests check three things: list routes turn a 404 into 200
 * with an empty JSON array, other routes and other statuses pass through unchanged, and a thrown
 * IOException becomes status 999 with a readable message.
 */
package com.ralmetra.android.network

import android.app.Application
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyListInterceptorTest {

    @Before
    fun setUp() {
        AppNetwork.create() // Firebase, which the failure path reports to
    }

    /** The exchange behind the interceptor: a fixed status, or a failure. */
    private fun client(answer: (Request) -> Response) = OkHttpClient.Builder()
        .addInterceptor(EmptyListInterceptor())
        .addInterceptor(Interceptor { answer(it.request()) })
        .build()

    private fun status(code: Int) = { request: Request ->
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
            .body("""{"message":"Not found"}""".toResponseBody()).build()
    }

    /**
     * The host and port are never dialled, because the inner interceptor returns a response
     * without calling proceed.
     */
    private fun call(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url("http://127.0.0.1:9/$path").build()).execute()

    @Test
    fun notFoundListBecomesEmptyArrayOnlyForListRoutes() {
        val notFound = client(status(404))
        for (path in listOf("v1/cards", "v1/recipients", "v1/cards/7/transactions", "v1/notifications", "v1/documents")) {
            call(notFound, path).use {
                assertEquals(path, 200, it.code)
                assertEquals("[]", it.body!!.string())
            }
        }
        // A single card's path is not a list route, so its 404 reaches the caller unchanged.
        call(notFound, "v1/cards/7").use { assertEquals(404, it.code) }
        // Only 404 is rewritten, so a 500 on a list route stays 500.
        call(client(status(500)), "v1/cards").use { assertEquals(500, it.code) }
    }

    @Test
    fun failedExchangeBecomesStatus999WithAMessage() {
        call(client { throw IOException("reset") }, "v1/cards").use {
            assertEquals(999, it.code)
            assertEquals("Server is unreachable, please try again later.", it.message)
        }
    }
}
