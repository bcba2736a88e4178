/*
 * Checks the home screen's session handling under Robolectric, where the main looper runs on a
 * fake clock that only moves when the test idles it. HomeActivity is first launched with no token,
 * then given one through its sessionManager, and the clock is advanced to either side of ten
 * minutes. Every expectation is read from the application shadow's queue of started activities, so
 * the queue is cleared between the two phases. assertLogin is the shared check: the next activity
 * must be the authentication screen, started with FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.ralmetra.android.ui.home

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.Servers
import com.ralmetra.android.models.TokenResponse
import com.ralmetra.android.ui.auth.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTimeoutTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }

    /**
     * The home screen with no session sends the user to login at once; with a session, ten idle
     * minutes end it there and log out to login, clearing the task.
     */
    @Test
    fun homeLogsOutToLoginWithoutSessionAndAfterTenIdleMinutes() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        ActivityScenario.launch<HomeActivity>(Intent(application, HomeActivity::class.java)).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            assertLogin(shadowOf(application).nextStartedActivity)

            // The token is set inside onActivity so it is written on the main thread against the
            // live activity's sessionManager.
            scenario.onActivity { it.sessionManager.tokenResponse = TokenResponse("token", 3600, "bearer", null) }
            // Going down to CREATED and back to RESUMED runs the stop, start, pause and resume
            // callbacks again, this time with a session present.
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED)
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
            // Drops any activities queued by the first phase or by the lifecycle cycle, so the
            // reads below see only what the idle wait starts.
            shadowOf(application).clearNextStartedActivities()
            // Nine minutes fifty seconds is ten seconds short of the limit, so nothing may have
            // been started yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9).plusSeconds(50))
            assertNull(shadowOf(application).nextStartedActivity)
            // Eleven more seconds brings the total to ten minutes one second, just past the limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            assertLogin(shadowOf(application).nextStartedActivity)
            scenario.onActivity { assertNull(it.sessionManager.tokenResponse) }
        }
    }

    /**
     * A null intent fails the first assertion, because a null class name never equals the expected
     * name, so the !! below is only reached with an intent.
     */
    private fun assertLogin(intent: Intent?) {
        assertEquals(AuthenticationActivity::class.java.name, intent?.component?.className)
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
