/*
 * Runs the start of a support conversation: it shows the loading, error, category and submitting
 * containers according to the view model's step. On first creation it installs a
 * category-selection child screen, and it opens the chat screen in the parent once the state holds
 * a result. Back presses go to the view model to discard the current category selection, but only
 * while the state allows it. Subscriptions are set up in onCreate, before the first child is
 * installed.
 */
package com.ralmetra.android.ui.support.conversation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentStartSupportConversationBinding
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.navigator.app.pushInParent
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupActionBar
import com.ralmetra.android.ui.core.app.withElements
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.support.LegacySupportActivity
import com.ralmetra.android.ui.support.SupportChatFragment
import com.ralmetra.android.ui.support.conversation.StartSupportConversationViewModel.State

class StartConversationFragment : MvRxFragment(R.layout.fragment_start_support_conversation) {

    private val viewModel: StartSupportConversationViewModel by fragmentViewModel()

    /**
     * Starts disabled, so back behaves normally until invalidate enables it from state.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = viewModel.discardCurrentCategorySelection()
    }

    private val binding by FragmentViewBindingDelegate(
        FragmentStartSupportConversationBinding::class.java,
        this
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback's registration follows
        // this fragment's lifecycle rather than the activity's.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    @Suppress("EagerCallingStateSubscription")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStateSubscriptions()

        // Only on first creation, so the initial category screen is not set up again when state is
        // restored from a bundle.
        if (savedInstanceState == null) {
            initWith(SelectConversationCategoryFragment.newInstance(0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Retry reloads the categories, and the error container is visible only while the step
            // is ERROR.
            containerError.setRetryOnClickListener { viewModel.loadCategories() }
        }
        setupActionBar {
            withElements(NavigationOption.BACK, getString(R.string.text_start_support_conversation_title))
        }
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectStartSupportChatFragment(this)
    }

    @Suppress("EagerCallingInvalidate")
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.apply {
                containerLoading.showOrCollapse(state.step == State.Step.LOADING)
                containerError.showOrCollapse(state.step == State.Step.ERROR)
                // Categories stay visible during SUBMITTING. For example, SUBMITTING shows both
                // the categories and the submitting containers, while LOADING shows only the
                // loading one.
                containerCategories.showOrCollapse(
                    state.step == State.Step.SELECTION || state.step == State.Step.SUBMITTING
                )
                containerSubmitting.showOrCollapse(state.step == State.Step.SUBMITTING)
            }
            // Back is intercepted only while discarding is possible; otherwise the dispatcher
            // passes it on.
            onBackPressedCallback.isEnabled = state.canDiscardCurrentCategorySelection
        }
    }

    private fun setupStateSubscriptions() {
        // UniqueOnly keeps a value that was already delivered from being redelivered when the
        // lifecycle restarts, so one result opens one chat screen. A null result pushes nothing.
        viewModel.onEach(State::result, UniqueOnly(subscriberId)) { result ->
            result?.let {
                // The host activity must be a LegacySupportActivity, as the cast requires.
                pushInParent(
                    SupportChatFragment.newInstance(
                        it.conversation,
                        it.isActiveConversation,
                        (requireActivity() as LegacySupportActivity).getRequesterId()
                    )
                )
            }
        }
        // Null events are ignored, and each error is shown once under the same delivery mode.
        viewModel.onEach(State::errorEvent, UniqueOnly(subscriberId)) { errorEvent ->
            errorEvent?.let { displayErrorFor(it) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): StartConversationFragment = StartConversationFragment()
    }
}
