/*
 * Shows a transaction-verification screen and reacts to the user's answer. On view creation the
 * fragment asks the injected view model to fetch data, then collects its UI state while the view
 * is at least STARTED and hands each state to setContent. setContent reads values cached in
 * FCMDataStore and picks, field by field, between server, cached and parsed values. It then
 * updates the title and progress dialog, handles approved and declined redirects, and redraws a
 * Compose view whose buttons send the answer, log an analytics event and clear the cache.
 * vcasApprovalViewModel is lateinit, so inject must run before onViewCreated reads it.
 */
package com.ralmetra.android.ui.auth.vcas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentOnDemandBankListBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.core.app.ProgressDialog
import com.ralmetra.android.utilities.DeepLinkHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class VCASFragment : LegacyBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so a state that arrives after the view is
     * gone finds null and draws nothing.
     */
    private var binding: FragmentOnDemandBankListBinding? = null

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var vcasApprovalViewModel: VCASApprovalViewModel

    /**
     * Built on first access with the context of that moment, so onDestroyView creates it just to
     * dismiss it if no state ever showed it.
     */
    private val loadingDialog by lazy {
        ProgressDialog(requireContext())
    }

    /**
     * No base view model is supplied; all screen state comes from vcasApprovalViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnDemandBankListBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view tree while the fragment lives on; dismissing the
        // dialog keeps it from outliving the view.
        binding = null
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's go-back control is hidden on this screen.
        binding?.goBack?.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs once per view, not on every restart, and collection begins only after this call
            // returns.
            vcasApprovalViewModel.fetchDataIfNeeded()
            // Collection stops below STARTED and resumes on return; collectLatest cancels a
            // setContent still running when a newer state arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vcasApprovalViewModel.uiDetail.collectLatest { uiState ->
                    setContent(uiState)
                }
            }
        }
    }

    private fun manualRedirectScreen() {
        // Opens the declined screen with the redirect-instruction extra, then finishes this
        // activity and those below it with the same affinity.
        val intent = VCASDeclinedActivity.newIntent(requireContext(), "screen_redirect_instruction")
        requireContext().startActivity(intent)
        requireActivity().finish()
        requireActivity().finishAffinity()
    }

    private fun onRedirect(merchantAppUrl: String?) {
        // The merchant URL is opened first, then the instruction screen replaces this one.
        DeepLinkHandler.openUrl(this, merchantAppUrl)
        manualRedirectScreen()
    }

    // Extracts merchant and amount from a message shaped like "... at <merchant> for <amount>."
    fun parseMerchantAndAmount(message: String?): Pair<String?, String?> {
        // Returns (merchant, amount); either half is null when absent. Example: "Charge at Corner
        // Cafe for $12.50." gives ("Corner Cafe", "$12.50"), since the amount ends at the first
        // period after " for " that is followed by whitespace or the end of the message.
        if (message.isNullOrEmpty()) return null to null

        val atIndex = message.indexOf(" at ", ignoreCase = true)
        if (atIndex == -1) return null to null

        // Searching from just past " at " means a " for " placed before " at " is never taken as
        // the amount marker.
        val forIndex = message.indexOf(" for ", atIndex + 4, ignoreCase = true)
        if (forIndex == -1) return null to null

        // A message like "at  for 5." yields an empty merchant after trimming, which becomes null.
        val merchant = message.substring(atIndex + 4, forIndex).trim().takeIf { it.isNotEmpty() }

        // Skips the 5 characters of " for ". With no such period, the amount runs to the end of
        // the message.
        val amountStart = forIndex + 5
        val periodIndex = Regex("\\.(\\s|$)").find(message, amountStart)?.range?.first ?: -1
        val amountEnd = if (periodIndex == -1) message.length else periodIndex
        val amount = message.substring(amountStart, amountEnd).trim().takeIf { it.isNotEmpty() }

        return merchant to amount
    }

    private fun clearVcasCache() {
        // Uses the fragment's scope rather than the view's, so the clear is not tied to the view;
        // callers do not wait for it to finish.
        lifecycleScope.launch {
            FCMDataStore.clear(requireContext())
        }
    }

    /**
     * Header, verifyMessage and stepupRequestId are never null because setContent supplies
     * defaults; merchant and amount may stay null.
     */
    private data class ResolvedVcasContent(
        val header: String,
        val verifyMessage: String,
        val merchantName: String?,
        val transactionAmount: String?,
        val stepupRequestId: String,
    )

    /**
     * Returns the first value that is neither null nor blank; if every value is null or blank, the
     * result is null.
     */
    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() }
    }

    // In the deep-link flow the server value wins over the cached one; otherwise the cache wins.
    private fun resolveFlowValue(
        isVcasDeepLinkFlow: Boolean,
        serverValue: String?,
        cachedValue: String?,
        parsedValue: String? = null,
    ): String? {
        // Example: deep-link flow with server "  " and cached "Cafe" gives "Cafe", as blank values
        // are skipped; the parsed value is used only when both are null or blank.
        return if (isVcasDeepLinkFlow) {
            firstNonBlank(serverValue, cachedValue, parsedValue)
        } else {
            firstNonBlank(cachedValue, serverValue, parsedValue)
        }
    }

    internal suspend fun setContent(uiState: VCASApprovalViewModel.UiState) {
        // Runs in the collector, so a newer state cancels an older one still reading the cache (a
        // coroutine of its own per state could draw the loading state over the loaded one).
        coroutineScope {
            // Returns without drawing when the view has been destroyed.
            val binding = binding ?: return@coroutineScope

            val cachedLoginMessage = FCMDataStore.getLoginMessage(requireContext())
            val cachedLoginPath = FCMDataStore.getLoginPath(requireContext())
            // The deep-link flow is chosen by the cached login path alone, compared ignoring case.
            val isVcasDeepLinkFlow = cachedLoginPath.equals("vcas", ignoreCase = true)

            val cachedHeader = FCMDataStore.getVerifyHeader(requireContext())
            val cachedVerifyMessage = FCMDataStore.getVerifyMessage(requireContext())
            val cachedMerchantName = FCMDataStore.getMerchantName(requireContext())
            val cachedTransactionAmount = FCMDataStore.getTransactionAmount(requireContext())
            val cachedStepupRequestId = FCMDataStore.getStepupRequestId(requireContext())

            // The parsed pair is only a last fallback for merchant and amount, after the server
            // and cached values.
            val (parsedMerchantName, parsedTransactionAmount) = parseMerchantAndAmount(cachedLoginMessage)
            // A missing header falls back to the string resource, while a missing message or
            // request id falls back to an empty string.
            val content =
                ResolvedVcasContent(
                    header =
                        resolveFlowValue(
                            isVcasDeepLinkFlow = isVcasDeepLinkFlow,
                            serverValue = uiState.data?.verifyHeader,
                            cachedValue = cachedHeader,
                        ) ?: getString(R.string.verify_this_transaction),
                    verifyMessage =
                        resolveFlowValue(
                            isVcasDeepLinkFlow = isVcasDeepLinkFlow,
                            serverValue = uiState.data?.verifyMessage,
                            cachedValue = cachedVerifyMessage,
                        ) ?: "",
                    merchantName =
                        resolveFlowValue(
                            isVcasDeepLinkFlow = isVcasDeepLinkFlow,
                            serverValue = uiState.data?.merchantName,
                            cachedValue = cachedMerchantName,
                            parsedValue = parsedMerchantName,
                        ),
                    transactionAmount =
                        resolveFlowValue(
                            isVcasDeepLinkFlow = isVcasDeepLinkFlow,
                            serverValue = uiState.data?.transactionAmount,
                            cachedValue = cachedTransactionAmount,
                            parsedValue = parsedTransactionAmount,
                        ),
                    stepupRequestId =
                        resolveFlowValue(
                            isVcasDeepLinkFlow = isVcasDeepLinkFlow,
                            serverValue = uiState.data?.stepupRequestId,
                            cachedValue = cachedStepupRequestId,
                        ) ?: "",
                )

            // The title is set again on every state.
            binding.toolbarTitleText.setText(content.header)

            // Shown while loading and dismissed otherwise, so each state leaves the dialog
            // matching its flag.
            if (uiState.isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }

            // The cache clear is launched, not awaited, before the redirect finishes the activity.
            if (uiState.redirectApproved) {
                val merchantAppUrl = uiState.data?.merchantAppUrl
                clearVcasCache()
                onRedirect(merchantAppUrl)
            }

            if (uiState.redirectDeclined) {
                val intent =
                    VCASDeclinedActivity.newIntent(requireContext(), "screen_declined")
                requireContext().startActivity(intent)
                // Finishing the activity and its affinity keeps the user from navigating back to an
                // already answered request; the task stays, as it now holds the declined screen.
                requireActivity().finish()
                requireActivity().finishAffinity()
            }

            // Only errors that contain "time limit" after lowercasing clear the cache; "Time Limit
            // exceeded" matches, while other errors still reach the screen through errorMessage.
            uiState.errorMessage
                ?.takeIf(String::isNotBlank)
                ?.lowercase()
                ?.let { error ->
                    if ("time limit" in error) {
                        clearVcasCache()
                    }
                }

            // Inside apply, setContent resolves to the ComposeView's member, not this fragment's
            // suspend method; each state replaces the composition.
            binding.composeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    NavigatorTheme {
                        // The callbacks capture this state's content, so a tap sends the
                        // stepupRequestId resolved when the screen was last drawn.
                        VerifyTransactionContent(
                            hearderText = content.header,
                            verifyMessage = content.verifyMessage,
                            merchantName = content.merchantName,
                            transactionAmount = content.transactionAmount,
                            errorMessage = uiState.errorMessage,
                            onApproved = {
                                vcasApprovalViewModel.sendApprovalStatus(
                                    content.stepupRequestId,
                                    true,
                                )
                                firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                                    "vcas_approve_transaction_press",
                                    Bundle().apply {
                                        // Null merchant or amount values are still put into the
                                        // bundle under their keys.
                                        putString("merchant_name", content.merchantName)
                                        putString("transaction amount", content.transactionAmount)
                                    },
                                )
                                clearVcasCache()
                            },
                            onDeclined = {
                                vcasApprovalViewModel.sendApprovalStatus(
                                    content.stepupRequestId,
                                    false,
                                )
                                firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                                    "vcas_decline_transaction_press",
                                    Bundle().apply {
                                        // The decline event carries the same two keys as the
                                        // approve event.
                                        putString("merchant_name", content.merchantName)
                                        putString("transaction amount", content.transactionAmount)
                                    },
                                )
                                clearVcasCache()
                            },
                        )
                    }
                }
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        // Fills the two @Inject fields; it must run before onViewCreated uses the view model.
        component.injectOnVCASFragment(this)
    }

    companion object {
        const val TAG_FRAGMENT_VCAS = "TAG_FRAGMENT_VCAS"

        @JvmStatic
        fun newInstance(): VCASFragment {
            // Takes no arguments, since the screen draws all its data from the view model and
            // FCMDataStore.
            return VCASFragment()
        }
    }
}
