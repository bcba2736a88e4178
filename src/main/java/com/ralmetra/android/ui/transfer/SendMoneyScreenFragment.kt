/*
 * Builds the send-money tab from the session's transfer-method flags and sends each tap to its
 * flow. onResume rebuilds the Compose list from SessionManager every time, and a tap reaches
 * handleTransferMethodClicked. That method either starts an activity or, for push to card and
 * mobile wallet, asks PushToCardAuthTokenViewModel for a token. The answer comes back
 * asynchronously through uiContent, which onViewCreated collects, and onReadyRemitAuthorised then
 * opens either the sender-details screen or the SDK.
 */
package com.ralmetra.android.ui.transfer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentSendMoneyScreenBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.ReadyRemitContent
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity
import com.ralmetra.android.utilities.CardUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The send-money tab of the home screen: one row per transfer method the session allows. Bank
 * account methods open the "to bank account" options; push to card and mobile wallet get a token
 * from the backend and start the embedded SDK, after the sender details when the backend asks for
 * them; the other methods open their own flow.
 */
class SendMoneyScreenFragment : LegacyBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     * Code that may run without a view therefore reaches it through safe calls.
     */
    private var binding: FragmentSendMoneyScreenBinding? = null

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Shared between the tap handler and the collector in onViewCreated: getAuthToken starts a
     * request, and its result comes back through uiContent.
     */
    @Inject
    lateinit var pushToCardAuthTokenViewModel: PushToCardAuthTokenViewModel

    @Inject
    lateinit var navigatorEnvironment: Environment

    @Inject
    lateinit var pushToCardViewModel: PushToCardViewModel

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectSendMoneyScreenFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendMoneyScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbarTitleText?.text = getString(R.string.send_money)

        // Collects only while the view is at least STARTED and stops when it falls below that, so
        // no Toast or activity start is attempted from a stopped screen. collectLatest abandons
        // the handling of one state as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The progress bar is visible only for Loading and hidden for every other state,
                // including the idle state left after reset.
                pushToCardAuthTokenViewModel.uiContent.collectLatest { content ->
                    binding?.progressbar?.visibility =
                        if (content is PushToCardAuthTokenViewModel.UiContent.Loading) View.VISIBLE else View.GONE
                    when (content) {
                        is PushToCardAuthTokenViewModel.UiContent.SuccessState -> {
                            // Handled once: the state is cleared so returning to the tab does not
                            // start the SDK again.
                            pushToCardAuthTokenViewModel.reset()
                            onReadyRemitAuthorised(content.content, content.needsSenderDetailConfirmation)
                        }

                        is PushToCardAuthTokenViewModel.UiContent.Error -> {
                            // Cleared before the Toast is shown, so the same error does not appear
                            // again when the tab is started again.
                            pushToCardAuthTokenViewModel.reset()
                            Toast.makeText(requireContext(), content.errorText, Toast.LENGTH_LONG).show()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on every resume, so a change of the card (locked, direct pay) shows on return.
        val transferMethods = sessionManager.getTransferMethods()
        binding?.sendMoneyScreenComposeView?.apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, so it
            // survives pause and resume and is disposed together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorTheme {
                    // The banner shows only when at least one method is in BANK_ACCOUNT_METHODS.
                    // Each row reports its tap back as its method string.
                    SendMoneyScreenContent(
                        transferMethods = transferMethods,
                        context = requireContext(),
                        shouldDisplayBanners = transferMethods.any { it in BANK_ACCOUNT_METHODS },
                        onTransferMethodClicked = ::handleTransferMethodClicked
                    )
                }
            }
        }
    }

    /**
     * Maps a tapped method flag to its flow, and a string not listed here does nothing. Bank
     * methods are checked first, so any flag in BANK_ACCOUNT_METHODS opens WuTransferActivity.
     */
    private fun handleTransferMethodClicked(method: String) {
        when (method) {
            in BANK_ACCOUNT_METHODS -> {
                startActivity(Intent(requireContext(), WuTransferActivity::class.java))
            }

            "display-cash-pickup" -> {
                // Logged before the extras are built, so every tap is counted even when no
                // matching provider exists.
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent("cash_pickup_started", null)
                val bundle = Bundle()
                bundle.putInt(DoTransferActivity.EXTRA_TRANSFER_TYPE, 3)
                // Provider 4 offers a per-country selection, carried as names and ISO codes.
                CardUtils.safeCashPickupProvidersFor(sessionManager.storedCard).firstOrNull()
                    ?.takeIf { it.providerId == 4 }
                    ?.let { provider ->
                        val countryNames = ArrayList<String>()
                        val countryNameToIso = HashMap<String, String>()
                        provider.countries.forEach { country ->
                            countryNames.add(country.name)
                            // A country without an ISO code still appears in countryNames but gets
                            // no map entry, so looking it up returns null. If two countries share
                            // a name, the map keeps only the last code.
                            country.isoCode?.let { countryNameToIso[country.name] = it }
                        }
                        bundle.putStringArrayList("countryNames", countryNames)
                        // Sent as a Serializable HashMap because Bundle has no method for putting
                        // a String-to-String map.
                        bundle.putSerializable("countryNameToIso", countryNameToIso)
                    }
                // The activity is started in every case. When the first provider is missing or is
                // not provider 4, the intent carries only the transfer type.
                startActivity(Intent(requireContext(), CashPickupActivity::class.java).putExtras(bundle))
            }

            "allow-card-to-card-transfer" -> {
                // Goes through DoTransferActivity with TRANSFER_TYPE_CARD, so its
                // getInitialFragment picks the card-to-card step.
                startActivity(
                    Intent(requireContext(), DoTransferActivity::class.java)
                        .putExtra(DoTransferActivity.EXTRA_TRANSFER_TYPE, DoTransferActivity.TRANSFER_TYPE_CARD)
                )
            }

            "direct-pay-eligible" -> {
                startActivity(
                    Intent(requireContext(), DirectPayActivity::class.java)
                        .putExtra(DoTransferActivity.EXTRA_TRANSFER_TYPE, 3)
                )
            }

            "mobile-top-up" -> {
                startActivity(
                    Intent(requireContext(), TopUpTransferActivity::class.java)
                        .putExtra(DoTransferActivity.EXTRA_TRANSFER_TYPE, 4)
                )
            }

            "push-to-card-enabled" -> {
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent("push_to_card_started", null)
                // Only requests the token. The SDK or the sender-details screen opens later, when
                // the uiContent collector receives SuccessState, and a failure shows as a Toast.
                pushToCardAuthTokenViewModel.getAuthToken("PUSH_TO_CARD", "VISA")
            }

            "mastercard-to-mobile-wallet-enabled" -> {
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent("mobile_wallet_started", null)
                // Follows the same path as push to card, but sends the mobile-wallet method and
                // the Mastercard provider names to the backend.
                pushToCardAuthTokenViewModel.getAuthToken("MOBILE_WALLET", "MASTERCARD")
            }
        }
    }

    /**
     * The backend either lets the SDK start now or first wants the sender's details confirmed,
     * which the sender details screen does before it starts the SDK itself.
     */
    private fun onReadyRemitAuthorised(content: ReadyRemitContent, needsSenderDetails: Boolean) {
        if (needsSenderDetails) {
            startActivity(senderDetailsIntent(requireContext(), content))
        } else {
            startReadyRemitSdk(pushToCardViewModel, content, navigatorEnvironment)
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super runs, so the fragment holds no view references once
        // its view is gone.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The methods that send to a bank account; all of them open the "to bank account" options.
         */
        val BANK_ACCOUNT_METHODS = listOf("send-bank-account", "western-union", "western-union-to-account-enabled")
    }
}
