/*
 * Shows the quotes that money transfer providers offer for a transfer, lets the user pick one or
 * apply a promo code to it, and hands the chosen provider's workflow to the hosting
 * CashPickupActivity. When the view is created it reads the activity's transfer data, fills the
 * header, disclaimer list and provider list, and subscribes to the view model's action stream.
 * Adapter callbacks start selection and promo handling, and the view model answers with actions
 * that edit the quote list, show errors or carry the workflow for the next screen. Two quote lists
 * are kept: one that promo responses edit, and an unedited copy used to undo a promo.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.CalvovioFieldCategory
import com.ralmetra.android.network.models.Disclaimer
import com.ralmetra.android.models.MoneyTransferData
import com.ralmetra.android.models.MoneyTransferProvider
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.navigator.app.requireBaseActivity
import com.ralmetra.android.network.models.Footer
import com.ralmetra.android.network.models.PageItem
import com.ralmetra.android.network.models.ReviewConfirmRequest
import com.ralmetra.android.network.models.ServiceType
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.error.extractErrorMessage
import com.ralmetra.android.utilities.CalvovioAlerts
import com.ralmetra.android.utilities.CalvovioReusableModalHandler
import javax.inject.Inject

/**
 * Needs a CashPickupActivity host, because the activity holds the transfer data, the back-press
 * values and the saved quote list that this screen reads and writes.
 */
class ProviderSelectionFragment : LegacyBaseFragment() {

    @Inject
    lateinit var providerSelectionViewModel: ProviderSelectionViewModel

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Created only when the activity has transfer data, so it stays null otherwise and most calls
     * reach it through safe calls.
     */
    var providerListAdapter: ProviderListAdapter? = null
    /**
     * Set in onViewCreated by casting the host, so that cast throws if the fragment sits in any
     * other activity.
     */
    private var cashPickupActivity: CashPickupActivity? = null
    /**
     * Remembered on selection so a later StartProviderFlow action can request the workflow for the
     * same quote again.
     */
    private var selectedQuote: MoneyTransferProvider.Quote? = null
    /**
     * Working list shown by the adapter. A valid promo response replaces one quote in it with the
     * quotes it returns.
     */
    private var quoteList: MutableList<MoneyTransferProvider.Quote> = mutableListOf()
    /**
     * Quotes as first loaded. removePromoCode copies them back into quoteList to undo a promo.
     */
    private var displayedQuoteList: MutableList<MoneyTransferProvider.Quote> = mutableListOf()

    /**
     * Starts as the same object as the saved data below. removePromoCode points it back at the
     * saved data.
     */
    private var currentMoneyTransferredData: MoneyTransferData? = null
    private var activitySavedMoneyTransferredData: MoneyTransferData? = null

    private lateinit var toolbarTitleText: TextView
    private lateinit var titleText: TextView
    private lateinit var moneySendingDetails: TextView
    private lateinit var loadingGroup: Group
    private lateinit var appliedPromoCodeGroup: Group
    private lateinit var disclaimerList: RecyclerView
    private lateinit var providerList: RecyclerView
    private lateinit var appliedPromoCodeViewClose: ImageView
    /**
     * Kept so a ValidPromoResponse can dismiss the dialog and an ErrorMessagePromo can write into
     * its error view.
     */
    var promoCodeDialog: Dialog? = null

