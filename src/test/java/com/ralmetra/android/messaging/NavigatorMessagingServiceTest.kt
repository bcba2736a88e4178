package com.ralmetra.android.messaging

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.AppFlow
import com.ralmetra.android.Servers
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigatorMessagingServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }

    /** A VCAS push as FCM delivers it: the app opens at the splash and keeps the step-up payload. */
    @Test
    fun vcasPushOpensSplashAndStoresPayload() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // setupService creates the service and runs its onCreate, so handleIntent goes through the
        // service's real message handling.
        val service = Robolectric.setupService(NavigatorMessagingService::class.java)
        // The RECEIVE action and the message id make this a delivered message; the other extras
        // are its data, read back from the store below.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-1")
            .putExtra("stepupRequestId", "req-42")
            .putExtra("loginPath", "vcas")
            .putExtra("merchantName", "Corner Shop")
            .putExtra("merchantAppUrl", "shop://back")
            .putExtra("transactionAmount", "12.50")

        service.handleIntent(push)

        // nextStartedActivity takes the first activity the service started, which must be the
        // splash.
        val started = shadowOf(application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        // Gives the var a first value; the wait below reads the store again on each pass, idling
        // the main looper and sleeping 20 ms between reads, for up to 5 seconds.
        var stored = runBlocking { FCMDataStore.getNotificationData(application) }
        // The fields are saved one edit after another: wait for the last.
        AppFlow.waitUntil("the push's payload", 5_000) {
            stored = runBlocking { FCMDataStore.getNotificationData(application) }
            // Both the first and the last checked fields must match before the wait ends.
            stored.stepupRequestId == "req-42" && stored.transactionAmount == "12.50"
        }
        // Once the wait holds, each stored field is compared with the extra the push carried.
        assertEquals("req-42", stored.stepupRequestId)
        assertEquals("vcas", stored.loginPath)
        assertEquals("Corner Shop", stored.merchantName)
        assertEquals("shop://back", stored.merchantAppUrl)
        assertEquals("12.50", stored.transactionAmount)
    }

    /** A token refresh carries only the token: the app is not brought up at the splash. */
    @Test
    fun tokenRefreshOpensNothing() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.setupService(NavigatorMessagingService::class.java)

        // The new-token action with only a token extra, and no message id.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-1"))

        // Null means the service started no activity.
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
