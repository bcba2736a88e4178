/*
 * Shows and collects the sender step of a cash pickup flow whose state lives in the hosting
 * CashPickupActivity. It reads the sender part of the activity's moneyTransferData and builds
 * titles, footer disclaimer links, a read-only display card and editable dynamic-field lists for
 * address, additional and notification sections. Field edits return through handleValueChanged,
 * which writes them into that shared model and can ask CashPickUpSubmitViewModel for cascading
 * options; the CityList action stores those options and redraws the section. The accept button
 * validates every sender field, copies the values into the activity's reviewConfirmRequest, then
 * either moves on or submits when the other steps are finished. View model actions toggle loading,
 * show errors, open the review screen or route back to the sender or receiver screen after server
 * validation errors.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.os.Bundle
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
import com.ralmetra.android.models.Country
import com.ralmetra.android.network.models.CashPickupRequestField
import com.ralmetra.android.network.models.DisclaimerLinkItemDirectiveItem
import com.ralmetra.android.network.models.PhoneBlock
import com.ralmetra.android.network.models.ProviderWorkFlowSectionItemFieldItem
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.error.extractErrorMessage
import com.ralmetra.android.utilities.ChromeLauncherUtil
import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList

import javax.inject.Inject

/**
 * Keeps no copy of the form: every list is bound straight to the sections held by the activity, so
 * edits and redraws all go through that shared model.
 */
class CashPickUpSenderInfoFragment : LegacyBaseFragment() {

    @Inject internal lateinit var sessionManager: SessionManager

    @Inject lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Emits the actions handled in attachViewModelStates and runs both the submit request and the
     * cascading-options request.
     */
    @Inject lateinit var cashPickUpSubmitViewModel: CashPickUpSubmitViewModel

    private lateinit var titleText: TextView

    private lateinit var toolbarTitleText: TextView
    private lateinit var subTitleText: TextView
    private lateinit var cardTitle: TextView
    private lateinit var cardListFields: RecyclerView
    /**
     * Wraps the read-only card built from the first display section of the sender.
     */
    private lateinit var senderInfoGroup: Group
    private lateinit var senderAddressInfoGroup: Group
    private lateinit var senderAddressTitle: TextView
    private lateinit var senderAddressInfo: TextView
    /**
     * Receives the fields of whichever section has "address" in its name.
     */
    private lateinit var dynamicFieldsListSender: RecyclerView
    private lateinit var additionalInfoGroup: Group
    private lateinit var additionalInfoTitle: TextView
    private lateinit var dynamicFieldsListAdditionalInfo: RecyclerView
    private lateinit var notificationInfoGroup: Group
    private lateinit var notificationInfoTitle: TextView
    private lateinit var dynamicFieldsListNotificationInfo: RecyclerView
    private lateinit var acceptBtn: Button
    private lateinit var footerList: RecyclerView
    /**
     * Bound to the progressGroup id; shown on Loading and hidden by most other actions.
     */
    private lateinit var loadingGroup: Group
    /**
     * Built in onViewCreated for the address section and replaced by reloadRecyclerViews, so it
     * always refers to the adapter currently attached to dynamicFieldsListSender.
     */
    private lateinit var dynamicFieldsAdapter: ProviderWorkFlowSectionItemAdapter
    /**
     * Same role as dynamicFieldsAdapter, but for the section whose name contains "additional".
     */
    private lateinit var dynamicFieldsAdapterAdditional: ProviderWorkFlowSectionItemAdapter

    /**
     * Assigned in onViewCreated by casting the host activity; it holds the shared transfer data,
     * the request being built and the step-completion flags.
     */
    private lateinit var cashPickupActivity: CashPickupActivity
    private lateinit var containerHolder: ConstraintLayout

