/*
 * Tests AuthenticationMonitor over a SessionManager that is backed by shared preferences and
 * seeded with a token, counting how often onSessionEnded fires. The monitor is driven through its
 * lifecycle-style calls. Time is advanced on the paused main looper with idleFor, so the idle and
 * background timeouts run without real waiting. newInstance is checked against a RemoteConfig
 * whose disabled flag answers true, answers false, or never answers.
 */
package com.ralmetra.android.ui.base

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.core.RemoteConfig
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.TokenResponse
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** When the authentication monitor ends a session, and its Remote Config switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationMonitorTest {

    /**
     * Seeded with a token so that onStart on a fresh monitor has a session to keep.
     */
    private val session = SessionManager(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE)
    ).apply { tokenResponse = TokenResponse("token", 900, "Bearer", "refresh") }

    private val monitor = AuthenticationMonitor(session)
    private var sessionsEnded = 0

    init {
        // Set in init so every test's monitor reports into the same counter.
        monitor.onSessionEnded = { sessionsEnded++ }
    }

    /**
     * Advances the looper clock by the given minutes, running any delayed tasks that fall due.
     */
    private fun passMinutes(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    @Test
    fun startingWithoutATokenEndsTheSession() {
        monitor.onStart()
        assertEquals(0, sessionsEnded)

        session.tokenResponse = null
        monitor.onStart()
        assertEquals(1, sessionsEnded)
    }

    @Test
    fun tenIdleMinutesEndTheSessionAndEachInteractionRestartsTheCount() {
        monitor.onResume()
        // After 9 minutes, the interaction restarts the count. The next 9 minutes stay under ten,
        // and the tenth minute after the interaction ends the session.
        passMinutes(9)
        monitor.onUserInteraction()
        passMinutes(9)
        assertEquals(0, sessionsEnded)

        passMinutes(1)
        assertEquals(1, sessionsEnded)
    }

    @Test
    fun stoppingCancelsTheIdleTimeout() {
        monitor.onResume()
        // Stopping after resuming removes the pending timeout, so 11 minutes, more than ten, still
        // end nothing.
        monitor.onStop()
        passMinutes(11)
        assertEquals(0, sessionsEnded)
    }

    @Test
    fun returningAfterMoreThanFiveMinutesInTheBackgroundEndsTheSession() {
        val saved = Bundle()
        monitor.onResume()
        monitor.onSaveInstanceState(saved)
        monitor.onStop()
        // Five minutes in the background is not more than five, so returning keeps the session.
        passMinutes(5)
        monitor.onResume()
        assertEquals(0, sessionsEnded)

        monitor.onSaveInstanceState(saved)
        monitor.onStop()
        // Six minutes is more than five.
        passMinutes(6)
        // A recreated screen measures the same gap from the saved state.
        val recreated = AuthenticationMonitor(session).apply { onSessionEnded = { sessionsEnded++ } }
        // Restoring the Bundle saved before stopping lets the new monitor judge the six-minute
        // gap.
        recreated.onRestoreInstanceState(saved)
        recreated.onResume()
        assertEquals(1, sessionsEnded)
    }

    @Test
    fun remoteConfigCanSwitchTheMonitorOffAndASilentConfigLeavesItOn() {
        // A flag of true gives no monitor and false gives one. A flag that never returns, through
        // awaitCancellation, still gives one, so a silent config does not switch the monitor off.
        assertNull(AuthenticationMonitor.newInstance(session, config { true }))
        assertNotNull(AuthenticationMonitor.newInstance(session, config { false }))
        assertNotNull(AuthenticationMonitor.newInstance(session, config { awaitCancellation() }))
    }

    private fun config(disabled: suspend () -> Boolean) = object : RemoteConfig {
        override suspend fun fetchAndActivate() {}
        override suspend fun getBoolean(key: RemoteConfig.Key<Boolean>): Boolean {
            // Fails the test if newInstance asks for any key other than the monitor switch.
            assertEquals(RemoteConfig.Key.AuthenticationMonitorDisabled, key)
            return disabled()
        }
        // No string key is expected here, so an empty answer is enough.
        override suspend fun getString(key: RemoteConfig.Key<String>): String = ""
        override fun initialize() {}
    }
}
