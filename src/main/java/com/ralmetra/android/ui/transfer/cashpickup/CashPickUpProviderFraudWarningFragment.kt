/*
 * Shows a fraud warning step in the cash pickup flow and fills its title, subtitle, bulleted
 * content, button labels and a footer of disclaimer links from the host activity's
 * moneyTransferData. The fragment shares state with CashPickupActivity. Accepting sets
 * fraudAcknowledged, then either submits the request through CashPickUpSubmitViewModel or moves to
 * the next screen, depending on which other steps are finished. Results come back on the view
 * model's action stream. That stream toggles a loading group, shows snackbars, stores the review
 * response and opens review, or sends the user back to the sender or receiver screen that has
 * validation errors.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.network.models.DisclaimerLinkItemDirectiveItem
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.error.extractErrorMessage
import com.ralmetra.android.utilities.ChromeLauncherUtil
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The view model's actions can replace this screen with review or with an earlier step, so the
 * fragment both reads and writes the activity's flow flags.
 */
class CashPickUpProviderFraudWarningFragment : LegacyBaseFragment() {

    @Inject
    lateinit var cashPickUpSubmitViewModel: CashPickUpSubmitViewModel
    private lateinit var cashPickupActivity: CashPickupActivity
    private lateinit var titleText: TextView
    private lateinit var subTitleText: TextView
    private lateinit var contentTextView: TextView
    private lateinit var acceptBtn: Button
    private lateinit var cancelBtn: Button
    private lateinit var containerHolder: ConstraintLayout
    private lateinit var loadingGroup: Group
    private lateinit var footerList: RecyclerView

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Returns null for the base class's view model slot. Submission state comes only from the
     * injected cashPickUpSubmitViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null

    /**
     * Fills cashPickUpSubmitViewModel and firebaseAnalyticsUtil through the Dagger component. Both
     * lateinit fields throw if they are read before this has run.
     */
    override fun inject(component: FragmentComponent) {
        component.injectCashPickUpProviderFraudWarningFragment(this)
    }

