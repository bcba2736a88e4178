/*
 * Shows and collects the receiver step of a cash pickup transfer, building its form from the
 * sections held on the hosting CashPickupActivity. onViewCreated reads moneyTransferData.receiver
 * and sorts each section by its name into one of the form's RecyclerViews. It wires every
 * adapter's callback to handleValueChanged, which writes edits back into that same model and may
 * ask the view model for dependent dropdown options. View model results arrive through
 * attachViewModelStates, which either patches the model and redraws a list through
 * reloadRecyclerViews or moves the activity to another screen. On Next, checkIfFormIsValid gates
 * addFieldsToRequestBody, which copies the values into the activity's reviewConfirmRequest before
 * the flow submits or advances.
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
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.network.models.CashPickupRequestField
import com.ralmetra.android.network.models.DisclaimerLinkItemDirectiveItem
import com.ralmetra.android.network.models.PhoneBlock
import com.ralmetra.android.network.models.ProviderWorkFlowSectionItem
import com.ralmetra.android.network.models.ProviderWorkFlowSectionItemFieldItem
import com.ralmetra.android.network.models.RequiredIfBlock
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.error.extractErrorMessage
import com.ralmetra.android.utilities.ChromeLauncherUtil
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject

class CashPickUpReceiverFragment : LegacyBaseFragment() {

    /**
     * Set in onViewCreated and used with !! everywhere else, so every listener and helper here
     * must only run after onViewCreated. The activity is the shared state of the flow: it holds
     * the transfer model, the request being built and the step flags.
     */
    private var cashPickupActivity: CashPickupActivity? = null

    /**
     * These three strings are the names given in onViewCreated to a receiver section that arrives
     * without a name. reloadRecyclerViews and handleValueChanged recognise that section by
     * matching its parentType against exactly these values.
     */
    private val WESTERNUNION = "westernunion"
    private val MG = "moneygram"
    private val TRANSFAST = "transfast"

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var cashPickUpSubmitViewModel: CashPickUpSubmitViewModel

    private lateinit var titleText: TextView
    private lateinit var toolbarTitleText: TextView
    private lateinit var subTitleText: TextView
    private lateinit var cardTitle: TextView
    private lateinit var cardListFields: RecyclerView
    private lateinit var acceptBtn: Button

    private lateinit var additionalInfoGroup: Group
    private lateinit var additionalInfoTitle: TextView
    private lateinit var dynamicFieldsListAdditionalInfo: RecyclerView


    private lateinit var senderInfoGroup: Group
    private lateinit var infoTextVisibilityGroup: Group
    private lateinit var senderAddressInfoGroup: Group
    private lateinit var senderAddressTitle: TextView
    private lateinit var senderAddressInfo: TextView
    private lateinit var dynamicFieldsListSender: RecyclerView
    private lateinit var dynamicFieldsList: RecyclerView
    private lateinit var footerList: RecyclerView

    private lateinit var notificationInfoGroup: Group
    private lateinit var notificationInfoTitle: TextView
    private lateinit var dynamicFieldsListNotificationInfo: RecyclerView

    /**
     * The adapters currently attached to the form lists. Each rebuild replaces the reference with
     * a new adapter instead of changing the old one.
     */
    var destinationAdapter: ProviderWorkFlowSectionItemAdapter? = null
    var additionalAdapter: ProviderWorkFlowSectionItemAdapter? = null
    var notificationAdapter: ProviderWorkFlowSectionItemAdapter? = null

    private lateinit var containerHolder: ConstraintLayout
    private lateinit var loadingGroup: Group

    /**
     * The base-class view model slot is left null. This screen makes its requests through the
     * injected cashPickUpSubmitViewModel instead.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectCashPickUpReceiverFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val v: View =
            inflater.inflate(R.layout.fragment_cash_pick_up_dynamic_forms, container, false)

        // The back arrow hands off to the activity's own back handling, so leaving this step
        // follows the same path as the system back button.
        v.findViewById<ImageView>(R.id.goBackCasPickup).setOnClickListener {
            requireActivity().onBackPressed()
        }

        containerHolder = v.findViewById(R.id.containerHolder)
        toolbarTitleText = v.findViewById(R.id.toolbarTitleText)
        titleText = v.findViewById(R.id.titleText)
        subTitleText = v.findViewById(R.id.subTitleText)
        cardTitle = v.findViewById(R.id.cardTitle)
        cardListFields = v.findViewById(R.id.cardListFields)

        senderInfoGroup = v.findViewById(R.id.senderInfoGroup)
        infoTextVisibilityGroup = v.findViewById(R.id.infoTextVisibilityGroup)
        senderAddressTitle = v.findViewById(R.id.senderAddressTitle)
        senderAddressInfo = v.findViewById(R.id.senderAddressInfo)
        dynamicFieldsListSender = v.findViewById(R.id.dynamicFieldsListSender)
        dynamicFieldsList = v.findViewById(R.id.dynamicFieldsList)
        senderAddressInfoGroup = v.findViewById(R.id.senderAddressInfoGroup)

        additionalInfoTitle = v.findViewById(R.id.additionalInfoTitle)
        dynamicFieldsListAdditionalInfo = v.findViewById(R.id.dynamicFieldsListAdditionalInfo)
        additionalInfoGroup = v.findViewById(R.id.additionalInfoGroup)

        notificationInfoTitle = v.findViewById(R.id.notificationInfoTitle)
        dynamicFieldsListNotificationInfo = v.findViewById(R.id.dynamicFieldsListNotificationInfo)
        notificationInfoGroup = v.findViewById(R.id.notificationInfoGroup)

        acceptBtn = v.findViewById(R.id.acceptBtn)
        footerList = v.findViewById(R.id.footerList)


        // loadingGroup is the only view that every view model action toggles. It is shown on
        // Loading and hidden on HideLoading, ValidResponse, ErrorMessagePromo and CityList.
        senderInfoGroup = v.findViewById(R.id.senderInfoGroup)
        loadingGroup = v.findViewById(R.id.progressGroup)

        return v
    }

    private fun attachViewModelStates() {
        // One subscription covers every action the view model emits. It is added to the base
        // class's subscriptions, so its lifetime follows that container. Actions this screen does
        // not handle fall through to the empty else branch.
        cashPickUpSubmitViewModel.onActionTriggered.subscribe {
            when (it) {
                is CashPickUpSubmitViewModel.Action.Loading -> {
                    loadingGroup.visibility = View.VISIBLE
                }
                is CashPickUpSubmitViewModel.Action.HideLoading -> {
                    loadingGroup.visibility = View.GONE
                }
                is CashPickUpSubmitViewModel.Action.GenericError -> {
                    // The error payload is cast to Result.Failure before its text is pulled out
                    // for the snackbar.
                    Snackbar.make(
                        containerHolder,
                        (it.errorMessage as Result.Failure<*>).extractErrorMessage(requireContext()),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                is CashPickUpSubmitViewModel.Action.ValidResponse -> {

                    loadingGroup.visibility = View.GONE

                    // The review response is stored on the activity first, and then the review
                    // screen is added and opened, in that order.
                    cashPickupActivity!!.apply {
                        reviewConfirmResponse = it.response
                        addReviewScreen()
                        goToReviewPage()
                    }
                }
                is CashPickUpSubmitViewModel.Action.ErrorMessagePromo -> {
                    loadingGroup.visibility = View.GONE

                    Snackbar.make(
                        containerHolder,
                        it.errorMessage.extractErrorMessage(requireContext()),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                is CashPickUpSubmitViewModel.Action.CityList -> {
                    loadingGroup.visibility = View.GONE

                    // Puts the fetched options on the field they belong to. The section is matched
                    // by its exact name, which must equal the change's parentType, and the field
                    // by its serviceProviderFieldId. If no section or field matches, the safe
                    // calls skip the assignment, but the lists are still redrawn below.
                    cashPickupActivity!!.moneyTransferData?.receiver?.sections?.firstOrNull { it1 ->
                        it1.name == it.changeLogged.parentType
                    }?.fields?.firstOrNull { it1 ->
                        it1.serviceProviderFieldId == it.providerFieldId
                    }?.options = it.cityList

                    reloadRecyclerViews(it.changeLogged)
                }
                is CashPickUpSubmitViewModel.Action.SubmissionRequestWorkFlow -> {

                    // The returned sender and receiver replace the activity's copies. The server's
                    // validationError values now sit on the fields, and the sender and receiver
                    // screens can show them from there.
                    cashPickupActivity!!.let { safeCtActivity ->

                        safeCtActivity.moneyTransferData?.sender = it.sender
                        safeCtActivity.moneyTransferData?.receiver = it.receiver

                        // needSender is true when at least one field in any sender section has a
                        // non-empty validationError list. A null list counts as empty.
                        // needReceiver below applies the same test to the receiver.
                        val needSender =
                            it.sender?.sections?.any { sender ->
                                sender.fields?.any { it2 ->
                                    it2.validationError.orEmpty()
                                        .isNotEmpty()
                                } == true
                            } == true
                        val needReceiver =
                            it.receiver?.sections?.any { receiver ->
                                receiver.fields?.any { it2 ->
                                    it2.validationError.orEmpty()
                                        .isNotEmpty()
                                } == true
                            } == true

                        if (needSender && needReceiver) {

                            // When both parts have errors, whichever of "Sender" and "Receiver"
                            // appears earlier in navigationListForTest decides the target screen.
                            // If the two indexes are equal, for example both -1 because neither
                            // name is in the list, no navigation happens.
                            val indexOfSender =
                                safeCtActivity.navigationListForTest.indexOf("Sender")
                            val indexOfReceiver =
                                safeCtActivity.navigationListForTest.indexOf("Receiver")

                            if (indexOfSender < indexOfReceiver) {
                                safeCtActivity.goToParticularScreen(3)
                            } else if (indexOfReceiver < indexOfSender) {
                                safeCtActivity.goToParticularScreen(2)
                            }
                        } else if (needSender) {
                            //navigate to sender
                            safeCtActivity.goToParticularScreen(3)
                        } else if (needReceiver) {
                            //navigate to receiver
                            safeCtActivity.goToParticularScreen(2)
                        }
                    }
                }
                else -> {}
            }
        }?.addToCustomDisposable(subscriptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be a CashPickupActivity; any other host makes it throw.
        // receiverInfoFinished is reset each time the view is built and only becomes true after a
        // valid Next press.
        cashPickupActivity = requireActivity() as CashPickupActivity
        cashPickupActivity!!.receiverInfoFinished = false

        // Subscribing before the form is built means results from requests made by the form's
        // callbacks already have a handler.
        attachViewModelStates()

        // If moneyTransferData is null, none of the form is built, and only the button made
        // visible at the end appears.
        cashPickupActivity!!.moneyTransferData?.let {
            it.footer?.disclaimerLinks?.let { disclaimerLinks ->
                if (disclaimerLinks.isNotEmpty()) {
                    // The footer gets an adapter only when at least one disclaimer link exists.
                    // Otherwise footerList stays empty.
                    val footerListAdapter = ProviderFlowFooterItemAdapter(
                        requireContext(),
                        ::handleFooterItemClick
                    )
                    footerList.layoutManager = LinearLayoutManager(requireContext())
                    footerList.setHasFixedSize(true)
                    footerList.adapter = footerListAdapter

                    val itemList = ArrayList<DisclaimerLinkItemDirectiveItem>()
                    itemList.clear()
                    // The directives of all disclaimer links are flattened into one list, in link
                    // order. A link with null directives adds nothing.
                    disclaimerLinks.forEach { itemDisclaimer ->
                        itemDisclaimer.directives?.let { directives ->
                            itemList.addAll(directives)
                        }
                    }
                    footerListAdapter.updateList(itemList)
                }
            }

            it.receiver?.let {

                // With a non-empty serviceType, the receiver title goes into the toolbar. A null
                // title there clears the text but leaves the toolbar's visibility unchanged.
                // Without a serviceType, the title goes into titleText, which is hidden when the
                // title is null.
                if (cashPickupActivity!!.serviceType?.isNotEmpty() == true) {
                    if (it.title == null) {
                        toolbarTitleText.text = ""
                    } else {
                        toolbarTitleText.visibility = View.VISIBLE
                        toolbarTitleText.text = it.title
                    }
                } else {
                    if (it.title == null) {
                        titleText.visibility = View.GONE
                    } else {
                        titleText.visibility = View.VISIBLE
                        titleText.text = it.title
                    }
                }

                if (it.subTitle == null) {
                    subTitleText.visibility = View.GONE
                } else {
                    subTitleText.visibility = View.VISIBLE
                    subTitleText.text = it.subTitle
                }

                // The server's nextButton title labels the button, and "Next" is used when it or
                // its title is null.
                acceptBtn.text = it.nextButton?.title ?: "Next"

                acceptBtn.setOnClickListener {

                    // Fields are copied into the request only after the whole receiver model
                    // passes validation. receiverInfoFinished is set before the routing checks
                    // below, so they already see it as true.
                    if (checkIfFormIsValid()) {
                        addFieldsToRequestBody()

                        cashPickupActivity!!.receiverInfoFinished = true

                        if (cashPickupActivity!!.serviceType?.isNotEmpty() == true) {
                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                                "wutoaccount_receiver_info_completed",
                                null
                            )
                        } else {
                            firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                                "cash_pickup_receiver_details_submitted", null
                            )
                        }

                        // With a serviceType, the request is submitted only when
                        // fraudAcknowledged, receiverInfoFinished and bankDetailsFinished are all
                        // true and relatedProviderId is 4. In every other case the flow moves to
                        // its next screen.
                        if (cashPickupActivity!!.serviceType?.isNotEmpty() == true) {
                            if (cashPickupActivity!!.fraudAcknowledged && cashPickupActivity!!.receiverInfoFinished &&
                                cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 4 &&
                                cashPickupActivity!!.bankDetailsFinished
                            ) {
                                cashPickUpSubmitViewModel.submitCashPickUpRequest(
                                    cashPickupActivity!!.reviewConfirmRequest,
                                    cashPickupActivity!!.quoteIdRequest
                                )
                            } else {
                                cashPickupActivity!!.goToNextScreen()
                            }
                        } else if (cashPickupActivity!!.fraudAcknowledged && cashPickupActivity!!.senderInfoFinished ||
                            cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 4
                        ) {
                            cashPickUpSubmitViewModel.submitCashPickUpRequest(
                                cashPickupActivity!!.reviewConfirmRequest,
                                cashPickupActivity!!.quoteIdRequest
                            )
                        } else {
                            cashPickupActivity!!.goToNextScreen()
                        }
                    } else {

                        // Shows the first error found, scanning sections and then fields in model
                        // order. For each field, its first client-side error is used before the
                        // message of its first server validationError. The fixed text appears only
                        // when no field has either.
                        val errorText = cashPickupActivity?.moneyTransferData?.receiver?.sections?.firstNotNullOfOrNull { sections ->
                            sections.fields?.firstNotNullOfOrNull { field ->
                                field.clientSideValidationError.firstOrNull() ?: field.validationError?.firstOrNull()?.message
                            }
                        } ?: "Please fill up all the non optional fields."

                        Snackbar.make(containerHolder, errorText, Snackbar.LENGTH_SHORT).show()
                    }
                }


                // Sections are classified by case-insensitive substrings of their name, tested in
                // this order: "Destination" or "Receiver", then "additional", then "notification",
                // and last an unnamed section with fields. A name containing both "Receiver" and
                // "notification" takes the first branch. A named section matching none of these is
                // not displayed. When two sections fall into the same branch, the later one
                // replaces the earlier adapter.
                if (it.sections.isNullOrEmpty().not()) {
                    it.sections!!.forEach { sections ->

                        if (sections.name?.contains("Destination", true) == true
                            || sections.name?.contains("Receiver", true) == true
                        ) {
                            if (sections.fields.isNullOrEmpty().not()) {
                                senderAddressInfoGroup.visibility = View.VISIBLE
                                senderAddressTitle.text = sections.name

                                // The section's info text is treated as HTML. A null or empty info
                                // hides the info row.
                                if (sections.info?.isEmpty() == false) {
                                    infoTextVisibilityGroup.visibility = View.VISIBLE
                                    senderAddressInfo.text = Html.fromHtml(sections.info)
                                } else {
                                    infoTextVisibilityGroup.visibility = View.GONE
                                }

                                // The section name passed to the adapter is the same name that
                                // handleValueChanged later matches against section names.
                                destinationAdapter =
                                    ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        sections.name.orEmpty(),
                                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                                    )

                                dynamicFieldsListSender.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListSender.setHasFixedSize(true)
                                dynamicFieldsListSender.adapter = destinationAdapter

                                destinationAdapter?.updateList(sections.fields!!)
                            } else {
                                senderAddressInfoGroup.visibility = View.GONE
                            }
                        } else if (sections.name?.contains("additional", true) == true) {
                            if (sections.fields.isNullOrEmpty().not()) {
                                additionalInfoGroup.visibility = View.VISIBLE
                                additionalInfoTitle.text = sections.name

                                additionalAdapter =
                                    ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        sections.name.orEmpty(),
                                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                                    )

                                dynamicFieldsListAdditionalInfo.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListAdditionalInfo.setHasFixedSize(true)
                                dynamicFieldsListAdditionalInfo.adapter = additionalAdapter

                                additionalAdapter?.updateList(sections.fields!!)
                            } else {
                                additionalInfoGroup.visibility = View.GONE
                            }
                        } else if (sections.name?.contains("notification", true) == true) {
                            if (sections.fields.isNullOrEmpty().not()) {
                                notificationInfoGroup.visibility = View.VISIBLE
                                notificationInfoTitle.text = sections.name

                                notificationAdapter =
                                    ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        sections.name.orEmpty(),
                                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                                    )

                                dynamicFieldsListNotificationInfo.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListNotificationInfo.setHasFixedSize(true)
                                dynamicFieldsListNotificationInfo.adapter = notificationAdapter

                                notificationAdapter?.updateList(sections.fields!!)
                            } else {
                                notificationInfoGroup.visibility = View.GONE
                            }
                        } else if (sections.name.isNullOrEmpty() && sections.fields.isNullOrEmpty()
                                .not()
                        ) {

                            // If any field in the unnamed section has "purpose" in its name, the
                            // section goes to dynamicFieldsList. Otherwise it goes to
                            // dynamicFieldsListSender, and the other list is hidden.
                            // reloadRecyclerViews makes the same choice when it redraws this
                            // section.
                            val hasPurpose =
                                sections.fields!!.any { it1 -> it1.name?.contains("purpose", true) == true }

                            if (hasPurpose) {
                                dynamicFieldsList.visibility = View.VISIBLE
                                dynamicFieldsListSender.visibility = View.GONE
                            } else {
                                dynamicFieldsListSender.visibility = View.VISIBLE
                                dynamicFieldsList.visibility = View.GONE
                            }

                            if (sections.info?.isEmpty() == false) {
                                infoTextVisibilityGroup.visibility = View.VISIBLE
                                senderAddressInfo.text = Html.fromHtml(sections.info)
                            } else {
                                infoTextVisibilityGroup.visibility = View.GONE
                            }


                            // The unnamed section is renamed in the shared model, so later lookups
                            // by name == changeLogged.parentType can find it. For example,
                            // relatedProviderId 5 gives "moneygram", 7 gives "westernunion", and
                            // any other value, including null, gives "transfast".
                            sections.name =
                                when (cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId) {
                                    5 -> MG
                                    7 -> WESTERNUNION
                                    else -> TRANSFAST
                                }

                            destinationAdapter =
                                ProviderWorkFlowSectionItemAdapter(
                                    requireContext(),
                                    sessionManager.listOfCountries,
                                    ::handleValueChanged,
                                    sections.name.orEmpty(),
                                    cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                                )
                            if (hasPurpose) {
                                dynamicFieldsList.layoutManager = LinearLayoutManager(requireContext())
                                dynamicFieldsList.setHasFixedSize(true)
                                dynamicFieldsList.adapter = destinationAdapter
                            } else {
                                dynamicFieldsListSender.layoutManager = LinearLayoutManager(requireContext())
                                dynamicFieldsListSender.setHasFixedSize(true)
                                dynamicFieldsListSender.adapter = destinationAdapter
                            }

                            destinationAdapter?.updateList(sections.fields!!)
                        }
                    }
                }

                // Only the first display section is shown, in the card above the form. The card
                // group is hidden when that section is missing or has no fields. The card label
                // falls back to "Receiver".
                if (it.displaySections?.firstOrNull()?.fields.isNullOrEmpty().not()) {
                    senderInfoGroup.visibility = View.VISIBLE

                    cardTitle.text = it.displaySections?.firstOrNull()?.label ?: "Receiver"

                    val cardAdapter = SenderInfoAdapter(requireContext())
                    cardListFields.layoutManager = LinearLayoutManager(requireContext())
                    cardListFields.setHasFixedSize(true)
                    cardListFields.adapter = cardAdapter

                    cardAdapter.updateList(it.displaySections?.firstOrNull()?.fields!!)
                } else {
                    senderInfoGroup.visibility = View.GONE
                }
            }
        }

        // The button is shown unconditionally, so it appears even when there was no receiver data
        // to build a form from.
        acceptBtn.visibility = View.VISIBLE
    }

    private fun handleFooterItemClick(footerUrl: String, name: String?) {

        // The link opens first, and the analytics event is logged only afterwards. The event is
        // logged only when the item has a name and serviceType is non-empty.
        ChromeLauncherUtil.navigateToWebpageFromView(requireContext(), footerUrl)

        name?.let {
            if (cashPickupActivity!!.serviceType?.isNotEmpty() == true)
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                    when {
                        // Names are lowercased and tested in order, so a name containing both
                        // words logs the privacy event. For example, "Terms of Use" logs the term
                        // event, and any name with neither word logs the esign event.
                        name.lowercase(Locale.ROOT).contains("privacy") -> "wutoaccount_wupp_downloaded"
                        name.lowercase(Locale.ROOT).contains("term") -> "wutoaccount_wutac_downloaded"
                        else -> "wutoaccount_esign_downloaded"
                    }, null
                )
        }
    }

    private fun reloadRecyclerViews(changeLogged: ChangeLogged) {
        // These are the fields of the section whose name exactly equals the change's parentType.
        // When no section matches, the value is null and every branch below leaves the lists
        // untouched.
        val receiver = cashPickupActivity!!.moneyTransferData?.receiver?.sections?.firstOrNull {
            it.name == changeLogged.parentType
        }?.fields

        // Rebuilds the adapter so the list shows the new options. Only "Receiver"/"Destination",
        // "additional", "notification" and the provider-named section's parent types are
        // refreshed here; for other parent types the model is updated but the views are left as
        // they are.
        if (changeLogged.parentType.contains("Receiver", true) || changeLogged.parentType.contains("Destination", true)) {
            receiver?.let {
                destinationAdapter =
                    ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                    )

                dynamicFieldsListSender.layoutManager = LinearLayoutManager(requireContext())
                dynamicFieldsListSender.setHasFixedSize(true)
                dynamicFieldsListSender.adapter = destinationAdapter

                destinationAdapter?.updateList(receiver)
            }
        } else if (changeLogged.parentType.contains("additional", true)) {
            receiver?.let {
                additionalAdapter =
                    ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                    )

                dynamicFieldsListAdditionalInfo.layoutManager = LinearLayoutManager(requireContext())
                dynamicFieldsListAdditionalInfo.setHasFixedSize(true)
                dynamicFieldsListAdditionalInfo.adapter = additionalAdapter

                additionalAdapter?.updateList(receiver)
            }
        } else if (changeLogged.parentType.contains("notification", true)) {
            receiver?.let {
                notificationAdapter =
                    ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                    )

                dynamicFieldsListNotificationInfo.layoutManager = LinearLayoutManager(requireContext())
                dynamicFieldsListNotificationInfo.setHasFixedSize(true)
                dynamicFieldsListNotificationInfo.adapter = notificationAdapter

                notificationAdapter?.updateList(receiver)
            }
        } else if (changeLogged.parentType in listOf(WESTERNUNION, MG, TRANSFAST)) {
            // The unnamed section named in onViewCreated, rebuilt in the list it is shown in.
            receiver?.let {
                destinationAdapter =
                    ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                    )

                // Repeats the list choice made in onViewCreated: a field whose name contains
                // "purpose" sends the section to dynamicFieldsList.
                val list = if (receiver.any { it1 -> it1.name?.contains("purpose", true) == true }) dynamicFieldsList else dynamicFieldsListSender
                list.layoutManager = LinearLayoutManager(requireContext())
                list.setHasFixedSize(true)
                list.adapter = destinationAdapter

                destinationAdapter?.updateList(receiver)
            }
        }
    }

    private fun handleValueChanged(changeLogged: ChangeLogged) {
        // The section is matched by its exact name and the field by its exact name. An unknown
        // section or field makes the whole change a no-op.
        cashPickupActivity!!.moneyTransferData?.receiver?.sections?.firstOrNull {
            it.name == changeLogged.parentType
        }?.let { sections ->
            sections.fields?.firstOrNull {
                it.name == changeLogged.filedName
            }?.let { field ->
                if (changeLogged.refreshList) {
                    // Refreshing changes store the value as a String. The non-refresh branch at
                    // the bottom stores the raw value.
                    field.value = changeLogged.value.toString()
                    var serId = ""
                    var filed = ""
                    // serId and filed are filled only inside the relatedFields branch below. They
                    // decide whether, and which, cascading fetch runs after the branches.
                    var shouldCallCities = true

                    if (field.relatedFields.isNullOrEmpty().not()) {
                        cashPickupActivity!!.moneyTransferData?.receiver?.sections?.firstOrNull {
                            it.name == changeLogged.parentType
                        }?.fields?.forEach {
                            // Every field in the section gets its visibility recomputed. A field
                            // is shown only if its visibleIf value equals valueForRefreshList, and
                            // fields without visibleIf are hidden. A selected value containing
                            // "--" hides all of them.
                            it.visibleIfOptionSelected = if (it.visibleIf != null) {
                                it.visibleIf?.value == changeLogged.valueForRefreshList
                            } else {
                                false
                            }

                            if (changeLogged.value.toString().contains("--")) {
                                it.visibleIfOptionSelected = false
                            }
                        }

                        field.relatedFields!!.forEach {
                            // Only SUCCESSOR relations lead to an options fetch. The dependent
                            // field is the one whose serviceProviderFieldId occurs inside the
                            // relation's id. When several successors have an optionsSource, the
                            // last one processed sets serId and filed.
                            if (it.type == "SUCCESSOR") {

                                cashPickupActivity!!.moneyTransferData?.receiver?.sections?.firstOrNull {
                                    it.name == changeLogged.parentType
                                }?.fields?.firstOrNull {
                                    it1 -> it1.serviceProviderFieldId?.let { providerFieldId -> it.id.contains(providerFieldId) } == true
                                }?.let { innerField ->

                                    if (innerField.optionsSource != null) {
                                        // Each {placeholder} in the options URL is replaced with
                                        // the selected value. The template itself is kept, so
                                        // later selections can fill it again.
                                        val resolvedSource = innerField.optionsSource!!.replace("\\{.*?\\}".toRegex(), changeLogged.value.toString())

                                        // Example: if the resolved source is "lookup/cities/12",
                                        // filed becomes "12" and a city fetch follows. If the
                                        // source is "x/serviceproviderfields/abc", filed becomes
                                        // "abc" and shouldCallCities becomes false. If the source
                                        // contains neither marker, or nothing follows it, filed
                                        // stays empty and no fetch runs.
                                        serId = innerField.serviceProviderFieldId!!
                                        resolvedSource.let { optionsSource ->
                                            if (optionsSource.contains("cities/")) {
                                                val strings =
                                                    optionsSource.split("cities/")
                                                if (strings.size > 1) {
                                                    filed = strings[1]
                                                }
                                            } else {
                                                val strings =
                                                    optionsSource.split("serviceproviderfields/")
                                                if (strings.size > 1) {
                                                    filed = strings[1]
                                                }
                                                shouldCallCities = false
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // The section is looked up again after the visibility changes, so the
                        // rebuilt adapter shows the new visibleIfOptionSelected values. Only
                        // parent types containing "Receiver", "additional" or "notification", or
                        // one of the three provider names, are redrawn.
                        val receiver = cashPickupActivity!!.moneyTransferData?.receiver?.sections?.firstOrNull {
                            it.name == changeLogged.parentType
                        }?.fields

                        if (changeLogged.parentType.contains("Receiver", true)) {
                            receiver?.let {
                                destinationAdapter =
                                    ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        changeLogged.parentType,
                                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                                    )

                                dynamicFieldsListSender.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListSender.setHasFixedSize(true)
                                dynamicFieldsListSender.adapter = destinationAdapter

                                destinationAdapter?.updateList(receiver)
                            }
                        } else if (changeLogged.parentType.contains("additional", true)) {
                            receiver?.let {
                                additionalAdapter =
                                    ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        changeLogged.parentType,
                                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                                    )

                                dynamicFieldsListAdditionalInfo.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListAdditionalInfo.setHasFixedSize(true)
                                dynamicFieldsListAdditionalInfo.adapter = additionalAdapter

                                additionalAdapter?.updateList(receiver)
                            }
                        } else if (changeLogged.parentType.contains("notification", true)) {
                            //update here dynamicFieldsListNotificationInfo list
                            receiver?.let {
                                notificationAdapter =
                                    ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        changeLogged.parentType,
                                        cashPickupActivity!!.moneyTransferData?.receiver?.relatedProviderId == 7
                                    )

                                dynamicFieldsListNotificationInfo.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListNotificationInfo.setHasFixedSize(true)
                                dynamicFieldsListNotificationInfo.adapter = notificationAdapter

                                notificationAdapter?.updateList(receiver)
                            }
                        } else if (changeLogged.parentType in listOf(WESTERNUNION, MG, TRANSFAST)) {
                            reloadRecyclerViews(changeLogged)
                        }
                    } else {
                        // Fields without related fields ask for the states or provinces of the
                        // chosen value instead. filed is still empty on this path, so the
                        // cascading fetch below does not run.
                        cashPickUpSubmitViewModel.getStatesProvinces(changeLogged.value.toString(), "receiverStateOrProvince", changeLogged)
                    }

                    // The cascading fetch runs after the list redraw. Its result comes back as a
                    // view model action, and attachViewModelStates handles that action.
                    if (filed.isNotEmpty()) {
                        if (shouldCallCities) {
                            cashPickUpSubmitViewModel.getCascadingDropDownItems(filed, serId, changeLogged)
                        } else {
                            cashPickUpSubmitViewModel.getCascadingDropDownItemsSecond(filed, serId, changeLogged)
                        }
                    }
                } else {
                    // Plain edits record only the field's error flag and its raw value. Nothing is
                    // redrawn and nothing is fetched.
                    field.hasValidationErrors = changeLogged.isAnError
                    field.value = changeLogged.value
                }
            }
        }
    }

    private fun checkIfFormIsValid(): Boolean {
        // Once set to false, isValid is never set back. The form is therefore invalid if any field
        // in any receiver section fails the test.
        var isValid = true

        cashPickupActivity!!.moneyTransferData?.receiver?.sections?.forEach { sections ->
            sections.fields?.forEach { field ->
                if (!((field.clientSideValidationError.isEmpty()) &&
                    !field.hasValidationErrors && (!field.isRequired || field.value != null) &&
                    (!handleRequiredIfValidation(sections, field.requiredIf) || (field.value != null && field.value.toString() != "null" && field.value.toString().isNotBlank())))) {

                    isValid = false
                    return@forEach
                }
            }
        }

        return isValid
    }

    private fun handleRequiredIfValidation(
        section: ProviderWorkFlowSectionItem,
        requiredIf: RequiredIfBlock?
    ): Boolean {
        // The rule counts as triggered when some field in the same section has the rule's fieldId
        // as its serviceProviderFieldId and a value whose string equals the rule's value. Both
        // sides are compared as strings, so the value types do not have to match.
        return section.fields?.any {
            it.serviceProviderFieldId == requiredIf?.fieldId && it.value.toString() == requiredIf?.value.toString()
        } == true
    }

    private fun addFieldsToRequestBody() {
        // Only fields with a non-null value and a serviceProviderFieldId reach the request. Fields
        // that are cleared later keep the value already copied into the request.
        cashPickupActivity!!.moneyTransferData?.receiver?.sections?.forEach { sections ->
            sections.fields?.filter { field: ProviderWorkFlowSectionItemFieldItem -> field.value != null }
                ?.forEach { field: ProviderWorkFlowSectionItemFieldItem ->

                    field.serviceProviderFieldId?.let {
                        val receiverId = it
                        val value =
                            if (field.datatype == "PhoneNumber" && field.value.toString().length > 3 && field.value.toString().contains(" ")) {
                                val s = field.value!!.toString().split(" ")

                                PhoneBlock(
                                    sessionManager.listOfCountries.firstOrNull { it1 ->
                                        it1.phoneCode == s.first()
                                    },
                                    s[1]
                                )
                            } else if (field.datatype == "PhoneNumber") {
                                null
                            } else {
                                field.value!!
                            }

                        // An existing request field with the same id has its value replaced, and a
                        // new id is appended. Pressing Next again therefore updates the request
                        // instead of adding duplicate entries.
                        value?.let { nonNullValue ->
                            val requestField = cashPickupActivity!!.reviewConfirmRequest.fields
                                .firstOrNull { x -> x.serviceProviderFieldId == receiverId }
                            if (requestField != null) {
                                requestField.value = nonNullValue
                            } else {
                                cashPickupActivity!!.reviewConfirmRequest.fields.add(
                                    CashPickupRequestField(
                                        receiverId,
                                        nonNullValue
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }
}
