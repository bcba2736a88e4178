package com.calvovio.readyremit.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.ralmetra.android.Servers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.sdk.SdkBackend

/**
 * Starts the SDK as the host does: a host activity calls [ReadyRemit.startSdk] with a configuration
 * whose authentication hands in a token the SDK stand-in issued; the activity the SDK starts is
 * then launched. [submitted] collects what the SDK hands to the host's submitTransfer, which
 * forwards it to the stand-in as the host's backend would.
 */
internal class SdkFlow(val clientId: String, idleTimeout: Long? = null) {
    val token: String = SdkBackend.issueToken(clientId)
    val senderId: String = SdkBackend.senderIdOf(token)
    val events = mutableListOf<ReadyRemitEvent>()
    val submitted = mutableListOf<ReadyRemitTransferRequest>()
    val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    val configuration = ReadyRemitConfiguration(
        idleTimeoutInterval = idleTimeout,
        authenticateIntoTheSdk = {
            AuthenticationResult.Success(AccessTokenDetails(token, 3600, "remittance:transfers", "Bearer"))
        },
        submitTransfer = { request ->
            submitted += request
            val body = com.google.gson.Gson().toJsonTree(request).asJsonObject
            TransferSubmissionResult.Success(Servers.sdk.submitTransfer(senderId, body))
        },
        sdkEventListener = { events += it }
    )

    /** Calls startSdk with [config] and launches the activity it starts; null when it starts none. */
    fun start(config: ReadyRemitConfiguration = configuration): ActivityScenario<ReadyRemitActivity>? {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ReadyRemit.startSdk(host, config)
        var intent: Intent? = null
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return ActivityScenario.launch(intent!!)
    }

    /** Sends a request to the stand-in as this sender (for what the sender did before this run). */
    fun call(method: String, path: String, body: String?): String = call(token, method, path, body)

    /** A recipient in Mexico paid by bank account, saved by this sender earlier. */
    fun seedRecipient(first: String, last: String) = call(
        "POST", "recipients",
        """{"dstCountryIso3Code":"MEX","dstCurrencyIso3Code":"MXN","transferMethod":"BANK_ACCOUNT","fields":[
          {"id":"FIRST_NAME","value":"$first"},{"id":"LAST_NAME","value":"$last"},
          {"id":"ADDRESS_COUNTRY","value":"MEX"},{"id":"ADDRESS_LINE_1","value":"Calle 5 de Mayo 12"},
          {"id":"ADDRESS_CITY","value":"Puebla"},{"id":"PHONE_NUMBER","value":"2221234567"}]}"""
    )

    companion object {
        /** Sends a request to the stand-in with [token] (the sender it was issued for). */
        fun call(token: String, method: String, path: String, body: String?): String {
            val c = java.net.URL(Servers.sdk.baseUrl() + path).openConnection() as java.net.HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        }

        /** Idles the main looper until [condition] holds, for at most [timeoutMs]. */
        fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
                Thread.sleep(20)
            }
        }
    }
}
