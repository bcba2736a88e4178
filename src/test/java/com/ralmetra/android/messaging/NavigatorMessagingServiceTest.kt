package com.ralmetra.android.messaging

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.Servers
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        val service = Robolectric.setupService(NavigatorMessagingService::class.java)
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", "m-1")
            .putExtra("stepupRequestId", "req-42")
            .putExtra("loginPath", "vcas")
            .putExtra("merchantName", "Corner Shop")
            .putExtra("merchantAppUrl", "shop://back")
            .putExtra("transactionAmount", "12.50")

        service.handleIntent(push)

        val started = shadowOf(application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        val deadline = System.currentTimeMillis() + 5_000
        var stored = runBlocking { FCMDataStore.getNotificationData(application) }
        // The fields are saved one edit after another: wait for the last.
        while ((stored.stepupRequestId != "req-42" || stored.transactionAmount != "12.50") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            stored = runBlocking { FCMDataStore.getNotificationData(application) }
        }
        assertEquals("req-42", stored.stepupRequestId)
        assertEquals("vcas", stored.loginPath)
        assertEquals("Corner Shop", stored.merchantName)
        assertEquals("shop://back", stored.merchantAppUrl)
        assertEquals("12.50", stored.transactionAmount)
    }
}
