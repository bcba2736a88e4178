/*
 * Hosts a Compose screen for the sender details. onCreate asks senderDetailsViewModel for the
 * workflow for rsp and transferMethod, and the screen renders its uiContent and sends user actions
 * back to it. A country choice loads states, a state choice loads cities, and submit sends the
 * fields. When the screen hands back an auth token, startSdk launches the SDK with the alias built
 * from the arguments. newInstance stores every value in the arguments bundle that the lazy
 * properties read.
 */
package com.ralmetra.android.ui.transfer.visa_master_card.senderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.RRVirtualSenderAlias
import com.ralmetra.android.models.ReadyRemitContent
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.transfer.PushToCardAuthTokenViewModel
import com.ralmetra.android.ui.transfer.PushToCardViewModel
import com.ralmetra.android.ui.transfer.startReadyRemitSdk
import javax.inject.Inject

/**
 * Argument keys shared by newInstance and the lazy readers; renaming one on only one side loses
 * the value.
 */
private const val RSP = "rsp"
private const val TRANSFER_METHOD = "transferMethod"
private const val ALIAS = "alias"
private const val BALANCE = "balance"
private const val LAST4 = "last4"
private const val EXTERNAL_ID = "externalId"

/**
 * The sender details the backend wants confirmed before a transfer through the embedded SDK. Once
 * the backend accepts them it answers with a token, and the SDK starts with it.
 */
class SenderDetailsFragment : LegacyBaseFragment() {

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var senderDetailsViewModel: SenderDetailsViewModel

    @Inject
    lateinit var pushToCardAuthTokenViewModel: PushToCardAuthTokenViewModel

    @Inject
    lateinit var pushToCardViewModel: PushToCardViewModel

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var navigatorEnvironment: Environment

    override val viewModel: LegacyBaseViewModel? = null

    /**
     * A missing rsp or transferMethod falls back to these defaults; a null passed to newInstance
     * counts as missing, because bundleOf stores the null and getString returns it.
     */
    private val rsp: String by lazy { requireArguments().getString(RSP) ?: "MASTERCARD" }
    private val transferMethod: String by lazy { requireArguments().getString(TRANSFER_METHOD) ?: "BANK_ACCOUNT" }

    /**
     * The card's alias from the first authorisation, offered to the SDK as the source account.
     */
    private val senderAlias: RRVirtualSenderAlias by lazy {
        // Each part is null when newInstance got null for it; the alias is built on first use,
        // after the arguments are set.
        requireArguments().run {
            RRVirtualSenderAlias(getString(ALIAS), getString(BALANCE), getString(LAST4), getString(EXTERNAL_ID))
        }
    }

    /**
     * The screen asks to start the SDK from composition, so on every recomposition; it starts once.
     */
    private var sdkStarted = false

    override fun inject(component: FragmentComponent) {
        component.injectSenderDetailsFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated.
        senderDetailsViewModel.getSenderWorkflow(rsp, transferMethod)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so it does not outlive a
            // destroyed view while the fragment stays.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorTheme {
                    // The screen recomposes each time uiContent emits a new state.
                    val uiState by senderDetailsViewModel.uiContent.collectAsState()
                    // Successor and predecessor ids pass through untouched so the view model can
                    // fill the right dependent field. onDefaultCountry only records the country in
                    // the view model, and closing the error dialog finishes the activity.
                    SenderDetailsScreen(
                        uiState = uiState,
                        countryList = sessionManager.listOfCountries,
                        onErrorDialogClose = { requireActivity().finish() },
                        onCountrySelected = { successorId, countryCode ->
                            senderDetailsViewModel.getStates(countryCode, successorId)
                        },
                        onStateSelected = { successorId, predecessorId, stateCode ->
                            senderDetailsViewModel.getCities(stateCode, successorId, predecessorId)
                        },
                        submitInfo = { fields ->
                            senderDetailsViewModel.submitInformation(fields, rsp, transferMethod)
                        },
                        startRR = { authToken, rsp, transferMethod ->
                            startSdk(ReadyRemitContent(
                                authToken = authToken,
                                transferMethod = transferMethod,
                                rsp = rsp,
                                balanceCheck = senderAlias
                            ))
                        },
                        onDefaultCountry = { countryCode ->
                            senderDetailsViewModel.chosenCountry = countryCode
                        }
                    )
                }
            }
        }
    }

    /**
     * The flag is set before logging and launching, so the event is logged and the SDK launched at
     * most once per fragment instance; a new instance starts fresh.
     */
    private fun startSdk(content: ReadyRemitContent) {
        if (sdkStarted) return
        sdkStarted = true
        firebaseAnalyticsUtil.firebaseAnalytics.logEvent("sender_details_confirmed", null)
        startReadyRemitSdk(pushToCardViewModel, content, navigatorEnvironment)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            rsp: String?,
            transferMethod: String?,
            alias: String?,
            balance: String?,
            last4: String?,
            externalId: String?,
        ) = SenderDetailsFragment().apply {
            // All values go into the arguments, which Android keeps when it recreates the
            // fragment, so the lazy properties read the same values after a restore.
            arguments = bundleOf(
                RSP to rsp,
                TRANSFER_METHOD to transferMethod,
                ALIAS to alias,
                BALANCE to balance,
                LAST4 to last4,
                EXTERNAL_ID to externalId
            )
        }
    }
}
