/*
 * Draws UiStateContainer from MyCardComposeViewModel's uiDetail flow and routes its callbacks back
 * into the view model or into navigation. onViewCreated starts the page load, then checks the
 * activity intent for a handed directive. Every directive, whether from a tapped button or row or
 * from the intent, passes through onDirective. That method maps the string to a view model call, a
 * pushed fragment or a started activity. Pushed fragments replace the content of
 * fragment_container and add a back-stack entry named by the same tag.
 */
package com.ralmetra.android.ui.settings.newcard.card

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity
import com.ralmetra.android.ui.settings.newcard.SetUpFaceCheckInstructionsFragment
import com.ralmetra.android.ui.settings.newcard.activation.MyCardActivationFragment
import com.ralmetra.android.ui.settings.newcard.faq.MyCardFAQFragment
import com.ralmetra.android.ui.settings.newcard.screens.ViewCardDetailsInstructionFragment
import com.ralmetra.android.ui.support.Support
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The "My card" page: the card, its lock and details buttons and the menu the backend sends.
 * Buttons and rows carry a directive type that says what a tap does.
 */
class MyCardComposeFragment : LegacyBaseFragment() {

    // region Inject Dependencies
    @Inject
    lateinit var cardViewModel: MyCardComposeViewModel
    // endregion

    // region Lifecycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The same flow drives recomposition here and ends the wait in
                // actOnHandedDirective.
                val uiState by cardViewModel.uiDetail.collectAsState()
                NavigatorTheme {
                    // Forgot-PIN opens the change-PIN screen with the forgot_pin extra; the
                    // change-PIN directive opens the same screen without it.
                    UiStateContainer(
                        uiState = uiState,
                        getCardDetails = { cardId, pinCode, isCardDetailsNull ->
                            cardViewModel.validatePin(cardId, pinCode, isCardDetailsNull)
                        },
                        onLockCard = { cardViewModel.lockCard(it) },
                        onUnLockCard = { cardViewModel.unlockCard(it) },
                        onItemClick = { directiveType, cardId -> onDirective(directiveType, cardId) },
                        onModalAction = { cardViewModel.showModalAction(it) },
                        onForgotPin = { startChangePin(forgotPin = true) },
                        needPinAgain = { cardViewModel.updateCloseDetailState() },
                        clearGenericError = { cardViewModel.removeErrorMessage() }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before the handed directive is examined, so the wait below ends
        // once this load yields a SuccessState.
        cardViewModel.getUiContent()
        actOnHandedDirective()
    }
    // endregion

    // region Class Methods
    /** A directive handed over by another screen (a dashboard notification's) is acted on once the page has loaded, as a banner's tap. */
    private fun actOnHandedDirective() {
        val intent = requireActivity().intent
        val directive = intent.getStringExtra(EXTRA_DIRECTIVE) ?: return
        // The extra is removed before acting, so a recreated fragment reading the same activity
        // intent does not act on the directive a second time.
        intent.removeExtra(EXTRA_DIRECTIVE)
        // The wait is tied to the view's lifecycle, so it is cancelled if the view is destroyed
        // before a SuccessState arrives. The directive is then dropped, because the extra is
        // already gone.
        viewLifecycleOwner.lifecycleScope.launch {
            val page = cardViewModel.uiDetail.filterIsInstance<MyCardComposeViewModel.UiState.SuccessState>().first()
            // The card id is taken from the loaded page's activationCardId. With no page content
            // or no id, "" is passed; a handed lock directive would then call lockCard("").
            onDirective(directive, page.mainPageContent?.activationCardId?.toString().orEmpty())
        }
    }

    private fun onDirective(directiveType: String, cardId: String) {
        // A string that matches no constant takes no branch and is ignored.
        when (directiveType) {
            DIRECTIVE_CLOSE_MODAL -> cardViewModel.hideModalAction()
            DIRECTIVE_LOCK -> cardViewModel.lockCard(cardId)
            DIRECTIVE_UNLOCK -> cardViewModel.unlockCard(cardId)
            DIRECTIVE_CHANGE_PIN -> startChangePin(forgotPin = false)
            DIRECTIVE_LOCK_FAQ -> push(MyCardFAQFragment.newInstance(), MyCardFAQFragment.TAG_FRAGMENT_MY_CARD_FAQ)
            // Both activation directives open the same fragment under the same tag and differ only
            // in the physical-card flag. The cardId passed here is what the activation screen
            // parses for its in-app request.
            DIRECTIVE_ACTIVATE_PHYSICAL -> push(
                MyCardActivationFragment.newInstance(true, cardId),
                MyCardActivationFragment.TAG_FRAGMENT_MY_CARD_ACTIVATION
            )
            DIRECTIVE_ACTIVATE_IN_APP -> push(
                MyCardActivationFragment.newInstance(false, cardId),
                MyCardActivationFragment.TAG_FRAGMENT_MY_CARD_ACTIVATION
            )
            DIRECTIVE_SET_UP_FACE_CHECK -> push(
                SetUpFaceCheckInstructionsFragment.newInstance(false),
                SetUpFaceCheckInstructionsFragment.TAG_FRAGMENT_SET_UP_FACE_CHECK_INSTRUCTIONS
            )
            DIRECTIVE_LEARN_MORE -> push(
                ViewCardDetailsInstructionFragment.newInstance(false, true),
                "TAG_FRAGMENT_VIEW_CARD_DETAILS_INSTRUCTION"
            )
            DIRECTIVE_SUPPORT -> startActivity(Support.intentForSupportForm(requireContext()))
        }
    }

    private fun startChangePin(forgotPin: Boolean) {
        val intent = Intent(requireContext(), ChangePINActivity::class.java)
        // Only the forgot-PIN path sets "fragment_name".
        if (forgotPin) intent.putExtra("fragment_name", "forgot_pin")
        startActivity(intent)
    }

    private fun push(fragment: Fragment, tag: String) {
        // Uses the parent's fragment manager, so whatever fragment_container holds is replaced and
        // back returns to it. The tag also names the back-stack entry.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
    // endregion

    // region Superclass Methods
    override fun inject(component: FragmentComponent) {
        component.injectMyCardComposeFragment(this)
    }

    /**
     * Null because the page's state comes from the injected cardViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null
    // endregion

    companion object {
        /**
         * onDirective compares these strings exactly, case included, against the directive types
         * carried by the page's buttons and rows and by the intent extra.
         */
        const val DIRECTIVE_CLOSE_MODAL = "CLOSE_MODAL"
        const val DIRECTIVE_SUPPORT = "SUPPORT"
        const val DIRECTIVE_LOCK = "MYCARD_LOCK"
        const val DIRECTIVE_UNLOCK = "MYCARD_UNLOCK"
        const val DIRECTIVE_CHANGE_PIN = "MYCARD_CHANGE_PIN"
        const val DIRECTIVE_LOCK_FAQ = "MYCARD_LOCK_FAQ"
        const val DIRECTIVE_ACTIVATE_PHYSICAL = "CARD_ACTIVATION"
        const val DIRECTIVE_ACTIVATE_IN_APP = "CARD_ACTIVATION_IN_APP"
        const val DIRECTIVE_SET_UP_FACE_CHECK = "MYCARD_SHOW_DETAILS_SETUPFACECHECK"
        const val DIRECTIVE_LEARN_MORE = "MYCARD_SHOW_DETAILS_LEARN_MORE"
        /** Intent extra of MyCardComposeActivity: a directive for the page to act on. */
        const val EXTRA_DIRECTIVE = "extra_directive"

        @JvmStatic
        fun newInstance(): MyCardComposeFragment = MyCardComposeFragment()
    }
}
