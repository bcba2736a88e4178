/*
 * Tests VCASApprovalViewModel with a real ApiManager from AppNetwork, which is logged in as demo
 * before each test by walking the username, password and security question steps. Each test opens
 * a purchase directly in AppNetwork.backend.state and calls sendApprovalStatus. It then polls
 * uiDetail until loading ends with a redirect or an error, running the main looper between polls
 * so that posted updates are delivered. Assertions compare the UI state with the request's status
 * and the first card's balance on the server.
 */
package com.ralmetra.android.ui.auth.vcas

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.SecurityAnswer
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.auth.PasswordAuthStep
import com.ralmetra.android.models.auth.SecurityQuestionAuthStep
import com.ralmetra.android.network.AppNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Approving or declining a card purchase (VCAS step-up) through the approval view model and
 * ApiManager, against the backend stand-in, which holds the purchase and the card balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VCASApprovalViewModelTest {

    private lateinit var net: AppNetwork
    private lateinit var apiManager: ApiManager
    private lateinit var viewModel: VCASApprovalViewModel

    @Before
    fun setUp() {
        net = AppNetwork.create()
        apiManager = net.apiManager()
        // Log the demo user in, so the approval calls carry its session.
        val password = step<PasswordAuthStep>(apiManager.authWithUserName("demo").blockingGet())
        val question = step<SecurityQuestionAuthStep>(apiManager.authWithPassword(password.token.toString(), "Demo#2024!").blockingGet())
        // The result of the answer is not checked, but the approval calls in every test rely on
        // this login having succeeded.
        apiManager.authWithSecurityQuestion(question.token.toString(), SecurityAnswer.Text(question.questionId, "blue")).blockingGet()
        viewModel = VCASApprovalViewModel(apiManager, ApplicationProvider.getApplicationContext())
    }

    /**
     * Unwraps a Success and casts its data to the requested step type. The cast to T is unchecked
     * because of erasure, so a wrong step type shows up as a ClassCastException where the value is
     * assigned.
     */
    private fun <T : AuthResult> step(result: Result<AuthResult>): T {
        @Suppress("UNCHECKED_CAST")
        return (result as Result.Success).data as T
    }

    private fun openPurchase(amount: Double): String {
        val state = AppNetwork.backend.state
        val user = state.user("demo")
        // Returns the id of the new request, which the view model sends back with its decision.
        return state.openVcasRequest(user, user.cards.first(), "Corner Cafe", amount)
    }

    /**
     * Waits up to 10_000 ms in 20 ms sleeps, roughly 500 polls, and then fails with the last state
     * in the message.
     */
    private fun awaitDone(): VCASApprovalViewModel.UiState {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Runs queued main-thread tasks so that results posted from background work reach
            // uiDetail.
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiDetail.value
            // The state counts as done only when loading is over and an outcome is set. The idle
            // initial state has no outcome, so polling continues.
            if (!state.isLoading && (state.redirectApproved || state.redirectDeclined || state.errorMessage != null)) return state
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("the approval call did not finish: ${viewModel.uiDetail.value}")
    }

    @Test
    fun approvingChargesTheCardAndRedirectsAsApproved() {
        val card = AppNetwork.backend.state.user("demo").cards.first()
        val balance = card.balance
        val id = openPurchase(12.5)

        viewModel.sendApprovalStatus(id, true)
        val state = awaitDone()

        assertTrue(state.redirectApproved)
        assertFalse(state.redirectDeclined)
        assertEquals("Approved", AppNetwork.backend.state.vcasRequests[id]!!.status)
        // 12.5 is charged; for example, a balance of 100.0 must read 87.5.
        assertEquals(balance - 12.5, card.balance, 0.001)
    }

    @Test
    fun decliningLeavesTheBalanceAndRedirectsAsDeclined() {
        val card = AppNetwork.backend.state.user("demo").cards.first()
        val balance = card.balance
        val id = openPurchase(40.0)

        viewModel.sendApprovalStatus(id, false)
        val state = awaitDone()

        assertTrue(state.redirectDeclined)
        assertFalse(state.redirectApproved)
        assertEquals("Declined", AppNetwork.backend.state.vcasRequests[id]!!.status)
        // A decline leaves the balance exactly where it was.
        assertEquals(balance, card.balance, 0.001)
    }

    @Test
    fun aSecondDecisionShowsTheServersErrorAndDoesNotRedirect() {
        val id = openPurchase(5.0)
        viewModel.sendApprovalStatus(id, false)
        awaitDone()

        // A fresh view model, so the first one's finished state cannot satisfy awaitDone; the
        // field is reassigned because awaitDone reads viewModel.
        val second = VCASApprovalViewModel(apiManager, ApplicationProvider.getApplicationContext())
        viewModel = second
        second.sendApprovalStatus(id, true)
        val state = awaitDone()

        assertFalse(state.redirectApproved)
        assertFalse(state.redirectDeclined)
        // The error text must mention the earlier decision, and the request stays Declined.
        assertTrue(state.errorMessage!!, state.errorMessage!!.contains("already declined"))
        assertEquals("Declined", AppNetwork.backend.state.vcasRequests[id]!!.status)
    }
}
