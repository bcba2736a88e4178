/*
 * Shows the review step of a cash pickup transfer, filling the screen from the review response
 * held by the hosting CashPickupActivity and asking the user to agree to the terms before the
 * accept button calls the view model. onViewCreated binds the title, date, section list, footer
 * and terms in one pass. It builds the agreement text by swapping "{key}" placeholders for
 * clickable directive links, and it wires the accept button. Results come back through
 * attachViewModelStates, which reacts to loading, error, transfer and terms-text actions. The
 * terms modal works in two steps: onTermsAndConditionsClicked opens the dialog and requests the
 * text, and the later reply either fills the dialog's WebView or shows a retry panel.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.androidview.NavigatorCheckBox
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.error.extractErrorMessage
import com.ralmetra.android.utilities.ChromeLauncherUtil
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Only CashPickupActivity can host this fragment, because onViewCreated casts the activity and any
 * other host throws ClassCastException. All screen data is read from that activity, not from
 * fragment arguments.
 */
class CashPickUpConfirmReviewFragment : LegacyBaseFragment() {

    /**
     * Called from the accept button, the terms link and the retry button. Its onActionTriggered
     * stream is read in attachViewModelStates.
     */
    @Inject
    lateinit var cashPickUpConfirmReviewViewModel: CashPickUpConfirmReviewViewModel

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Created again on every terms link click. The reply handlers only touch it while it is still
     * showing.
     */
    private var termsAndConditionsDialog: AlertDialog? = null

    /**
     * Kept so the reply handlers can find the WebView, progress bar and retry views inside the
     * current dialog.
     */
    private var termsAndConditionsDialogView: View? = null

    /**
     * Set in onViewCreated. The !! uses in the click handlers and the action subscriber depend on
     * that having already run.
     */
    private var cashPickupActivity: CashPickupActivity? = null
    lateinit var fragmentView: View
    /**
     * Returns null, so the base class gets no view model from here; this screen uses its injected
     * one instead.
     */
    override val viewModel: LegacyBaseViewModel?
        get() = null

    override fun inject(component: FragmentComponent) {
        component.injectCashPickUpConfirmReviewFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. Every later findViewById call goes through
        // this stored view.
        fragmentView =
            inflater.inflate(R.layout.fragment_cash_pick_up_confirm_review, container, false)
        return fragmentView
    }

    /**
     * The mainContainer layout, used as the anchor for the error snackbars sent by the view model.
     */
    private lateinit var containerHolder: ConstraintLayout

    /**
     * Shown and hidden by the Loading, HideLoading and ErrorMessagePromo actions.
     */
    private lateinit var loadingGroup: Group

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Grab our Cash Pickup Activity
        cashPickupActivity = requireActivity() as CashPickupActivity
        // Read only once, so later changes to the activity's response do not redraw this screen.
        val reviewConfirmResponse =
            cashPickupActivity!!.reviewConfirmResponse

        loadingGroup = fragmentView.findViewById(R.id.progressGroup)
        containerHolder = fragmentView.findViewById(R.id.mainContainer)

        // The back arrow goes to the activity's own back handling, not to any step inside this
        // fragment.
        val backBtn = fragmentView.findViewById<ImageView>(R.id.goBackCasPickup)
        backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Title
        fragmentView.findViewById<TextView>(R.id.titleText).text =

            reviewConfirmResponse.title.orEmpty()
        // SubTitle
        fragmentView.findViewById<TextView>(R.id.subTitleText).text =
            reviewConfirmResponse.subTitle.orEmpty()

        // TitleSub
        fragmentView.findViewById<TextView>(R.id.titleSubText).text =
            reviewConfirmResponse.titleSubtext.orEmpty()

