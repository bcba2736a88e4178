/*
 * Drives DashboardHomeViewModel against the test backend after a full three-step login, then
 * checks that the card it loads and the FCM token it sends match what the backend holds. setUp
 * builds a fresh AppNetwork and logs in through ApiManager with blocking calls. It then builds the
 * view model on the same session manager, so the view model's requests carry that login. Results
 * arrive off the main thread, so each test polls with awaitNotNull, which drains the main looper
 * between checks.
 */
package com.ralmetra.android.ui.dashboard

import android.app.Application
import android.os.Looper
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.network.AppNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dashboard's data through DashboardHomeViewModel against the backend stand-in, after a login:
 * the card balance the stand-in holds, and the FCM token registration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardHomeViewModelTest {

    private lateinit var net: AppNetwork
    private lateinit var apiManager: ApiManager
    private lateinit var viewModel: DashboardHomeViewModel
    /**
     * This is a getter, so each read sees the backend's current record, including changes the test
     * posts; getValue throws if there is no demo user.
     */
    private val user get() = AppNetwork.backend.state.users.getValue("demo")

    @Before
    fun setUp() {
        net = AppNetwork.create()
        apiManager = net.apiManager()
        logIn(apiManager)
        viewModel = DashboardHomeViewModel(apiManager, net.sessionManager, FirebaseAnalyticsUtil(net.context))
    }

    @Test
    fun dashboardShowsTheBalanceTheBackendHolds() {
        // A purchase made after login: the dashboard must fetch the card again to show it.
        val card = user.cards.first()
        AppNetwork.backend.state.post(card, -12.34, 1, "Corner Shop")

        viewModel.getCards()

        val shown = awaitNotNull { viewModel.cardState.value }
        // The balance is compared with a 0.001 tolerance because balances are doubles; the view
        // model must also have saved the same card in the session manager.
        assertEquals(card.balance, shown.currentBalance, 0.001)
        assertEquals(shown, net.sessionManager.storedCard)
    }

    @Test
    fun storedFcmTokenIsRegisteredAndRememberedAsSent() {
        val token = "fcm-" + System.nanoTime()
        // The nanoTime suffix keeps the token from matching one left by another run, and commit
        // writes before returning, so the value is present when registerFCMToken runs.
        net.context.getSharedPreferences("app-network-test", 0).edit().putString("fcm_token", token).commit()

        viewModel.registerFCMToken()

        // Waits until the session manager records this exact token as sent; takeIf turns a
        // mismatch into null, so polling continues.
        awaitNotNull { token.takeIf { net.sessionManager.getTokenSentToDatabase() == it } }
        assertTrue(user.fcmTokens.contains(token))
    }

    companion object {
        /**
         * Unwraps a successful auth result as the step type the caller names. A failed Result
         * makes the first cast throw, and a wrong step type fails at the caller's assignment
         * because the cast to T is unchecked.
         */
        fun <T> step(result: Result<AuthResult>): T {
            @Suppress("UNCHECKED_CAST")
            return (result as Result.Success).data as T
        }

        /** The demo user's login: username, password, then the security question it is asked. */
        fun logIn(apiManager: ApiManager) {
            val user = AppNetwork.backend.state.users.getValue("demo")
            val password: PasswordAuthStep = step(apiManager.authWithUserName(user.username).blockingGet())
            val question: SecurityQuestionAuthStep =
                step(apiManager.authWithPassword(password.token.toString(), user.password).blockingGet())
            // getValue throws if the user has no answer for the question the backend picked.
            val answer = user.securityAnswers.getValue(question.questionId)
            apiManager.authWithSecurityQuestion(question.token.toString(), SecurityAnswer.Text(question.questionId, answer))
                .blockingGet()
        }

        /** Runs the main looper until [value] gives a result (the requests finish on other threads). */
        fun <T : Any> awaitNotNull(value: () -> T?): T {
            // Polls about every 20 ms for up to 10 s; idling the main looper before each check
            // lets posted callbacks and LiveData updates run.
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no value within 10 s")
        }
    }
}