    /**
     * No base view model is provided; all work goes through the injected
     * cashPickUpSubmitViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) =
        component.injectCashPickUpSenderInformationFragment(this)

    override fun onCreateView(
        inflater: LayoutInflater
        , container: ViewGroup?
        , savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_cash_pick_up_dynamic_forms, container, false)
        // The back arrow reuses the activity's own back handling rather than popping anything
        // itself.
        view.findViewById<ImageView>(R.id.goBackCasPickup).setOnClickListener { requireActivity().onBackPressed() }
        containerHolder = view.findViewById(R.id.containerHolder)
        toolbarTitleText = view.findViewById(R.id.toolbarTitleText)
        titleText = view.findViewById(R.id.titleText)
        subTitleText = view.findViewById(R.id.subTitleText)
        cardTitle = view.findViewById(R.id.cardTitle)
        cardListFields = view.findViewById(R.id.cardListFields)
        senderInfoGroup = view.findViewById(R.id.senderInfoGroup)
        senderAddressTitle = view.findViewById(R.id.senderAddressTitle)
        senderAddressInfo = view.findViewById(R.id.senderAddressInfo)
        dynamicFieldsListSender = view.findViewById(R.id.dynamicFieldsListSender)
        senderAddressInfoGroup = view.findViewById(R.id.senderAddressInfoGroup)
        additionalInfoTitle = view.findViewById(R.id.additionalInfoTitle)
        dynamicFieldsListAdditionalInfo = view.findViewById(R.id.dynamicFieldsListAdditionalInfo)
        additionalInfoGroup = view.findViewById(R.id.additionalInfoGroup)
        notificationInfoTitle = view.findViewById(R.id.notificationInfoTitle)
        dynamicFieldsListNotificationInfo = view.findViewById(R.id.dynamicFieldsListNotificationInfo)
        notificationInfoGroup = view.findViewById(R.id.notificationInfoGroup)
        acceptBtn = view.findViewById(R.id.acceptBtn)
        footerList = view.findViewById(R.id.footerList)
        senderInfoGroup = view.findViewById(R.id.senderInfoGroup)
        loadingGroup = view.findViewById(R.id.progressGroup)
        // Subscribes only after the views are found, because every action handler writes to
        // loadingGroup, containerHolder or the lists.
        attachViewModelStates()
        return view
    }

    /**
     * Redraws one editable section from the activity's model by building a fresh adapter, so
     * options written into the model (for example by the CityList action) become visible. It is
     * called after a refreshList change and again when cascading options arrive.
     */
    private fun reloadRecyclerViews(changeLogged: ChangeLogged) {
        // The section is matched by exact name; if none matches or it has no fields, nothing is
        // redrawn.
        val disclaimerItem: List<ProviderWorkFlowSectionItemFieldItem>? =
            cashPickupActivity.moneyTransferData?.sender?.sections?.find { section ->
                section.name == changeLogged.parentType
            }?.fields
        // Sections whose name contains "address" are redrawn into the sender list and ones
        // containing "additional" into the additional list, ignoring case. Other sections, such as
        // notification ones, are not redrawn here.
        if (changeLogged.parentType?.contains("address", true) == true){
           // A new adapter replaces dynamicFieldsAdapter, and the section name is passed in so
           // that later changes from it report the same parentType back to handleValueChanged.
           disclaimerItem?.let { parentItem ->
               dynamicFieldsAdapter = ProviderWorkFlowSectionItemAdapter(requireContext(),
                   sessionManager.listOfCountries, { handleValueChanged(it) },
                   changeLogged.parentType?:"",
                   cashPickupActivity.moneyTransferData?.sender?.relatedProviderId == 7)
               // The layout manager is set again because the adapter and list setup here mirror
               // the first build in onViewCreated.
               dynamicFieldsListSender.layoutManager = LinearLayoutManager(requireContext())
               dynamicFieldsListSender.setHasFixedSize(true)
               dynamicFieldsListSender.adapter = dynamicFieldsAdapter
               dynamicFieldsAdapter.updateList(parentItem)
            }
        } else if (changeLogged.parentType?.contains("additional", true) == true){
            // Same rebuild as the address branch, but it replaces dynamicFieldsAdapterAdditional
            // and its list.
            disclaimerItem?.let { parentItem ->
                dynamicFieldsAdapterAdditional = ProviderWorkFlowSectionItemAdapter(requireContext(),
                    sessionManager.listOfCountries, { handleValueChanged(it) },
                    changeLogged.parentType?:"",
                    cashPickupActivity.moneyTransferData?.sender?.relatedProviderId == 7)
                dynamicFieldsListAdditionalInfo.layoutManager = LinearLayoutManager(requireContext())
                dynamicFieldsListAdditionalInfo.setHasFixedSize(true)
                dynamicFieldsListAdditionalInfo.adapter = dynamicFieldsAdapterAdditional
                dynamicFieldsAdapterAdditional.updateList(parentItem)
            }
        }
    }

