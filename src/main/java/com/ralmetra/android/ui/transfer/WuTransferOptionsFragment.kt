/*
 * Shows the bank-account send options that the session has enabled as a Compose list, and starts
 * the flow for the one tapped. OnDemand and Western Union open their own activities directly. The
 * embedded SDK option first asks ConfirmSenderViewModel to authorise, and its result arrives later
 * through uiContent, which onViewCreated collects while the view is started. On success the
 * fragment either opens sender details or starts the SDK with the push-to-card view model and
 * environment; on error it shows a toast. Both outcomes reset the view model so each is handled
 * once.
 */
package com.ralmetra.android.ui.transfer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.ReadyRemitContent
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity
import com.ralmetra.android.ui.transfer.visa_master_card.ConfirmSenderViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The ways to send to a bank account that the session allows: OnDemand transfer, the Western Union
 * site, and the bank account transfer of the embedded SDK (after the sender details when the
 * backend asks for them).
 */
class WuTransferOptionsFragment : LegacyBaseFragment() {

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var confirmSenderViewModel: ConfirmSenderViewModel

    @Inject
    lateinit var pushToCardViewModel: PushToCardViewModel

    @Inject
    lateinit var pushToCardAuthTokenViewModel: PushToCardAuthTokenViewModel

    @Inject
    lateinit var navigatorEnvironment: Environment

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectWuTransferOptionsFragment(this)
    }

    /**
     * Each option constant is also its feature flag key. With only "western-union" enabled, the
     * list is [OPTION_WESTERN_UNION] and a single row shows. The list is built once per view, so a
     * flag change appears only when the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // One row per enabled flag, in a fixed order.
        val options = listOf(OPTION_ON_DEMAND, OPTION_WESTERN_UNION, OPTION_BANK_ACCOUNT_SDK)
            .filter { sessionManager.isFeatureEnabled(it) }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it outlives a
            // detach and is torn down with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorTheme {
                    WuTransferOptionsScreen(
                        options = options,
                        onOptionClicked = ::handleOptionClicked
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so authorisation results are
            // handled only while the screen is visible. collectLatest cancels the handling of an
            // older value when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                confirmSenderViewModel.uiContent.collectLatest { content ->
                    when (content) {
                        is ConfirmSenderViewModel.UiContent.SuccessState -> {
                            // Cleared so the SDK is not started again when the screen returns.
                            confirmSenderViewModel.reset()
                            onReadyRemitAuthorised(content.content, content.needsSenderDetailConfirmation)
                        }

                        is ConfirmSenderViewModel.UiContent.Error -> {
                            // Reset as in the success branch, so this error is treated as handled
                            // once.
                            confirmSenderViewModel.reset()
                            Toast.makeText(requireContext(), content.errorText, Toast.LENGTH_LONG).show()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Receives the option string of the tapped row; a string that matches none of the constants
     * does nothing.
     */
    private fun handleOptionClicked(option: String) {
        when (option) {
            OPTION_ON_DEMAND -> {
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent("bank_transfer_started", null)
                startActivity(Intent(requireContext(), OnDemandTransferActivity::class.java))
            }

            OPTION_WESTERN_UNION -> {
                startActivity(Intent(requireContext(), ExternalWesternUnionActivity::class.java))
            }

            OPTION_BANK_ACCOUNT_SDK -> {
                // Returns at once. The outcome reaches this fragment only through the uiContent
                // collection set up in onViewCreated.
                confirmSenderViewModel.startReadyRemitAuthProcess()
            }
        }
    }

    /**
     * Called only after a successful authorisation. needsSenderDetails comes from the success
     * state, and when it is true the SDK is not started here.
     */
    private fun onReadyRemitAuthorised(content: ReadyRemitContent, needsSenderDetails: Boolean) {
        if (needsSenderDetails) {
            startActivity(senderDetailsIntent(requireContext(), content))
        } else {
            startReadyRemitSdk(pushToCardViewModel, content, navigatorEnvironment)
        }
    }

    companion object {
        /**
         * These values are passed to isFeatureEnabled and matched by the icon and text lookups in
         * WuTransferOptionsScreen. Changing one therefore changes both which flag gates the row
         * and which resources it shows.
         */
        const val OPTION_ON_DEMAND = "send-bank-account"
        const val OPTION_WESTERN_UNION = "western-union"
        const val OPTION_BANK_ACCOUNT_SDK = "western-union-to-account-enabled"

        @JvmStatic
        fun newInstance() = WuTransferOptionsFragment()
    }
}