        // Date of transaction
        reviewConfirmResponse.displayFields?.takeIf { it.isNotEmpty() }?.first()?.let {
            // Expects a "label:value" string, split at the first ":" only, so a time in the value
            // stays whole. Without a ":" the whole string is the label and the value is empty.
            it.formattedValue?.split(":", limit = 2)?.let { result ->
                val labelField =
                    fragmentView.findViewById<TextView>(R.id.dateOfTransactionLabel)
                labelField.text = result.first()
                val valueField =
                    fragmentView.findViewById<TextView>(R.id.dateOfTransactionValue)
                // For example, "Sent on: 10:45 AM" gives the label "Sent on" and the value " 10:45
                // AM", which keeps its leading space.
                valueField.text = result.getOrElse(1) { "" }
            }
        }

        // RecyclerView
        val mainAdapter = DisplaySectionAdapter(requireContext())
        // setHasFixedSize assumes that changes to the adapter's contents never change the list's
        // own size.
        fragmentView.findViewById<RecyclerView>(R.id.displaySectionList).apply {
            setLayoutManager(LinearLayoutManager(requireContext()))
            setHasFixedSize(true)
            setAdapter(mainAdapter)
        }
        // With null sections the adapter is never updated and keeps whatever list it starts with.
        reviewConfirmResponse.displaySections?.let {
            mainAdapter.updateList(it)
        }

        // Footer
        reviewConfirmResponse.footer?.let { footer ->
            footer.content?.let {
                fragmentView.findViewById<TextView>(R.id.footerText).apply {
                    // An empty footer string leaves the footer text at its layout visibility, and
                    // a null one skips this block.
                    if (it.isNotEmpty()) {
                        visibility = View.VISIBLE
                        text = Html.fromHtml(it)
                    }
                }
            }

            // The disclaimer list is only shown when there is at least one disclaimer. The inner
            // check below repeats this one, so the update always runs once this block is reached.
            footer.disclaimers?.takeIf { it.isNotEmpty() }?.let { disclaimers ->
                val disclaimersAdapter = CashPickupReviewDisclaimer(requireContext())
                fragmentView.findViewById<RecyclerView>(R.id.disclaimerList).apply {
                    visibility = View.VISIBLE
                    setLayoutManager(LinearLayoutManager(requireContext()))
                    setHasFixedSize(true)
                    setAdapter(disclaimersAdapter)
                }
                footer.disclaimers?.takeIf { it.isNotEmpty() }?.let {
                    disclaimersAdapter.updateList(disclaimers)
                }
            }
        }

        // Terms and Conditions
        var isTermsAndConditionsVisible = true
        // Both flags are captured by the listeners below. When the response has no
        // termsAndConditions, the visible flag stays true, so accepting still needs the checkbox.
        var termsAndConditionAccepted = false

