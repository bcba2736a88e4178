/*
 * Drives CalvovioApi calls that return Single<Result<T>> through AppNetwork's Retrofit instance
 * and checks that failures arrive as Result.Failure.Errors. The first test sends a step token the
 * server rejects and reads the coded errors out of the error body. The second test points copies
 * of the Retrofit instance at a loopback port with nothing listening: once over the bare
 * baseClient and once over externalClient, which carries EmptyListInterceptor. AppNetwork.reported
 * collects what the adapter reports in call order, so the assertions depend on the sequence of
 * calls.
 */
package com.ralmetra.android.network.retrofit

import android.app.Application
import com.ralmetra.android.core.Result
import com.ralmetra.android.models.auth.PasswordAuth
import com.ralmetra.android.network.ApiException
import com.ralmetra.android.network.AppNetwork
import com.ralmetra.android.network.CalvovioApi
import java.net.ConnectException
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Single<Result<T>> call adapter: an error payload and a failed exchange both end as
 * Result.Failure instead of an error of the Single.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiResultCallAdapterFactoryTest {

    private lateinit var net: AppNetwork

    @Before
    fun setUp() {
        net = AppNetwork.create()
    }

    @Test
    fun errorPayloadBecomesTheServersCodedErrors() {
        // The stand-in answers 400 {"errors":[{"errorCode":"US023", ...}]} to a step token it did not sign.
        val result = net.api.authWithPassword(PasswordAuth("not-a-token", "x")).blockingGet()

        // The cast fails the test if the adapter produced a Success or a different Failure shape.
        assertEquals(listOf("US023"), (result as Result.Failure.Errors).reported.map { it.code })
    }

    @Test
    fun failedExchangeIsReportedAndTranslated() {
        val closed = closedPortUrl()

        // Without the app's interceptors the connection failure itself reaches the adapter.
        val plainApi = net.retrofit.newBuilder().baseUrl(closed).client(net.baseClient).build()
            .create(CalvovioApi::class.java)
        // newBuilder keeps the converters and call adapter factories, so only the base URL and the
        // client differ from the app's setup.
        val plain = plainApi.fetchCards().blockingGet()
        assertEquals(listOf(net.errorFactory.errorEstablishingConnectionToServer()), (plain as Result.Failure.Errors).reported)
        // single() also asserts that exactly one report exists so far, so this check must come
        // before the second call adds another.
        assertTrue(net.reported.single() is ConnectException)

        // On the app's client, EmptyListInterceptor turns it into HTTP 999, a status with no mapping.
        val externalApi = net.retrofit.newBuilder().baseUrl(closed).client(net.externalClient).build()
            .create(CalvovioApi::class.java)
        val viaInterceptor = externalApi.fetchCards().blockingGet()
        assertEquals(listOf(net.errorFactory.errorForInvalidResponseFromServer()), (viaInterceptor as Result.Failure.Errors).reported)
        // The ConnectException itself is no longer what is reported; an ApiException of the
        // protocol-conformance type takes its place.
        assertEquals(ApiException.Type.API_HTTP_PROTOCOL_CONFORMANCE, (net.reported.last() as ApiException).type)
    }

    private fun closedPortUrl(): String {
        // Port 0 lets the system pick a free port, and closing the socket at once leaves nothing
        // listening there, so a connect attempt is refused.
        val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        return "http://127.0.0.1:$port/"
    }
}
