/*
 * Robolectric tests of how ReadyRemit.startSdk reacts to a bad launch: an authentication error or
 * a 60-second idle timeout starts no activity, and a token the server rejects stops at the error
 * screen with a retry. Each test builds an SdkFlow for its own client id, changes one setting of
 * its configuration through copy, and idles the main looper before asserting.
 */
package com.calvovio.readyremit.sdk

import android.app.Application
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.Servers
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadyRemitStartTest {
    /**
     * Servers.start runs once before any test in the class, so every test uses the same servers.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() = Servers.start()
    }

    /**
     * The empty rule sets no content itself; it finds nodes in the activity that flow.start
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun authenticationErrorStartsNothing() {
        val flow = SdkFlow("refused-client")
        val refused = flow.configuration.copy(
            authenticateIntoTheSdk = { AuthenticationResult.Error(ReadyRemitError("401", "Unauthorized")) }
        )
        ReadyRemit.startSdk(flow.host, refused)
        // Idling runs any work startSdk posted, so the check below would see an activity started
        // from it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
        assertTrue(flow.events.isEmpty())
    }

    @Test
    fun idleTimeoutUnder61SecondsIsRefusedBeforeAuthentication() {
        var asked = false
        val flow = SdkFlow("idle-client", idleTimeout = 60)
        val config = flow.configuration.copy(authenticateIntoTheSdk = {
            asked = true
            flow.configuration.authenticateIntoTheSdk()
        })
        // startSdk throws right away, and asked staying false shows authentication was never
        // called.
        assertThrows(IllegalArgumentException::class.java) { ReadyRemit.startSdk(flow.host, config) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!asked)
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
    }

    @Test
    fun aTokenTheServerRefusesStopsAtTheLaunchErrorWithARetry() {
        val flow = SdkFlow("refused-token-client")
        // Appending "x" gives a token the server never issued, while the expiry, scope and type
        // stay the same.
        flow.start(flow.configuration.copy(authenticateIntoTheSdk = {
            AuthenticationResult.Success(AccessTokenDetails(flow.token + "x", 3600, "remittance:transfers", "Bearer"))
        }))
        val tryAgain = ApplicationProvider.getApplicationContext<Application>().getString(R.string.rrm_error_try_again)
        // The unmerged tree is searched, so the retry text is found even inside a merged node.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(tryAgain, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // the launch's failed requests do not pass for a sender with no data: the home is not opened
        assertTrue(compose.onAllNodesWithTag("homeRecipientsButton").fetchSemanticsNodes().isEmpty())
    }
}