        reviewConfirmResponse.termsAndConditions?.let { termsAndConditions ->

            val termsAndConditionGroup =
                fragmentView.findViewById<Group>(R.id.checkBoxGroup)
            // Only the exact string "DO_NOT_SHOW" hides the group and lifts the checkbox
            // requirement. Any other value, null included, shows the group.
            if (termsAndConditions.behavior == "DO_NOT_SHOW") {
                termsAndConditionGroup.visibility = View.GONE
                isTermsAndConditionsVisible = false
            } else {
                termsAndConditionGroup.visibility = View.VISIBLE

                termsAndConditions.content?.takeIf { it.isNotEmpty() }?.let {
                    val termsConditionWebView =
                        fragmentView.findViewById<TextView>(R.id.termsConditionWebView)
                    termsConditionWebView.visibility = View.VISIBLE
                    termsConditionWebView.text = Html.fromHtml(it)
                }

                termsAndConditions.acceptanceTextV2?.let { acceptanceText ->
                    acceptanceText.text?.let { text ->
                        val spannableStrings = SpannableStringBuilder(text)
                        // The lazy ".*?" keeps placeholders apart: "{a} and {b}" gives the two
                        // keys a and b, not one match from the first "{" to the last "}".
                        val pattern = "\\{(.*?)\\}".toRegex()
                        // The matches are taken from the unchanged text and swapped last first,
                        // so each replace below leaves the offsets of the earlier ones in place.
                        val matches = pattern.findAll(text).toList().asReversed()

                        acceptanceText.directives?.let { directives ->
                            for (match in matches) {

                                // The key is the text between the braces. A key with no matching
                                // directive id stays in the text as "{key}", braces included.
                                val key = match.groupValues[1]
                                directives.find { it.id == key }?.let {
                                    // match.range is inclusive, so one is added to get the
                                    // exclusive end. For "Accept {terms}" the range is 7..13, so
                                    // characters 7 to 14 are replaced.
                                    val start = match.range.first
                                    val end = match.range.last + 1

                                    // Making the text blue
                                    val spannableString = SpannableString(it.text)
                                    val blueColor =
                                        fragmentView.resources.getColor(R.color.calvovio_blue)
                                    val foregroundColorSpan =
                                        ForegroundColorSpan(blueColor)
                                    spannableString.setSpan(
                                        foregroundColorSpan,
                                        0,
                                        it.text?.length ?: 0,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // Adding Bold Style
                                    val boldSpan = StyleSpan(Typeface.BOLD)
                                    spannableString.setSpan(
                                        boldSpan,
                                        0,
                                        it.text?.length ?: 0,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    //Underline
                                    val underlineSpan = UnderlineSpan()
                                    spannableString.setSpan(
                                        underlineSpan,
                                        0,
                                        it.text?.length ?: 0,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    // Swaps the whole "{key}" match for the directive text; only
                                    // the text after it moves, and its matches are already done.
                                    spannableStrings.replace(start, end, spannableString)

                                    // The base ClickableSpan draw state turns underlining on, so
                                    // this override turns it off after calling super.
                                    val clickableSpan = object : ClickableSpan() {
                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.isUnderlineText = false
                                        }

                                        override fun onClick(widget: View) {
                                            // Only "ExternalLink" and "Modal" do anything. Any
                                            // other directive type draws as a link but ignores
                                            // taps.
                                            when (it.type) {
                                                "ExternalLink" -> {
                                                    ChromeLauncherUtil.navigateToWebpageFromView(
                                                        requireContext(),
                                                        it.url
                                                    )
                                                }
                                                "Modal" -> {
                                                    onTermsAndConditionsClicked()
                                                }
                                            }
                                        }
                                    }
                                    // After the replace, the directive text begins at start, so
                                    // the click area runs from start over its length. A
                                    // 12-character directive replacing "{terms}" at 7 becomes
                                    // clickable over 7..19.
                                    spannableStrings.setSpan(
                                        clickableSpan,
                                        start,
                                        start + (it.text?.length ?: 0),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                        val checkBoxText =
                            fragmentView.findViewById<TextView>(R.id.checkBoxText)
                        checkBoxText.text = spannableStrings
                        // Without LinkMovementMethod, taps on the TextView would not reach the
                        // ClickableSpan onClick handlers.
                        checkBoxText.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }

        // The flag follows every change, and the analytics event is logged on each toggle,
        // unchecking included.
        fragmentView.findViewById<NavigatorCheckBox>(R.id.checkBox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                termsAndConditionAccepted = isChecked
                firebaseAnalyticsUtil.firebaseAnalytics
                    .logEvent("cash_pickup_terms_accepted", null)
            }

        // The view with id containerHolder, which differs from the containerHolder field
        // (mainContainer) used for view model errors.
        val containerHolderSnakeBar =
            fragmentView.findViewById<ConstraintLayout>(R.id.containerHolder)

        // Accept
        val acceptBtn = fragmentView.findViewById<Button>(R.id.acceptBtn)
        acceptBtn.setOnClickListener {

            // The check is skipped only when the terms were hidden by the DO_NOT_SHOW behavior.
            if (isTermsAndConditionsVisible) {
                if (!termsAndConditionAccepted) {
                    Snackbar.make(
                        containerHolderSnakeBar,
                        "You have to check agree to proceed.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }

            // The result does not come back here. It arrives later as an action handled in
            // attachViewModelStates.
            cashPickUpConfirmReviewViewModel.verifyPinTest(
                cashPickupActivity!!,
                cashPickupActivity!!.quoteIdRequest,
                cashPickupActivity!!.serviceType
            )

            // Logged right after the call whatever its result, and only for a non-empty
            // serviceType.
            if(!cashPickupActivity!!.serviceType.isNullOrEmpty()){
                firebaseAnalyticsUtil.firebaseAnalytics
                    .logEvent("wutoaccount_review_confirm_completed", null)
            }
        }
        // Called from every onViewCreated. The subscription goes into the base class's
        // subscriptions container.
        attachViewModelStates()
    }


    /**
     * Terms and conditions click listener: displays loading modal and makes network call
     */
    fun onTermsAndConditionsClicked() {
        val builder = AlertDialog.Builder(context)
        val inflater = requireContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        termsAndConditionsDialogView =
            inflater.inflate(R.layout.view_terms_and_conditions_modal, null)
        builder.setView(termsAndConditionsDialogView)
        // The listener is empty, so OK just closes the dialog.
        builder.setPositiveButton("OK") { _, _ -> }
        termsAndConditionsDialog = builder.create()

        // The dialog is shown before the fetch so the reply handlers find it showing. If the user
        // closes it first, the reply is ignored.
        termsAndConditionsDialog?.show()

        cashPickUpConfirmReviewViewModel.fetchTermsAndConditions(cashPickupActivity!!.quoteIdRequest)
    }

    /**
     * Does nothing when no dialog was ever built or when the current one is no longer showing.
     */
    private fun onTermsAndConditionsReturned(termsAndConditionsString: String) {
        termsAndConditionsDialogView?.let {
            if (termsAndConditionsDialog?.isShowing == true) {
                val loadedWebView =
                    termsAndConditionsDialogView!!.findViewById<WebView>(R.id.terms_and_conditions_webview)

                // Wraps the returned fragment in a full page whose relative stylesheet link
                // resolves against the base URL below.
                val termsAndConditionsHTML = """
                <!DOCTYPE html>
                <html>
                    <head>
                        <link rel="stylesheet" type="text/css" href="cash_pickup_fraud_warning_styles.css" />
                    </head>
                    <body>
                        $termsAndConditionsString
                    </body>
                </html>
            """.trimIndent()
                loadedWebView.isHorizontalScrollBarEnabled = false
                loadedWebView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    termsAndConditionsHTML,
                    "text/html",
                    "utf-8",
                    null
                )
                // Hides the progress bar and retry panel and shows the WebView once loading has
                // started.
                termsAndConditionsHandleSuccessUI()
            }
        }
    }

    /**
     * Shows the retry panel only while the dialog is up. Setting the listener again replaces the
     * one from an earlier failure.
     */
    private fun onTermsAndConditionsFailed() {
        termsAndConditionsDialogView?.let {
            if (termsAndConditionsDialog?.isShowing == true) {
                termsAndConditionsHandleLoadFailedUI(true)
                val retryButton: Button =
                    termsAndConditionsDialogView!!.findViewById(R.id.retry_button)
                retryButton.setOnClickListener {
                    // Shows the progress bar again before refetching. The reply comes back through
                    // the same actions, so success or another failure updates this dialog.
                    termsAndConditionsHandleLoadFailedUI(false)
                    cashPickUpConfirmReviewViewModel.fetchTermsAndConditions(cashPickupActivity!!.quoteIdRequest)
                }
            }
        }
    }

    /**
     * Uses !! on the dialog view; its only caller has already checked that the view is non-null
     * and the dialog is showing.
     */
    private fun termsAndConditionsHandleSuccessUI() {
        val loadedWebView =
            termsAndConditionsDialogView!!.findViewById<WebView>(R.id.terms_and_conditions_webview)
        val progressBar =
            termsAndConditionsDialogView!!.findViewById<ProgressBar>(R.id.loading_progress_bar)
        val failedLoadingLayout: LinearLayout =
            termsAndConditionsDialogView!!.findViewById(R.id.retry_content)

        failedLoadingLayout.visibility = View.GONE
        progressBar.visibility = View.GONE
        loadedWebView.visibility = View.VISIBLE
    }

    /**
     * True shows the retry panel and hides the progress bar, and false does the reverse. The
     * WebView's visibility is left unchanged.
     */
    private fun termsAndConditionsHandleLoadFailedUI(displayLoadFailed: Boolean) {
        val progressBar =
            termsAndConditionsDialogView!!.findViewById<ProgressBar>(R.id.loading_progress_bar)
        val failedLoadingLayout: LinearLayout =
            termsAndConditionsDialogView!!.findViewById(R.id.retry_content)

        if (displayLoadFailed) {
            failedLoadingLayout.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        } else {
            failedLoadingLayout.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    // ViewModel
    //------------------------------------------------------------------------------------------------------------------

    private fun attachViewModelStates() {
        // Each action updates this screen or the activity. Any action not listed here is ignored
        // by the else branch.
        cashPickUpConfirmReviewViewModel.onActionTriggered.subscribe { action ->
            when (action) {
                is CashPickUpConfirmReviewViewModel.Action.CashPickUpTransfer -> {
                    cashPickupActivity!!.addSuccessScreen()
                    cashPickupActivity!!.isAWuReceipt = action.isAReceipt
                    // These activity fields are set before goToReceiptPage, so they already hold
                    // this result when the receipt step runs.
                    cashPickupActivity!!.commitTransactionResult = action.response
                    // The opposite test to the accept button: an empty serviceType logs
                    // cash_pickup_submitted with the activity's bundle, and any other value logs
                    // wutoaccount_receipt_viewed.
                    if(cashPickupActivity!!.serviceType.isNullOrEmpty()){
                        cashPickupActivity!!.firebaseAnalyticsUtil.firebaseAnalytics
                            .logEvent("cash_pickup_submitted", cashPickupActivity!!.bundleForFirebase)
                    } else{
                        cashPickupActivity!!.firebaseAnalyticsUtil.firebaseAnalytics
                            .logEvent("wutoaccount_receipt_viewed", null)
                    }

                    cashPickupActivity!!.goToReceiptPage()
                }

                is CashPickUpConfirmReviewViewModel.Action.Loading -> {
                    loadingGroup.visibility = View.VISIBLE
                }

                is CashPickUpConfirmReviewViewModel.Action.HideLoading -> {
                    loadingGroup.visibility = View.GONE
                }

                is CashPickUpConfirmReviewViewModel.Action.GenericError -> {
                    // Update error
                    val errorMessage: Result.Failure<*> =
                        action.errorMessage as Result.Failure<*>
                    // Unlike ErrorMessagePromo, this branch does not hide loadingGroup itself.
                    Snackbar.make(
                        containerHolder,
                        errorMessage.extractErrorMessage(requireContext()),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is CashPickUpConfirmReviewViewModel.Action.ErrorMessagePromo -> {
                    // Hides the loading group itself before showing the error snackbar.
                    loadingGroup.visibility = View.GONE
                    val errorMessage: Result.Failure<*> =
                        action.errorMessage

                    Snackbar.make(
                        containerHolder,
                        errorMessage.extractErrorMessage(requireContext()),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is CashPickUpConfirmReviewViewModel.Action.TermsConditionModalString -> {
                    // Passes the terms markup to the open dialog, if it is still showing.
                    onTermsAndConditionsReturned(action.response)
                }

                is CashPickUpConfirmReviewViewModel.Action.ErrorMessageTermsConditionModalString -> {
                    // Switches the open dialog, if still showing, to its retry panel.
                    onTermsAndConditionsFailed()
                }

                else -> {}
            }
        }.addToCustomDisposable(subscriptions)
    }

}
