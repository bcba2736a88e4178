/*
 * Drives HomeViewModel against the backend state held by AppNetwork, reading the demo user's
 * record directly to see what the view model caused. homeViewModel builds a logged-in view model,
 * records every action it emits into a list, and initializes it. Tests then wait on that list with
 * awaitNotNull, because the actions arrive asynchronously. The dismissed-message set lives on the
 * shared backend user, so tearDown empties it; otherwise the next test would never see a message.
 */
package com.ralmetra.android.ui.home

import android.app.Application
import com.ralmetra.android.network.AppNetwork
import com.ralmetra.android.ui.dashboard.DashboardHomeViewModelTest.Companion.awaitNotNull
import com.ralmetra.android.ui.dashboard.DashboardHomeViewModelTest.Companion.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home hub's in-app message against the backend stand-in: shown after login, and gone for good
 * once skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    /**
     * A getter rather than a stored value, so each read looks the user up in the current backend
     * state; getValue throws if no "demo" user exists.
     */
    private val user get() = AppNetwork.backend.state.users.getValue("demo")

    @After
    fun tearDown() {
        user.dismissedMessages.clear()
    }

    /**
     * reseed is passed straight to AppNetwork.create; the second view model in the test passes
     * false so the dismissal recorded on the user is still there.
     */
    private fun homeViewModel(reseed: Boolean = true): Pair<HomeViewModel, MutableList<HomeViewModel.Action>> {
        val net = AppNetwork.create(reseed)
        val apiManager = net.apiManager()
        logIn(apiManager)
        val viewModel = HomeViewModel(apiManager)
        val actions = mutableListOf<HomeViewModel.Action>()
        // The list is only touched under its own lock, here and in firstAction, because the
        // subscriber and the waiting test may run on different threads.
        viewModel.onActionTriggered.subscribe { synchronized(actions) { actions += it } }
        viewModel.initialize(null)
        return viewModel to actions
    }

    /**
     * Waits until at least one action has arrived, then casts the first; a first action of any
     * other type fails the test with a ClassCastException.
     */
    private fun firstAction(actions: List<HomeViewModel.Action>) =
        awaitNotNull { synchronized(actions) { actions.firstOrNull() } } as HomeViewModel.Action.DisplayInAppMessage

    @Test
    fun skippedMessageIsNotShownAgain() {
        val (viewModel, actions) = homeViewModel()
        viewModel.onViewStart()
        val message = firstAction(actions).inAppMessage!!
        assertEquals(viewModel.captureState().inAppMessage, message)

        viewModel.onOptionalSecurityQuestionsUpdateSkipped()
        // Polls until the skip has reached the backend, that is, until the message id is among the
        // user's dismissed messages.
        awaitNotNull { message.id.takeIf { user.dismissedMessages.contains(it) } }
        assertNull(viewModel.captureState().inAppMessage)

        // A fresh view model over the same backend state shows that the dismissal outlasts the
        // view model that made it.
        val (next, nextActions) = homeViewModel(reseed = false)
        next.onViewStart()
        assertNull(firstAction(nextActions).inAppMessage)
    }
}
