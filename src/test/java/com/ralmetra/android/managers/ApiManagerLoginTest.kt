/*
 * Runs the three-step login through a real ApiManager and SessionManager that talk to the local
 * backend over HTTP. Each test gets a fresh network from AppNetwork.create, which reseeds the
 * backend and gives the device a new id, so the password step is followed by the security
 * question. The refresh test advances the paused main looper's clock to fire the session's refresh
 * timer, then polls for the new token, which arrives from another thread.
 */
package com.ralmetra.android.managers

import android.app.Application
import android.os.Looper
import com.ralmetra.android.core.Result
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.network.AppNetwork
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login job through ApiManager against the backend stand-in: username, password, security
 * question, then the authenticated session and its token refresh one minute before expiry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiManagerLoginTest {

    private lateinit var net: AppNetwork
    private lateinit var apiManager: ApiManager

    @Before
    fun setUp() {
        net = AppNetwork.create()
        apiManager = net.apiManager()
    }

    private fun <T : AuthResult> step(result: Result<AuthResult>): T {
        @Suppress("UNCHECKED_CAST")
        return (result as Result.Success).data as T
    }

    /**
     * The username step for the seeded user "demo", which answers with a password step.
     */
    private fun passwordStep(): PasswordAuthStep = step(apiManager.authWithUserName("demo").blockingGet())

    @Test
    fun rightPasswordAndAnswerAuthenticateTheSession() {
        val question: SecurityQuestionAuthStep =
            step(apiManager.authWithPassword(passwordStep().token.toString(), "Demo#2024!").blockingGet())
        assertEquals(1, question.questionId)
        // No token is stored until the answer is accepted, so a login stopped halfway leaves no
        // session.
        assertNull(net.sessionManager.tokenResponse)

        val authenticated: Authentication = step(
            apiManager.authWithSecurityQuestion(question.token.toString(), SecurityAnswer.Text(1, "blue")).blockingGet()
        )

        val token = net.sessionManager.tokenResponse!!
        assertEquals(authenticated.sessionInfo.accessToken, token.accessToken)
        // The session keeps the first card of the authenticated result.
        assertEquals(authenticated.cards.first(), net.sessionManager.storedCard)
        // The session's token opens the user's routes.
        assertTrue(apiManager.fetchCards().blockingGet() is Result.Success)
    }

    @Test
    fun wrongPasswordFailsWithTheServersErrorAndNoSession() {
        val result = apiManager.authWithPassword(passwordStep().token.toString(), "wrong").blockingGet()

        val errors = (result as Result.Failure.Errors).reported
        assertTrue(errors.any { it.code == "US010" })
        // A refused password stores no token, so later calls go out unsigned.
        assertNull(net.sessionManager.tokenResponse)
    }

    @Test
    fun accessTokenIsRefreshedOneMinuteBeforeItExpires() {
        val question: SecurityQuestionAuthStep =
            step(apiManager.authWithPassword(passwordStep().token.toString(), "Demo#2024!").blockingGet())
        apiManager.authWithSecurityQuestion(question.token.toString(), SecurityAnswer.Text(1, "blue")).blockingGet()
        val first = net.sessionManager.tokenResponse!!
        // Refresh is due 60 seconds before expiry; for an expiresIn of 900 that is 840 seconds
        // after login.
        val refreshAt = Duration.ofSeconds(first.expiresIn - 60)

        // One second short of the refresh time, the token must still be the first one.
        shadowOf(Looper.getMainLooper()).idleFor(refreshAt.minusSeconds(1))
        assertEquals(first, net.sessionManager.tokenResponse)

        // Crossing the mark starts the refresh, whose HTTP answer lands on another thread, hence
        // the 10-second poll below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val deadline = System.currentTimeMillis() + 10_000
        while (net.sessionManager.tokenResponse == first && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val refreshed = net.sessionManager.tokenResponse!!
        // The new access token must differ from the first and still open the user's routes.
        assertNotEquals(first.accessToken, refreshed.accessToken)
        assertTrue(apiManager.fetchCards().blockingGet() is Result.Success)
    }
}