    /**
     * Maps each action from the view model to a UI change; the subscription is added to
     * subscriptions so it can be disposed with them.
     */
    private fun attachViewModelStates() {
        cashPickUpSubmitViewModel.onActionTriggered
            .subscribe { action ->
                when (action) {
                    is CashPickUpSubmitViewModel.Action.Loading -> {
                        loadingGroup.visibility = View.VISIBLE
                    }
                    is CashPickUpSubmitViewModel.Action.HideLoading -> {
                        loadingGroup.visibility = View.GONE
                    }
                    is CashPickUpSubmitViewModel.Action.GenericError -> {
                        // The error payload is read as a Result.Failure to turn it into readable
                        // text; loading visibility is left as it is in this branch.
                        Snackbar.make(
                            containerHolder,
                            (action.errorMessage as Result.Failure<*>).extractErrorMessage(requireContext()),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    is CashPickUpSubmitViewModel.Action.ValidResponse -> {
                        loadingGroup.visibility = View.GONE
                        // The response is stored on the activity before addReviewScreen and
                        // goToReviewPage run, in that order.
                        cashPickupActivity.reviewConfirmResponse = action.response
                        cashPickupActivity.apply {
                            addReviewScreen()
                            goToReviewPage()
                        }
                    }
                    is CashPickUpSubmitViewModel.Action.ErrorMessagePromo -> {
                        loadingGroup.visibility = View.GONE
                        Snackbar.make(
                            containerHolder,
                            (action.errorMessage).extractErrorMessage(requireContext()),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    is CashPickUpSubmitViewModel.Action.CityList -> {
                        loadingGroup.visibility = View.GONE
                        // Puts the loaded cities into the options of the field whose
                        // serviceProviderFieldId matches; if the section or field is missing
                        // nothing is stored, but the section is still redrawn.
                        cashPickupActivity.moneyTransferData?.sender?.sections?.find {
                            it.name == action.changeLogged.parentType
                        }?.fields?.find {
                            it.serviceProviderFieldId == action.providerFieldId
                        }?.options = action.cityList
                        reloadRecyclerViews(action.changeLogged)
                    }
                    is CashPickUpSubmitViewModel.Action.SubmissionRequestWorkFlow -> {
                        // The returned sender and receiver replace the ones in the shared model,
                        // so their validationError values become what checkIfFormIsValid and the
                        // other steps read.
                        cashPickupActivity.moneyTransferData?.sender = action.sender
                        cashPickupActivity.moneyTransferData?.receiver = action.receiver
                        // True only when some field in some section has a non-empty
                        // validationError; null section or field lists count as no error.
                        val senderHasErrors =
                            action.sender?.sections?.any {
                                it.fields?.any {
                                    (it.validationError?.isNotEmpty() == true)
                                } == true
                            } == true

                        val receiverHasErrors =
                            action.receiver?.sections?.any {
                                it.fields?.any {
                                    (it.validationError?.isNotEmpty() == true)
                                } == true
                            } == true
                        // With errors on both sides, the screen listed first in
                        // navigationListForTest is opened. Example: a list of "Receiver" then
                        // "Sender" gives receiverIndex 0 and senderIndex 1, so
                        // goToParticularScreen(2) runs. Equal indices, such as -1 for both when
                        // neither name is listed, navigate nowhere.
                        if (senderHasErrors && receiverHasErrors){
                            val senderIndex = cashPickupActivity.navigationListForTest.indexOf("Sender")
                            val receiverIndex = cashPickupActivity.navigationListForTest.indexOf("Receiver")
                            if (senderIndex < receiverIndex) {
                                this.cashPickupActivity.goToParticularScreen(3)
                            } else if (receiverIndex < senderIndex){
                                this.cashPickupActivity.goToParticularScreen(2)
                            }
                        } else if (senderHasErrors){
                            // Sender-only errors pass 3 and receiver-only errors pass 2, the same
                            // values used for each side in the branch above.
                            this.cashPickupActivity.goToParticularScreen(3)
                        } else if (receiverHasErrors){
                            this.cashPickupActivity.goToParticularScreen(2)
                        }
                    }
                    else -> {}
                }
            }.addToCustomDisposable(subscriptions)
    }

    /**
     * Builds the whole screen from the activity's current sender data; it has to run before the
     * accept button or any list callback can reach cashPickupActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        cashPickupActivity = requireActivity() as CashPickupActivity
        // Marks this step unfinished each time the view is created; only a successful accept sets
        // it back to true.
        cashPickupActivity.senderInfoFinished = false

        // The footer list is set up only when there is at least one link; the directives of all
        // links are flattened into one list in link order, and links with null directives add
        // nothing.
        cashPickupActivity.moneyTransferData?.footer?.disclaimerLinks?.let { disclaimerLinkItem ->
            if (disclaimerLinkItem.isNotEmpty()) {
                val disclaimerItemAdapter =
                    ProviderFlowFooterItemAdapter(requireContext(), ::handleFooterItemClick)
                footerList.layoutManager = LinearLayoutManager(requireContext())
                footerList.setHasFixedSize(true)
                footerList.adapter = disclaimerItemAdapter
                val listForTotal = ArrayList<DisclaimerLinkItemDirectiveItem>()
                listForTotal.clear()
                disclaimerLinkItem.forEach { item ->
                    item.directives?.let { listForTotal.addAll(it) }
                }
                disclaimerItemAdapter.updateList(listForTotal)
            }
        }

        // When the sender is null, none of the setup below runs and the layout's default text and
        // visibility stay.
        cashPickupActivity.moneyTransferData?.sender?.let { sender ->
            if (cashPickupActivity.serviceType.isNullOrEmpty()){
                if (sender.title == null) {
                    titleText.visibility = View.GONE
                } else {
                    titleText.visibility = View.VISIBLE
                    titleText.text = sender.title
                }
            } else {
                if (sender.title == null) {
                    toolbarTitleText.text = ""
                } else {
                    toolbarTitleText.visibility = View.VISIBLE
                    toolbarTitleText.text = sender.title
                }
            }

            if (sender.subTitle == null) {
                subTitleText.visibility = View.GONE
            } else {
                subTitleText.visibility = View.VISIBLE
                subTitleText.text = sender.subTitle
            }
            // Falls back to the label "Next" when the sender has no nextButton title.
            acceptBtn.text = sender.nextButton?.title?:"Next"
            acceptBtn.setOnClickListener {
                // On a valid form the fields are copied, the step is marked finished and one
                // analytics event chosen by serviceType is logged before deciding whether to
                // navigate or submit.
                if (checkIfFormIsValid()){
                    addFieldsToRequestBody()
                    cashPickupActivity.reviewConfirmRequest.fields
                    cashPickupActivity.senderInfoFinished = true
                    if (cashPickupActivity.serviceType.isNullOrEmpty()) {
                        firebaseAnalyticsUtil.firebaseAnalytics.logEvent("cash_pickup_sender_details_submitted", null)
                    } else {
                        firebaseAnalyticsUtil.firebaseAnalytics.logEvent("wutoaccount_sender_info_completed", null)
                    }
                    // Without a serviceType, submitting needs fraudAcknowledged and
                    // receiverInfoFinished; with one, bankDetailsFinished is needed too. Example:
                    // fraudAcknowledged true and receiverInfoFinished false leads to
                    // goToNextScreen and no request.
                    if (cashPickupActivity.serviceType.isNullOrEmpty()) {
                        if (!cashPickupActivity.fraudAcknowledged || !cashPickupActivity.receiverInfoFinished) {
                            cashPickupActivity.goToNextScreen()
                        } else {
                            cashPickUpSubmitViewModel.submitCashPickUpRequest(
                                cashPickupActivity.reviewConfirmRequest,
                                cashPickupActivity.quoteIdRequest
                            )
                        }
                    } else {
                        if (!cashPickupActivity.fraudAcknowledged ||
                            !cashPickupActivity.receiverInfoFinished ||
                            !cashPickupActivity.bankDetailsFinished
                        ) {
                            cashPickupActivity.goToNextScreen()
                        } else {
                            cashPickUpSubmitViewModel.submitCashPickUpRequest(
                                cashPickupActivity.reviewConfirmRequest,
                                cashPickupActivity.quoteIdRequest
                            )
                        }
                    }

                } else {
                    // An invalid form copies nothing and leaves senderInfoFinished false.
                    Snackbar.make(
                        containerHolder,
                        "Please fill up all the non optional fields.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            // Sections are sorted by case-insensitive name checks in the order address,
            // additional, notification, so a name holding both "address" and "additional" lands in
            // the address list. Names matching none are not shown, and when two sections match the
            // same word the later one's adapter replaces the earlier one.
            sender.sections?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach {
                        if (it.name?.contains("address", true) == true) {
                            if (!it.fields.isNullOrEmpty()) {
                                senderAddressInfoGroup.visibility = View.VISIBLE
                                senderAddressTitle.text = it.name
                                senderAddressInfo.text = it.info
                                // Stored in the field so reloadRecyclerViews can later swap it for
                                // a rebuilt one.
                                dynamicFieldsAdapter = ProviderWorkFlowSectionItemAdapter(
                                    requireContext(),
                                    sessionManager.listOfCountries,
                                    { handleValueChanged(it) }, it.name ?: "",
                                    cashPickupActivity.moneyTransferData?.sender?.relatedProviderId == 7
                                )
                                dynamicFieldsListSender.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListSender.setHasFixedSize(true)
                                dynamicFieldsListSender.adapter = dynamicFieldsAdapter
                                // The fields were just checked to be non-empty, so the non-null
                                // assertion holds here.
                                dynamicFieldsAdapter.updateList(it.fields!!)
                            } else {
                                senderAddressInfoGroup.visibility = View.GONE
                            }
                        } else if (it.name?.contains("additional", true) == true) {
                            if (!it.fields.isNullOrEmpty()) {
                                additionalInfoGroup.visibility = View.VISIBLE
                                additionalInfoTitle.text = it.name
                                dynamicFieldsAdapterAdditional = ProviderWorkFlowSectionItemAdapter(
                                    requireContext(),
                                    sessionManager.listOfCountries,
                                    { handleValueChanged(it) }, it.name ?: "",
                                    cashPickupActivity.moneyTransferData?.sender?.relatedProviderId == 7
                                )
                                dynamicFieldsListAdditionalInfo.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListAdditionalInfo.setHasFixedSize(true)
                                dynamicFieldsListAdditionalInfo.adapter = dynamicFieldsAdapterAdditional
                                dynamicFieldsAdapterAdditional.updateList(it.fields!!)
                            } else {
                                additionalInfoGroup.visibility = View.GONE
                            }
                        } else if (it.name?.contains("notification", true) == true) {
                            if (!it.fields.isNullOrEmpty()) {
                                notificationInfoGroup.visibility = View.VISIBLE
                                notificationInfoTitle.text = it.name
                                // Kept local because reloadRecyclerViews never redraws
                                // notification sections.
                                val dynamicFieldsAdapter =
                                    ProviderWorkFlowSectionItemAdapter(requireContext(),
                                        sessionManager.listOfCountries,
                                        { handleValueChanged(it) }, it.name ?: "",
                                        cashPickupActivity.moneyTransferData?.sender?.relatedProviderId == 7
                                    )
                                dynamicFieldsListNotificationInfo.layoutManager =
                                    LinearLayoutManager(requireContext())
                                dynamicFieldsListNotificationInfo.setHasFixedSize(true)
                                dynamicFieldsListNotificationInfo.adapter = dynamicFieldsAdapter
                                dynamicFieldsAdapter.updateList(it.fields!!)
                            } else {
                                notificationInfoGroup.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Only the first display section is used, and the card is shown only when it has
            // fields; its label falls back to "Sender".
            if (sender.displaySections?.isNotEmpty() == true
                && sender.displaySections?.firstOrNull()?.fields?.isNotEmpty() == true) {
                senderInfoGroup.visibility = View.VISIBLE
                cardTitle.text = sender.displaySections?.firstOrNull()?.label ?: "Sender"
                val senderInfoAdapter =
                    SenderInfoAdapter(requireContext())
                cardListFields.layoutManager = LinearLayoutManager(requireContext())
                cardListFields.setHasFixedSize(true)
                cardListFields.adapter = senderInfoAdapter
                senderInfoAdapter.updateList(
                    sender.displaySections?.firstOrNull()?.fields
                        ?: listOf()
                )
            } else {
                senderInfoGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Writes one field change into the shared model, finding the field by exact section name
     * (parentType) and field name (filedName); if none matches, nothing happens. With refreshList
     * set it stores the value as text, redraws the section and may request cascading options;
     * otherwise it records the raw value and its error flag.
     */
    private fun handleValueChanged(changedLogged: ChangeLogged) {
        cashPickupActivity.moneyTransferData?.sender?.sections
            ?.find { it.name == changedLogged.parentType }
            ?.fields
            ?.find { it.name == changedLogged.filedName }?.let {
                if (changedLogged.refreshList) {
                    it.value = changedLogged.value.toString()
                    var json = ""
                    var providerId = ""
                    it.relatedFields?.let { items ->
                        if (items.isNotEmpty()) {
                            items.forEach { item ->
                                // A successor field gets the chosen value put into its options source,
                                // whose city part is then used to load the dependent options.
                                if (item.type == "SUCCESSOR") {
                                    // The successor field is found in the same section by
                                    // substring match: the first field whose
                                    // serviceProviderFieldId appears within item.id.
                                    cashPickupActivity.moneyTransferData?.sender?.sections?.find { section ->
                                        section.name == changedLogged.parentType
                                    }?.fields?.find { field ->
                                        field.serviceProviderFieldId?.let { fieldId ->
                                            item.id.contains(fieldId)
                                        } == true
                                    }?.let { field ->
                                        field.optionsSource?.let { options ->
                                            val regex = """\{.*?\}""".toRegex()
                                            // Every brace-delimited placeholder in the source is
                                            // replaced with the chosen value, not only the first.
                                            // The source itself keeps its placeholders, so a later
                                            // choice is filled in again.
                                            val filledSource = options.replace(
                                                regex,
                                                changedLogged.value.toString()
                                            )
                                            // When several successors have an options source, the
                                            // last one processed decides json and providerId.
                                            providerId = field.serviceProviderFieldId!!
                                            // Keeps the text after the first "cities/" in the
                                            // filled source, up to any further "cities/", as the
                                            // request key.
                                            json = filledSource.split("cities/")[1]
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The section is redrawn at once so the new value shows; the CityList action
                    // redraws it again once the options arrive.
                    reloadRecyclerViews(changedLogged)
                    // The request runs only when a successor produced a non-empty key; otherwise
                    // only the redraw happens.
                    if (json.isNotEmpty()) {
                        cashPickUpSubmitViewModel.getCascadingDropDownItems(
                            json,
                            providerId,
                            changedLogged
                        )
                    }
                } else {
                    // This flag is what checkIfFormIsValid reads, so local errors block the accept
                    // button until the field reports a valid value.
                    it.hasValidationErrors = changedLogged.isAnError
                    it.value = changedLogged.value
                }
        }
    }


    /**
     * Checks each section in two passes: the first fails on any local error flag or non-empty
     * server validationError, the second on any required field whose value is null. An empty
     * string counts as filled, and null sections or fields pass. Example: one required field with
     * value null makes the whole check false.
     */
    private fun checkIfFormIsValid() : Boolean {
        cashPickupActivity.moneyTransferData?.sender?.sections?.forEach {
            it.fields?.forEach { item ->
                if (item.hasValidationErrors) return false
                if (item.validationError?.isNotEmpty() == true) return false
            }
            it.fields?.forEach { item ->
                if (item.isRequired && item.value == null) return false
            }
        }
        return true
    }

    /**
     * Copies every sender field with a non-null value and a serviceProviderFieldId into
     * reviewConfirmRequest.fields, updating an existing entry with the same id in place. Repeated
     * accepts therefore never add duplicates, but a field later cleared to null keeps its earlier
     * entry.
     */
    private fun addFieldsToRequestBody() {
        cashPickupActivity.moneyTransferData?.sender?.sections?.forEach {
            it.fields?.filter { field -> field.value != null }?.forEach { item ->
                item.serviceProviderFieldId?.let { id ->
                    val phoneView = if (item.datatype == "PhoneNumber") {
                        val stringTest = if (item.value is Map<*, *>){
                            val objectMap = item.value as Map<String, Any?>
                            var countryCode: Country? = null
                            val listLoc = objectMap["country"] as? Map<String, Any?>
                            val num = objectMap["number"] as? String
                            listLoc?.let { loc ->
                                countryCode = sessionManager.listOfCountries.find { countryItem ->
                                    val lo = loc["iso"] as? String
                                    countryItem.iso == lo
                                }
                            }
                            val phone = PhoneBlock(countryCode, num)
                           phone
                        } else {
                            // A non-Map phone value is read as "<phoneCode> <number>"; with no
                            // space, the number is null. Example: "+1 5551234" gives code "+1"
                            // and number "5551234".
                            val testArray = item.value!!.toString().split(" ")
                            val numberMBlock = testArray.getOrNull(1)
                            // The country is found only when some session country's phoneCode
                            // equals the first token exactly; an empty country list gives null.
                            val country = if (sessionManager.listOfCountries.isNotEmpty()) {
                                val countries = sessionManager.listOfCountries.find { c ->
                                    c.phoneCode == testArray.first()
                                }
                                countries
                            } else null
                            PhoneBlock(country, numberMBlock)
                        }
                        stringTest
                    } else {
                        // Values of any other datatype are sent unchanged.
                        item.value!!
                    }

                    // Existing entries are matched by serviceProviderFieldId, so each id appears
                    // at most once from this method.
                    val fieldItem =
                        cashPickupActivity.reviewConfirmRequest.fields.find { fieldItemItem ->
                            fieldItemItem.serviceProviderFieldId == id
                        }
                    if (fieldItem != null){
                        fieldItem.value = phoneView
                    } else {
                        val specificField = CashPickupRequestField(id, phoneView)
                        cashPickupActivity.reviewConfirmRequest.fields.add(specificField)
                    }
                }
            }
        }
    }

    /**
     * Always opens the link first; analytics are logged only when a serviceType is set and the
     * link has a name. "privacy" is checked before "term", ignoring case, so "Terms and Privacy"
     * logs the privacy event, and any other name logs the third event.
     */
    private fun handleFooterItemClick(footerUrl: String, disclaimerUrlName: String?) {
        ChromeLauncherUtil.navigateToWebpageFromView(requireContext(), footerUrl)
        if (disclaimerUrlName != null){
            if (!cashPickupActivity.serviceType.isNullOrEmpty()) {
                val event = when {
                    disclaimerUrlName.lowercase().contains("privacy") -> "wutoaccount_wupp_downloaded"
                    disclaimerUrlName.lowercase().contains("term") -> "wutoaccount_wutac_downloaded"
                    else -> "wutoaccount_esign_downloaded"
                }
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent(event, null)
            }
        }
    }
}