    /**
     * Called from onViewCreated after cashPickupActivity and the views are set, because every
     * branch touches them. Each call adds one more subscription to subscriptions.
     */
    private fun attachViewModelStates() {
        cashPickUpSubmitViewModel.onActionTriggered
            .subscribe { action: CashPickUpSubmitViewModel.Action ->
                when {
                    action is CashPickUpSubmitViewModel.Action.Loading -> {
                        loadingGroup.visibility = View.VISIBLE
                    }

                    action is CashPickUpSubmitViewModel.Action.HideLoading -> {
                        loadingGroup.visibility = View.GONE
                    }

                    // The error is cast to Result.Failure so extractErrorMessage can resolve the
                    // text with the current context. Unlike the other error branch, this one
                    // leaves the loading group's visibility as it is.
                    action is CashPickUpSubmitViewModel.Action.GenericError -> {
                        Snackbar.make(
                            containerHolder,
                            (action.errorMessage as Result.Failure<*>).extractErrorMessage(requireContext()),
                            Snackbar.LENGTH_SHORT,
                        ).show()
                    }

                    // The response is stored on the activity before the review screen is added and
                    // shown, so it is already in place when those calls run.
                    action is CashPickUpSubmitViewModel.Action.ValidResponse -> {
                        loadingGroup.visibility = View.GONE
                        cashPickupActivity.reviewConfirmResponse = action.response
                        cashPickupActivity.addReviewScreen()
                        cashPickupActivity.goToReviewPage()
                    }

                    action is CashPickUpSubmitViewModel.Action.ErrorMessagePromo -> {
                        loadingGroup.visibility = View.GONE
                        Snackbar.make(
                            containerHolder,
                            action.errorMessage.extractErrorMessage(requireContext()),
                            Snackbar.LENGTH_SHORT,
                        ).show()
                    }

                    // Copies the returned sender and receiver into moneyTransferData, which does
                    // nothing if that is null. It then scans every section and field for a
                    // non-empty validationError and skips null sections and fields.
                    action is CashPickUpSubmitViewModel.Action.SubmissionRequestWorkFlow -> {
                        cashPickupActivity.moneyTransferData?.sender = action.sender
                        cashPickupActivity.moneyTransferData?.receiver = action.receiver
                        var hasSenderValidationError = false
                        action.sender?.sections?.forEach { section ->
                            section?.fields?.forEach { field ->
                                if (field?.validationError?.isNotEmpty() == true)
                                    hasSenderValidationError = true
                            }
                        }
                        var hasReceiverValidationError = false
                        action.receiver?.sections?.forEach { section ->
                            section?.fields?.forEach { field ->
                                if (field?.validationError?.isNotEmpty() == true)
                                    hasReceiverValidationError = true
                            }
                        }
                        // Send the user back to whichever page with errors comes first in the flow
                        if (hasSenderValidationError && hasReceiverValidationError) {
                            // When both sides have errors, the page listed first in
                            // navigationListForTest wins. For example, ["Receiver", "Sender"]
                            // gives receiverIndex 0 and senderIndex 1, so screen 2 opens. If the
                            // indexes are equal, as when both are -1, no navigation happens.
                            val senderIndex =
                                cashPickupActivity.navigationListForTest.indexOf("Sender")
                            val receiverIndex =
                                cashPickupActivity.navigationListForTest.indexOf("Receiver")
                            if (senderIndex < receiverIndex)
                                cashPickupActivity.goToParticularScreen(3)
                            else if (receiverIndex < senderIndex) {
                                cashPickupActivity.goToParticularScreen(2)
                            }
                        } else if (hasSenderValidationError)
                            cashPickupActivity.goToParticularScreen(3)
                        else if (hasReceiverValidationError)
                            cashPickupActivity.goToParticularScreen(2)
                    }
                }
            }.addToCustomDisposable(subscriptions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(
            R.layout.fragment_cash_pick_up_provider_fraud_warning,
            container,
            false,
        )
        // The header's back arrow does the same as the cancel button and defers to the activity's
        // back handling.
        view.findViewById<ImageView>(R.id.goBackCasPickup).setOnClickListener {
            requireActivity().onBackPressed()
        }
        titleText = view.findViewById(R.id.titleText)
        subTitleText = view.findViewById(R.id.subTitleText)
        contentTextView = view.findViewById(R.id.contentTextView)
        acceptBtn = view.findViewById(R.id.acceptBtn)
        cancelBtn = view.findViewById(R.id.cancelBtn)
        footerList = view.findViewById(R.id.footerList)
        containerHolder = view.findViewById(R.id.containerHolder)
        loadingGroup = view.findViewById(R.id.progressGroup)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by CashPickupActivity, and this cast throws otherwise. The
        // reference is kept for the click handlers and the action stream.
        cashPickupActivity = requireActivity() as CashPickupActivity
        // If moneyTransferData or fraudWarningV2 is null, this whole block is skipped. The texts
        // then keep their layout defaults and neither button gets a listener.
        cashPickupActivity.moneyTransferData?.fraudWarningV2?.let { fraudWarning ->
            if (fraudWarning.title == null) {
                titleText.visibility = View.GONE
            } else {
                titleText.visibility = View.VISIBLE
                titleText.text = fraudWarning.title
            }
            if (fraudWarning.subTitle == null)
                subTitleText.visibility = View.GONE
            else {
                subTitleText.visibility = View.VISIBLE
                subTitleText.text = fraudWarning.subTitle
            }
            // Converting to a String drops list markup, so each item gets a literal bullet first.
            // For example, "<li>A" renders as "• A". A null content is passed to fromHtml as an
            // empty string.
            contentTextView.text = Html.fromHtml(
                fraudWarning.content?.replace("<li>", "<li> \u2022 ") ?: "",
                Html.FROM_HTML_MODE_LEGACY,
            ).toString()
            // Uses the fixed label when the server sends no next button or no title for it.
            acceptBtn.text = fraudWarning.nextButton?.title ?: "Next"
            acceptBtn.setOnClickListener {
                // The flag is set before the checks below, so the fraudAcknowledged part of each
                // submit condition is always true at this point.
                cashPickupActivity.fraudAcknowledged = true
                // An empty or null serviceType marks the plain cash pickup path. Any other value
                // marks the account path, and each path logs its own acceptance event.
                if (cashPickupActivity.serviceType.isNullOrEmpty()) {
                    cashPickupActivity.firebaseAnalyticsUtil.firebaseAnalytics.logEvent("cash_pickup_fraud_warning_acknowledged", null)
                } else {
                    cashPickupActivity.firebaseAnalyticsUtil.firebaseAnalytics.logEvent("wutoaccount_fraud_warning_accepted", null)
                }
                // The cash pickup path only needs receiverInfoFinished to submit, while the
                // account path also needs bankDetailsFinished. For example, a non-empty
                // serviceType with receiver info finished but bank details not finished calls
                // goToNextScreen instead of submitting.
                if (cashPickupActivity.serviceType.isNullOrEmpty()) {
                    if (cashPickupActivity.fraudAcknowledged &&
                        cashPickupActivity.receiverInfoFinished) {
                        cashPickUpSubmitViewModel.submitCashPickUpRequest(
                            cashPickupActivity.reviewConfirmRequest,
                            cashPickupActivity.quoteIdRequest
                        )
                    } else {
                        cashPickupActivity.goToNextScreen()
                    }
                } else {
                    if (cashPickupActivity.fraudAcknowledged &&
                        cashPickupActivity.receiverInfoFinished &&
                        cashPickupActivity.bankDetailsFinished) {
                        cashPickUpSubmitViewModel.submitCashPickUpRequest(
                            cashPickupActivity.reviewConfirmRequest,
                            cashPickupActivity.quoteIdRequest
                        )
                    } else {
                        cashPickupActivity.goToNextScreen()
                    }
                }
            }
            // Cancel falls back to a fixed label and, like the back arrow, simply pops back.
            cancelBtn.text = fraudWarning.previousButton?.title ?: "Cancel"
            cancelBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // The footer list is set up only when there is at least one disclaimer link. Otherwise the
        // RecyclerView is left without an adapter or layout manager.
        if (cashPickupActivity.moneyTransferData?.footer != null) {
            if (cashPickupActivity.moneyTransferData?.footer
                ?.disclaimerLinks?.isNotEmpty() == true
            ) {
                // Footer clicks go to handleFooterItemClick with the item's url and name.
                val footerItemAdapter = ProviderFlowFooterItemAdapter(
                    requireContext(),
                    { url, name -> handleFooterItemClick(url, name) }
                )
                footerList.layoutManager =
                    LinearLayoutManager(requireContext())
                footerList.setHasFixedSize(true)
                footerList.adapter = footerItemAdapter
                // Flattens the directives of every disclaimer link into one list. For example,
                // links holding 2, null and 3 directives give 5 items, and links with null
                // directives add nothing.
                val data = arrayListOf<DisclaimerLinkItemDirectiveItem>()
                data.clear()
                cashPickupActivity.moneyTransferData?.footer
                    ?.disclaimerLinks!!.forEach { item ->
                        if (item.directives != null) {
                            data.addAll(item.directives!!)
                        }
                    }
                footerItemAdapter.updateList(data)
            }
        }
        attachViewModelStates()
    }

    /**
     * Always opens the url first. One analytics event is logged only when the name is known and
     * serviceType is set, so nothing is logged on the plain cash pickup path.
     */
    private fun handleFooterItemClick(url: String, name: String?) {
        ChromeLauncherUtil.navigateToWebpageFromView(requireContext(), url)
        if (name != null && !cashPickupActivity.serviceType.isNullOrEmpty()) {
            firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                when {
                    // Matching ignores case, and "privacy" is checked before "term". So "Privacy
                    // Terms" logs the privacy event, "Terms of Service" logs
                    // wutoaccount_wutac_downloaded, and any other name logs the esign event.
                    name.lowercase().contains("privacy") -> {
                        "wutoaccount_wupp_downloaded"
                    }

                    name.lowercase().contains("term") -> {
                        "wutoaccount_wutac_downloaded"
                    }

                    else -> {
                        "wutoaccount_esign_downloaded"
                    }
                },
                null,
            )
        }
    }
}
