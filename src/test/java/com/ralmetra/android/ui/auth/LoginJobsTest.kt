/*
 * Runs login flows end to end under Robolectric. AppFlow starts the app once per class, opens the
 * login screen from the splash, types, clicks and waits, and every activity is closed after each
 * test. Assertions read the server's state through Servers.app.state: its session map, the demo
 * user's known devices and its failed password count. A test that changes that shared state resets
 * it itself. The deep-link test checks that the VCAS query parameters reach both the login
 * screen's views and FCMDataStore.
 */
package com.ralmetra.android.ui.auth

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.ralmetra.android.AppFlow
import com.ralmetra.android.R
import com.ralmetra.android.Servers
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The start, the login jobs and the /vcas deep link, through the running app (SplashActivity, the
 * real application and graph) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AppFlow.start()
    }

    /**
     * A getter, so each use looks the user up again in the current state.
     */
    private val demo get() = Servers.app.state.user(AppFlow.USERNAME)

    @After
    fun close() = AppFlow.closeAll()

    @Test
    fun splashOpensTheLoginScreen() {
        val auth = AppFlow.openLogin()
        assertTrue(auth.findViewById<View>(R.id.button_submit).isShown)
    }

    @Test
    fun loginStartsHomeWithANewSession() {
        // Counted before logging in, so the check holds whatever sessions earlier tests left
        // behind.
        val sessions = Servers.app.state.sessions.values.count { it.username == AppFlow.USERNAME }
        AppFlow.login()
        assertEquals(sessions + 1, Servers.app.state.sessions.values.count { it.username == AppFlow.USERNAME })
    }

    @Test
    fun securityQuestionOnAnUnknownDeviceThenKnown() {
        // With no known devices this device is unknown, so the security question follows the
        // password.
        demo.knownDevices.clear()
        val auth = AppFlow.openLogin()
        AppFlow.submitUsername(auth)
        AppFlow.type(auth, R.id.input_password, AppFlow.PASSWORD)
        AppFlow.click(auth, R.id.button_submit)
        AppFlow.waitUntil("security question") { auth.findViewById<View>(R.id.input_answer_text)?.isShown == true }
        // A wrong answer on purpose; the device must stay unregistered after it.
        AppFlow.type(auth, R.id.input_answer_text, "green")
        AppFlow.click(auth, R.id.button_submit)
        // The server's US025 is shown on the answer field.
        val answer = auth.findViewById<com.ralmetra.android.ui.core.widget.field.TextInputField>(R.id.input_answer_text)
        AppFlow.waitUntil("refusal") { answer.errorText == auth.getString(R.string.text_error_wrong_answer) }
        assertTrue(demo.knownDevices.isEmpty())
        AppFlow.type(auth, R.id.input_answer_text, AppFlow.ANSWER)
        AppFlow.click(auth, R.id.button_submit)
        AppFlow.started(com.ralmetra.android.ui.home.HomeActivity::class.java)
        // The correct answer registers exactly one known device for this phone.
        assertEquals(1, demo.knownDevices.size)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        val auth = AppFlow.openLogin()
        AppFlow.submitUsername(auth)
        AppFlow.type(auth, R.id.input_password, "not-the-password")
        AppFlow.click(auth, R.id.button_submit)
        AppFlow.waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "The username or password you entered is incorrect." }
        // One refused password raises the counter from zero to one.
        assertEquals(1, demo.failedPasswords)
        assertTrue(auth.findViewById<View>(R.id.input_password).isShown)
        // Reset by hand because the user object outlives this test and the next test expects a
        // zero count.
        demo.failedPasswords = 0
    }

    @Test
    fun vcasDeepLinkIsStoredAndShownOnTheLoginScreen() {
        // The query carries id, verifyHeader and loginMessage percent-encoded, and the screen is
        // expected to show them decoded.
        val link = Uri.parse("https://app.example/vcas?id=req-42&verifyHeader=Verify%20purchase&loginMessage=Log%20in%20to%20approve")
        val auth = AppFlow.openLogin(Intent(AppFlow.application, SplashActivity::class.java).setData(link))
        AppFlow.waitUntil("VCAS notice") {
            auth.findViewById<TextView>(R.id.vcasNotificationSubtitle).text.toString() == "Log in to approve"
        }
        assertEquals("Verify purchase", auth.findViewById<TextView>(R.id.editInfoText).text.toString())
        // FCMDataStore reads are suspend calls, so runBlocking waits for the stored id on the test
        // thread.
        assertEquals("req-42", runBlocking { FCMDataStore.getStepupRequestId(auth) })
    }
}
