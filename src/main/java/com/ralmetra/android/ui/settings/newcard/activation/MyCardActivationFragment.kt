/*
 * Reads the two arguments set by newInstance and draws ActivationContent inside a ComposeView. The
 * submitted form goes to MyCardActivationViewModel, whose uiDetail flow decides what the content
 * shows. The physical-card flag chooses both the request type and the view model call. The card id
 * argument is read only for the in-app request. Error dismissal and back navigation also arrive as
 * callbacks; back pops the activity's top back-stack entry when there is one.
 */
package com.ralmetra.android.ui.settings.newcard.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.ActivateInAppCardRequest
import com.ralmetra.android.models.ActivateOrEnrollRequest
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import javax.inject.Inject

/**
 * Activates a card: a physical card by its number, expiry and a new PIN, or the in-app card by its
 * id and a new PIN.
 */
class MyCardActivationFragment : LegacyBaseFragment() {

    // region Inject Dependencies
    @Inject
    lateinit var activationViewModel: MyCardActivationViewModel
    // endregion

    // region Lifecycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both reads require arguments, so a fragment built without newInstance throws here. A
        // missing card id becomes an empty string.
        val isPhysicalCard = requireArguments().getBoolean(ARG_PHYSICAL_CARD)
        val cardId = requireArguments().getString(ARG_CARD_ID).orEmpty()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches, so it lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Every new uiDetail value recomposes the content.
                val uiState by activationViewModel.uiDetail.collectAsState()
                NavigatorTheme {
                    ActivationContent(
                        uiState = uiState,
                        isPhysicalCard = isPhysicalCard,
                        dismissError = { activationViewModel.dismissErrorMessage() },
                        navigateBack = { navigateBack() },
                        onSubmit = { cardNumber, _, expirationMonth, expirationYear, pin, _ ->
                            if (isPhysicalCard) {
                                // Unparsable fields fall back to defaults. An expiry month of "07"
                                // gives 7, while null or "July" gives 1. An unparsable year gives
                                // 0, and a null card number is sent as an empty string.
                                activationViewModel.activatePhysicalCard(
                                    ActivateOrEnrollRequest(
                                        cardNumber = cardNumber.orEmpty(),
                                        expirationMonth = expirationMonth?.toIntOrNull() ?: 1,
                                        expirationYear = expirationYear?.toIntOrNull() ?: 0,
                                        pin = pin
                                    )
                                )
                            } else {
                                // A non-numeric id, including the empty default from a missing
                                // argument, is sent as 0.
                                activationViewModel.activateInAppCard(
                                    ActivateInAppCardRequest(cardId = cardId.toIntOrNull() ?: 0, pin = pin)
                                )
                            }
                        }
                    )
                }
            }
        }
    }
    // endregion

    // region Class Methods
    private fun navigateBack() {
        requireActivity().apply {
            // With entries on the activity's back stack, only the top one is popped. Otherwise the
            // press goes to the dispatcher, which finishes the activity when no callback takes it.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
    // endregion

    // region Superclass Methods
    override fun inject(component: FragmentComponent) {
        component.injectMyCardActivationFragment(this)
    }

    /**
     * Null because the screen's state comes from the injected activationViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null
    // endregion

    companion object {
        const val TAG_FRAGMENT_MY_CARD_ACTIVATION = "TAG_FRAGMENT_MY_CARD_ACTIVATION"
        private const val ARG_PHYSICAL_CARD = "arg_physical_card"
        private const val ARG_CARD_ID = "arg_card_id"

        /**
         * Builds the argument bundle that onCreateView requires.
         */
        @JvmStatic
        fun newInstance(isPhysicalCard: Boolean, cardId: String): MyCardActivationFragment =
            MyCardActivationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PHYSICAL_CARD, isPhysicalCard)
                    putString(ARG_CARD_ID, cardId)
                }
            }
    }
}
