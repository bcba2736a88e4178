package com.ralmetra.android.ui.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.Servers
import com.ralmetra.android.models.TokenResponse
import com.ralmetra.android.ui.auth.AuthenticationActivity
import com.ralmetra.android.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuthenticationMonitorTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }

    private val application = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The home screen's monitor: without a session it sends the user to login at once; with one it
     * ends the session after ten idle minutes, a touch restarting the count, and on a return from
     * more than five minutes in the background.
     */
    @Test
    fun monitorLogsOutWithoutSessionAfterTenIdleMinutesAndAfterLongBackground() {
        ActivityScenario.launch<HomeActivity>(Intent(application, HomeActivity::class.java)).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(application).nextStartedActivity
            assertEquals(AuthenticationActivity::class.java.name, next.component?.className)
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

            lateinit var monitor: AuthenticationMonitor
            scenario.onActivity { home ->
                home.sessionManager.tokenResponse = TokenResponse("token", 600, "bearer", null)
                monitor = home.authenticationMonitor!!
            }
            var ended = 0
            monitor.onSessionEnded = { ended++ }
            monitor.onStart()
            monitor.onResume()
            idle(Duration.ofMinutes(9).plusSeconds(50))
            monitor.onUserInteraction()
            idle(Duration.ofMinutes(9).plusSeconds(50))
            assertEquals(0, ended)
            idle(Duration.ofSeconds(11))
            assertEquals(1, ended)

            val state = Bundle()
            monitor.onSaveInstanceState(state)
            monitor.onStop()
            idle(Duration.ofMinutes(4))
            monitor.onResume()
            assertEquals(1, ended)
            monitor.onSaveInstanceState(state)
            monitor.onStop()
            idle(Duration.ofMinutes(5).plusSeconds(1))
            monitor.onResume()
            assertEquals(2, ended)
        }
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)
}