    var serviceType: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_provider_selection, container, false)

        // Back goes through the activity's own back handling rather than popping this fragment
        // directly.
        view.findViewById<ImageView>(R.id.goBackCasPickup).setOnClickListener {
            requireActivity().onBackPressed()
        }
        moneySendingDetails = view.findViewById(R.id.moneySendingDetails)
        toolbarTitleText = view.findViewById(R.id.toolbarTitleText)
        titleText = view.findViewById(R.id.titleText)
        providerList = view.findViewById(R.id.providerList)
        disclaimerList = view.findViewById(R.id.disclaimerList)
        loadingGroup = view.findViewById(R.id.loadingGroup)
        appliedPromoCodeGroup = view.findViewById(R.id.appliedPromoCodeGroup)
        appliedPromoCodeViewClose = view.findViewById(R.id.appliedPromoCodeViewClose)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched here and not in onCreateView, so the header and list setup below can use the
        // activity's state.
        cashPickupActivity = requireActivity() as CashPickupActivity

        appliedPromoCodeGroup.visibility = View.GONE

        activitySavedMoneyTransferredData = cashPickupActivity?.moneyTransferData
        currentMoneyTransferredData = cashPickupActivity?.moneyTransferData

        // A non-empty service type selects the exchange-rate titles. The same test decides
        // isCardToBank below and the analytics branch in handleSelectedQuote.
        if (cashPickupActivity!!.serviceType.isNullOrEmpty().not()) {
            titleText.text = getString(R.string.exchange_rates)
            toolbarTitleText.text =
                getString(R.string.transfer_method_item_title_card_to_bank)
        } else {
            titleText.text = getString(R.string.cash_pickup_country_amount_subtitle)
            toolbarTitleText.text = getString(R.string.cash_pickup_title)
        }

        // Subscribed before the data check, so actions are handled even when no transfer data
        // exists.
        attachViewModelStates()

        // Without transfer data none of the following runs: the header text stays as laid out, the
        // lists stay empty and providerListAdapter stays null.
        if (currentMoneyTransferredData != null) {

            // Each back-press value is filled only while it is still empty, so the first values
            // seen survive later visits to this screen.
            if (cashPickupActivity!!.sendAmountOnBackPress.isEmpty()) {
                cashPickupActivity?.sendAmountOnBackPress =
                    currentMoneyTransferredData!!.sendAmount.toString()
            }
            if (cashPickupActivity!!.baseCurrencyOnBackPress.isEmpty()) {
                cashPickupActivity?.baseCurrencyOnBackPress =
                    currentMoneyTransferredData!!.baseCurrency.toString()
            }
            if (cashPickupActivity!!.receiveCurrencyOnBackPress.isEmpty()) {
                cashPickupActivity?.receiveCurrencyOnBackPress =
                    currentMoneyTransferredData!!.receiveCurrency.toString()
            }
            if (cashPickupActivity!!.selectedCountryOnBackPress.isEmpty()) {
                cashPickupActivity?.selectedCountryOnBackPress =
                    currentMoneyTransferredData?.selectedCountry?.name ?: ""
            }
            // The data is non-null here, so each fallback applies only when that single field is
            // null. For example, 100.0, USD, MXN and Mexico give "Sending 100.0 USD to MXN
            // Mexico".
            val sendingAmount = currentMoneyTransferredData?.sendAmount ?: cashPickupActivity?.sendAmountOnBackPress
            val currencySymbol =
                currentMoneyTransferredData?.baseCurrency ?: cashPickupActivity?.baseCurrencyOnBackPress
            val destinationCurrency =
                currentMoneyTransferredData?.receiveCurrency ?: cashPickupActivity?.receiveCurrencyOnBackPress
            val destinationCountry = currentMoneyTransferredData?.selectedCountry?.name
                ?: cashPickupActivity?.selectedCountryOnBackPress

            moneySendingDetails.text = "Sending $sendingAmount $currencySymbol to $destinationCurrency $destinationCountry"

            val context = requireContext()
            val providerDisclaimerAdapter = CashPickupReviewDisclaimer(context)

            disclaimerList.layoutManager = LinearLayoutManager(context)
            disclaimerList.setHasFixedSize(true)

            disclaimerList.adapter = providerDisclaimerAdapter

            // Fall back to the disclaimers saved on the activity when the current data has none
            val modifiedDisclaimers = currentMoneyTransferredData?.disclaimers

            // If both the current and the saved disclaimers are null or empty, the adapter keeps
            // its initial contents.
            if (modifiedDisclaimers.isNullOrEmpty().not()) {
                providerDisclaimerAdapter.updateList(modifiedDisclaimers!!)
            } else {
                val activitySavedDisclaimers = activitySavedMoneyTransferredData?.disclaimers
                if (activitySavedDisclaimers.isNullOrEmpty().not()) {
                    providerDisclaimerAdapter.updateList(activitySavedDisclaimers!!)
                }
            }

            val isCardToBank: Boolean = cashPickupActivity!!.serviceType.isNullOrEmpty().not()

            providerListAdapter =
                ProviderListAdapter(
                    context,
                    isCardToBank,
                    this::handleSelectedQuote,
                    this::handlePromoCode,
                    this::removePromoCode
                )
            providerList.layoutManager = LinearLayoutManager(context)
            providerList.setHasFixedSize(true)
            providerList.adapter = providerListAdapter

            quoteList.clear()
            displayedQuoteList.clear()

            val moneyTransferredProviders = currentMoneyTransferredData?.moneyTransferProviders
            if (moneyTransferredProviders.isNullOrEmpty()
                    .not()
            ) {
                moneyTransferredProviders?.forEach { moneyTransferredProvider ->
                    // A provider without quotes is shown as an error entry carrying its error messages.
                    if (moneyTransferredProvider.quotes.isEmpty()) {
                        val relatedProviderId: Int = moneyTransferredProvider.providerId
                        // Errors with a null message are dropped before joining. For example,
                        // messages "A", null and "B" give "A, B".
                        val errorMessageToUser: String = moneyTransferredProvider.errors.filter { it.message != null }.joinToString(", ") { it.message ?: "" }
                        // The quoteId of -1 and isEmptyQuote mark this as a placeholder row and
                        // not a real quote.
                        val quote = MoneyTransferProvider.Quote(
                            quoteId = -1,
                            relatedProviderId = relatedProviderId,
                            isEmptyQuote = true,
                            errorMessage = errorMessageToUser
                        )

                        // Inserting at the list's size is the same as appending, so error rows
                        // keep their provider's position.
                        quoteList.add(quoteList.size , quote)
                        displayedQuoteList.add(displayedQuoteList.size , quote)
                    } else {
                        quoteList.addAll(moneyTransferredProvider.quotes)
                        displayedQuoteList.addAll(moneyTransferredProvider.quotes)
                    }
                }

                // The activity gets the very same list object, not a copy, so later promo edits to
                // quoteList are also seen through the activity.
                if (quoteList.isNotEmpty()) {
                    cashPickupActivity?.quoteList = quoteList as ArrayList<MoneyTransferProvider.Quote>
                }
            } else {
                // No providers in the current data: use the quote list saved on the activity
                quoteList = cashPickupActivity!!.quoteList
                // Here quoteList becomes the activity's own list, while displayedQuoteList is a
                // separate copy, so edits reach the activity but not the copy used to restore.
                displayedQuoteList = ArrayList(cashPickupActivity!!.quoteList)
            }
            // This is the only non-safe call on the adapter, and it is reached only after the
            // adapter was created just above.
            providerListAdapter!!.updateList(quoteList)
        }
    }

    /**
     * Hides the loading overlay in every case. A null message only clears the overlay and shows no
     * toast.
     */
    private fun handleErrorState(errorMessage: String?) {
        loadingGroup.visibility = View.GONE
        errorMessage?.let {
            Toast.makeText(
                requireBaseActivity(),
                it,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun attachViewModelStates() {
        // Each action first clears or shows the overlay as needed. The subscription is added to
        // the base class's subscriptions for disposal.
        providerSelectionViewModel.onActionTriggered.subscribe { activity ->
            when (activity) {
                is ProviderSelectionViewModel.Action.Loading -> {
                    loadingGroup.visibility = View.VISIBLE
                }

                is ProviderSelectionViewModel.Action.ValidPromoResponse -> {
                    loadingGroup.visibility = View.GONE
                    appliedPromoCodeGroup.visibility = View.VISIBLE

                    // The close icon only hides the banner. The quotes are restored only through
                    // removePromoCode, which the adapter calls.
                    appliedPromoCodeViewClose.setOnClickListener {
                        appliedPromoCodeGroup.visibility = View.GONE
                    }

                    promoCodeDialog?.dismiss()

                    // The quote whose id matches replacedQuote is swapped for the response's
                    // quotes at the same position. For example, [A, B, C] with B replaced by [B1,
                    // B2] becomes [A, B1, B2, C]. With no match the list is left as it was but is
                    // still pushed to the adapter.
                    if (quoteList.isNotEmpty()) {
                        val replacedQuote =
                            quoteList.firstOrNull { it.quoteId == activity.replacedQuote }

                        replacedQuote?.let { replacedQuote ->
                            val index = quoteList.indexOf(replacedQuote)
                            quoteList.removeAt(index)
                            quoteList.addAll(index, activity.response.quotes)
                        }

                        providerListAdapter?.updateList(quoteList)
                        providerListAdapter?.notifyDataSetChanged()
                    }
                }

                is ProviderSelectionViewModel.Action.ProviderWorkflow -> {
                    // This action only clears the overlay; navigation happens on
                    // ProviderWorkflowV2.
                    loadingGroup.visibility = View.GONE
                }

                is ProviderSelectionViewModel.Action.ProviderWorkflowV2 -> {
                    loadingGroup.visibility = View.GONE

                    // The V2 path passes no field cards and an empty fraud text. Fraud data
                    // arrives as the fraud page item instead.
                    val transferCards = listOf<CalvovioFieldCategory>()

                    transitionToNextScreen(
                        transferCards,
                        "",
                        activity.userProfile,
                        activity.fraud,
                        activity.footer,
                        activity.sender,
                        activity.receiver,
                        activity.bankDetails,
                        activity.payoutNetwork,
                        activity.navigationList,
                        activity.quoteId,
                        currentMoneyTransferredData?.disclaimers ?: emptyList()
                    )
                }

                is ProviderSelectionViewModel.Action.StartProviderFlow -> {
                    // If no quote has been selected yet, the action only clears the overlay.
                    loadingGroup.visibility = View.GONE
                    selectedQuote?.let { selectedQuote ->
                        providerSelectionViewModel.getWorkFlowForChosenProvider(
                            selectedQuote.quoteId,
                            selectedQuote.relatedProviderId,
                            cashPickupActivity?.serviceType
                        )
                    }
                }

                is ProviderSelectionViewModel.Action.GenericError -> {
                    // Unlike ErrorMessageProvider, this payload is cast to Result.Failure before
                    // its message is extracted. Both end in handleErrorState.
                    handleErrorState((activity.errorMessage as Result.Failure<*>).extractErrorMessage(requireContext()))
                }

                is ProviderSelectionViewModel.Action.ErrorMessagePromo -> {
                    loadingGroup.visibility = View.GONE
                    // A promo error is shown inside the open dialog and not as a toast. If the
                    // dialog or its error view is missing, only the overlay is cleared.
                    promoCodeDialog?.let {
                        val errorTextView = it.findViewById<TextView>(R.id.promoCodeError)
                        errorTextView?.let {
                            it.visibility = View.VISIBLE
                            it.text =
                                activity.errorMessage.extractErrorMessage(requireContext())
                        }
                    }
                }

                is ProviderSelectionViewModel.Action.ErrorMessageProvider -> {
                    handleErrorState(activity.errorMessage.extractErrorMessage(requireContext()))
                }
            }
        }?.addToCustomDisposable(subscriptions)
    }

    fun removePromoCode(quote: MoneyTransferProvider.Quote) {
        // Restore the data and the quote list as they were before a promo code was applied.
        currentMoneyTransferredData = activitySavedMoneyTransferredData
        appliedPromoCodeGroup.visibility = View.GONE

        // The list is refilled in place rather than reassigned, so any holder of the same list
        // object, such as the activity, sees the restored quotes.
        quoteList.clear()
        quoteList.addAll(displayedQuoteList)
        providerListAdapter?.updateList(quoteList)
        providerListAdapter?.notifyDataSetChanged()
    }

    /**
     * Each call builds a new dialog and replaces the stored reference, so later promo actions
     * always act on the most recent dialog.
     */
    fun handlePromoCode(quote: MoneyTransferProvider.Quote) {
        val dialog = Dialog(cashPickupActivity!!)
        promoCodeDialog = dialog
        promoCodeDialog?.setCancelable(true)
        promoCodeDialog?.setContentView(R.layout.alert_enter_promo_code)

        val errorTextView = promoCodeDialog?.findViewById<TextView>(R.id.promoCodeError)
        val promoCodeTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Without this, an error from the last attempt would stay visible while the user types
            // a new code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hide the previous error while the code is being edited
                errorTextView?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        }


        val inputView = promoCodeDialog?.findViewById<EditText>(R.id.promoCodeValue)
        inputView?.addTextChangedListener(promoCodeTextWatcher)

        val applyBtnView = promoCodeDialog?.findViewById<TextView>(R.id.applyBtn)
        // The keyboard is hidden on every tap, even when the input is blank and nothing is sent.
        applyBtnView?.setOnClickListener {
            presentOrHideKeyboard(false, applyBtnView!!)
            // The loading overlay is shown only when a request is sent, so a response hides it again.
            if (!inputView?.text.isNullOrBlank()) {
                loadingGroup.visibility = View.VISIBLE
                // The request carries ToAccount only when the activity's service type equals that
                // wire value. Any other value, including null, sends CashPickup.
                providerSelectionViewModel.validatePromoCode(
                    quote.quoteId,
                    inputView?.text.toString(),
                    if (cashPickupActivity?.serviceType.equals(ServiceType.ToAccount.wireValue)) ServiceType.ToAccount else ServiceType.CashPickup
                )
            }
        }
        promoCodeDialog?.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener {
            dialog.dismiss()
        }
        // The window is sized after the content is set, giving the dialog full width and wrapped
        // height.
        promoCodeDialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        promoCodeDialog?.show()

        // Focus and keyboard are requested only after show(), so the input is already attached to
        // a visible window.
        inputView?.let {
            it.requestFocus()
            presentOrHideKeyboard(true, it)
        }
    }

    /**
     * Showing uses a forced toggle that does not depend on the view, while hiding needs the view's
     * window token.
     */
    private fun presentOrHideKeyboard(show: Boolean, dialogView: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            return
        }
        imm.hideSoftInputFromWindow(dialogView.windowToken, 0)
    }

    /**
     * Resets the activity's provider workflow and stores the quote before the passport check. An
     * invalid passport shows an alert and stops, so no analytics event is logged and no workflow
     * is requested.
     */
    fun handleSelectedQuote(quote: MoneyTransferProvider.Quote) {
        cashPickupActivity!!.resetProviderWorkflow()

        selectedQuote = quote

        if (providerSelectionViewModel.isPassportValid()) {
            var bundle = Bundle()

            // Each value is the formattedValue of the quote field with the given id. A missing
            // field or a null field list gives an empty string.
            if (cashPickupActivity!!.serviceType.isNullOrEmpty().not()) {
                bundle.putString(
                    "wutoaccount_receive_amount",
                    quote.fields
                        ?.firstOrNull { it.id == 2 }?.formattedValue ?: ""
                )
                bundle.putString(
                    "wutoaccount_send_amount",
                    (currentMoneyTransferredData?.sendAmount ?: 0.0).toString()
                )
                bundle.putString(
                    "wutoaccount_fee_amount",
                    quote.fields
                        ?.firstOrNull { it.id == 4 }?.formattedValue ?: ""
                )
                bundle.putString(
                    "wutoaccount_total_cost",
                    quote.fields?.firstOrNull { it.id == 1 }?.formattedValue ?: ""
                )
                // The same bundle is stored on the activity as well as logged here.
                cashPickupActivity!!.bundleForFirebase = bundle
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent("wutoaccount_exchangerrate_completed",bundle)
            } else {
                // Log event for cash pickup
                bundle.putString("remittance_service_provider", quote.relatedProviderName)
                bundle.putString(
                    "receive_amount",
                    quote.fields?.firstOrNull { it.id == 2 }?.formattedValue ?: ""
                )
                bundle.putString(
                    "exchange_rate",
                    quote.fields?.firstOrNull { it.id == 30 }?.formattedValue ?: ""
                )
                bundle.putString(
                    "transfer_fee",
                    quote.fields?.firstOrNull { it.id == 4 }?.formattedValue ?: ""
                )
                bundle.putString(
                    "total_cost",
                    quote.fields?.firstOrNull { it.id == 1 }?.formattedValue ?: ""
                )
                cashPickupActivity!!.bundleForFirebase = bundle
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent("cash_pickup_quote_selected", bundle)
            }

            var provider: MoneyTransferProvider? = null

            // Providers come from the current data, or from the activity's list when the current
            // data has none. A quote whose provider cannot be found is logged but requests no
            // workflow.
            if (currentMoneyTransferredData?.moneyTransferProviders.isNullOrEmpty()) {
                provider = cashPickupActivity!!.moneyTransferProviderList.firstOrNull { moneyTransferProvider ->
                    moneyTransferProvider.providerId == quote.relatedProviderId
                }
            } else {
                provider = currentMoneyTransferredData?.moneyTransferProviders?.firstOrNull { moneyTransferProvider ->
                    moneyTransferProvider.providerId == quote.relatedProviderId
                }
            }

            provider?.let {
                cashPickupActivity?.setProviderOptionsValues(it)
                // Take quote
                handleTelemarketerSalesRule(it, quote.quoteId)
            }
        } else {
            CalvovioAlerts.showInvalidPassportAlertForCashPickup(context)
        }
    }

    /**
     * When the provider has a telemarketer sales rule, a modal gets the rule and this view model
     * instead of requesting the workflow here. Otherwise the workflow is requested at once with
     * the provider's id, which equals the quote's related provider id from the lookup.
     */
    private fun handleTelemarketerSalesRule(provider: MoneyTransferProvider, quoteId: Int) {
        if (provider.telemarketerSalesRule != null) {
            val modalHandler = CalvovioReusableModalHandler(
                provider.telemarketerSalesRule,
                requireContext(),
                providerSelectionViewModel,
                "TYPE_NEW_VIEW_MODEL"
            )
            modalHandler.presentActionModal()
        } else {
            // Take quote
            providerSelectionViewModel.getWorkFlowForChosenProvider(
                quoteId,
                provider.providerId,
                cashPickupActivity?.serviceType
            )
        }
    }

    /**
     * The disclaimers argument is read from currentMoneyTransferredData by the caller before this
     * runs, so the reset below does not lose them.
     */
    private fun transitionToNextScreen(
        straightThruCards: List<CalvovioFieldCategory>,
        fraudWarning: String,
        userProfile: UserProfile?,
        fraudWarningV2: PageItem?,
        footer: Footer?,
        sender: PageItem?,
        receiver: PageItem?,
        bankDetails: PageItem?,
        payoutNetwork: PageItem?,
        navigationList: List<String>,
        quoteId: String,
        disclaimers: List<Disclaimer> = emptyList()
    ) {
        // The review request and transfer data are replaced with fresh objects before the workflow
        // is stored, and the activity navigates only after that.
        cashPickupActivity?.let { activity ->
            activity.reviewConfirmRequest = ReviewConfirmRequest()
            activity.moneyTransferData = MoneyTransferData()
            activity.setChosenProvidersWorkflow(
                straightThruCards,
                fraudWarning,
                userProfile,
                fraudWarningV2,
                footer,
                sender,
                receiver,
                navigationList,
                quoteId,
                payoutNetwork,
                bankDetails,
                disclaimers
            )
            activity.goToNextScreen()
        }
    }

    /**
     * The base class gets the injected view model through this property, so it must not be read
     * before injection.
     */
    override val viewModel: LegacyBaseViewModel
        get() = providerSelectionViewModel

    override fun inject(component: FragmentComponent) {
        component.injectProviderSelectionFragment(this)
    }
}
