/*
 * Shows the bank-details step of the cash pickup flow as a dynamic form built from the sections in
 * the host CashPickupActivity's moneyTransferData.bankDetails, and gathers the answers into that
 * activity's reviewConfirmRequest. onViewCreated routes each section by name into one of four
 * RecyclerViews, each with a ProviderWorkFlowSectionItemAdapter whose callback is
 * handleValueChanged. That method writes edits straight into the shared section fields and, for
 * cascading drop-downs, asks CashPickUpSubmitViewModel for related options. View-model actions
 * arrive through attachViewModelStates, which fills in options, rebuilds lists through
 * reloadRecyclerViews, shows errors or moves the activity to another screen. On Next,
 * checkIfFormIsValid must pass before addFieldsToRequestBody copies values and the request is
 * either submitted or the activity advances.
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
import com.ralmetra.android.network.models.DisplaySectionField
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

/**
 * Works only inside CashPickupActivity, because onViewCreated casts requireActivity() to it and
 * any other host throws ClassCastException. The handlers and validation methods read and change
 * the field objects held in moneyTransferData rather than keeping form state of their own.
 */
class CashPickUpProviderBankDetailsDropDownFragment : LegacyBaseFragment() {

    /**
     * Root layout used as the anchor view for every Snackbar this fragment shows.
     */
    private lateinit var containerHolder: ConstraintLayout

    private lateinit var cardTitle: TextView
    private lateinit var cardListFields: RecyclerView
    /**
     * Shown only when the section that was placed last in dynamicFieldsListSender or
     * dynamicFieldsList has non-empty info; the HTML text goes into senderAddressInfo.
     */
    private lateinit var infoTextVisibilityGroup: Group

    /**
     * Toggled with the read-only card at the end of onViewCreated: visible only when the first
     * display section has fields.
     */
    private lateinit var senderInfoGroup: Group
    private lateinit var senderAddressInfo: TextView
    private lateinit var senderAddressTitle: TextView
    /**
     * Visible when a section whose name matches "Bank details", "IFSC" or "Account number" has
     * fields; gone when such a section is empty.
     */
    private lateinit var senderAddressInfoGroup: Group

    /**
     * Visible only when a section whose name contains "notification" has fields.
     */
    private lateinit var notificationInfoGroup: Group
    private lateinit var notificationInfoTitle: TextView
    private lateinit var dynamicFieldsListNotificationInfo: RecyclerView

    /**
     * Visible only when a section whose name contains "Bank" or "additional", and none of the
     * "Bank details" tests, has fields.
     */
    private lateinit var additionalInfoGroup: Group
    private lateinit var additionalInfoTitle: TextView
    private lateinit var dynamicFieldsListAdditionalInfo: RecyclerView
    /**
     * Holds either the "Bank details"/"IFSC"/"Account number" section or the renamed detail
     * section when that section has no purpose field. Both paths assign destinationAdapter, so
     * that field refers to whichever was set last.
     */
    private lateinit var dynamicFieldsListSender: RecyclerView
    /**
     * Receives the detail section only when one of its fields has "purpose" in its name.
     */
    private lateinit var dynamicFieldsList: RecyclerView
    private lateinit var titleText: TextView
    private lateinit var subTitleText: TextView
    private lateinit var toolbarTitleText: TextView

    /**
     * Made visible at the end of onViewCreated; its click handler runs validation, request
     * building and then submission or navigation.
     */
    private lateinit var acceptBtn: Button
    private lateinit var footerList: RecyclerView
    /**
     * Shown on Loading and hidden on HideLoading, ValidResponse, ErrorMessagePromo and CityList;
     * the GenericError branch leaves it as it is.
     */
    private lateinit var loadingGroup: Group

    /**
     * Assigned in onViewCreated; any code that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cashPickupActivity: CashPickupActivity

    /**
     * Names given to the detail section in onViewCreated according to relatedProviderId.
     * reloadRecyclerViews and handleValueChanged recognise that section only by an exact match on
     * one of these three values.
     */
    private val WESTERNUNION = "westernunion"
    private val MG = "moneygram"
    private val TRANSFAST = "transfast"
    /**
     * Last value picked in any change that had refreshList set, whichever section it came from. It
     * is logged with the completion event and stays empty if no such change happened.
     */
    private var bankName = ""

    /**
     * Its onActionTriggered stream is what attachViewModelStates listens to, and it also takes the
     * states, cascading-options and submission requests.
     */
    @Inject
    lateinit var cashPickUpSubmitViewModel: CashPickUpSubmitViewModel

    /**
     * Supplies listOfCountries to every section adapter and to the phone-code lookup in
     * addFieldsToRequestBody.
     */
    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Each rebuild creates a new adapter rather than updating the old one, so these fields point
     * at the latest instance for their list.
     */
    var destinationAdapter : ProviderWorkFlowSectionItemAdapter? = null
    var notificationAdapter : ProviderWorkFlowSectionItemAdapter? = null
    var additionalAdapter : ProviderWorkFlowSectionItemAdapter? = null

    /**
     * Rebuilds the adapter of the one list that shows the section named changeLogged.parentType,
     * using that section's current fields from moneyTransferData. It runs from view-model events
     * as well as from handleValueChanged, and requireContext() and the lateinit views are only
     * usable while the fragment is added and has a view, hence the guard. If no section has that
     * name, fields is null and nothing changes.
     */
    private fun reloadRecyclerViews(changeLogged: ChangeLogged) {
        if (isAdded && view != null) {
            val fields: List<ProviderWorkFlowSectionItemFieldItem>? =
                cashPickupActivity.moneyTransferData?.bankDetails?.sections
                    ?.find { it.name == changeLogged.parentType }
                    ?.fields
            // Branch order matches onViewCreated, so "Bank details" is caught here before the
            // broader "Bank" test below. Example: "Bank details" lands in this branch and "Bank
            // information" in the next one.
            if (changeLogged.parentType.contains("Bank details", true) ||
                changeLogged.parentType.contains("IFSC", true) ||
                changeLogged.parentType.contains("Account number", true)){
                fields?.let {
                    // The last argument is true only when relatedProviderId is 7, the same id that
                    // names the detail section WESTERNUNION.
                    destinationAdapter = ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                    )
                    // Focus is cleared before the adapter is swapped, so no old row keeps focus
                    // while its views are replaced.
                    dynamicFieldsListSender.run {
                        clearFocus()
                        ensureLinearLayoutManager()
                        adapter = destinationAdapter
                    }
                    // The adapter is attached first and then handed the section's own field list,
                    // the same objects handleValueChanged edits.
                    destinationAdapter?.updateList(it)
                }
            } else if (changeLogged.parentType.contains("Bank", true) ||
                changeLogged.parentType.contains("additional", true)) {
                fields?.let {
                    additionalAdapter = ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                    )
                    dynamicFieldsListAdditionalInfo.run {
                        clearFocus()
                        ensureLinearLayoutManager()
                        adapter = additionalAdapter
                    }
                    additionalAdapter?.updateList(it)
                }
            } else if (changeLogged.parentType.contains("notification", true)) {
                fields?.let {
                    notificationAdapter = ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                    )
                    dynamicFieldsListNotificationInfo.run {
                        clearFocus()
                        ensureLinearLayoutManager()
                        adapter = notificationAdapter
                    }
                    notificationAdapter?.updateList(it)
                }
            } else if (changeLogged.parentType in listOf(WESTERNUNION, MG, TRANSFAST)) {
                // The "detail" section renamed in onViewCreated, rebuilt in the list it is shown in.
                fields?.let {
                    // A field whose name contains "purpose" sends the section to
                    // dynamicFieldsList, otherwise it goes to dynamicFieldsListSender. The test
                    // runs again on the current fields and must give the same answer as in
                    // onViewCreated, which hid the other list.
                    destinationAdapter = ProviderWorkFlowSectionItemAdapter(
                        requireContext(),
                        sessionManager.listOfCountries,
                        ::handleValueChanged,
                        changeLogged.parentType,
                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                    )
                    (if (it.any { field -> field.name?.contains("purpose", true) == true }) dynamicFieldsList else dynamicFieldsListSender).run {
                        clearFocus()
                        ensureLinearLayoutManager()
                        adapter = destinationAdapter
                    }
                    destinationAdapter?.updateList(it)
                }
            }
        }
    }

    /**
     * Installs a LinearLayoutManager only when the list has none, so an existing manager and its
     * scroll position survive a rebuild. The isAdded check stops requireContext() from throwing
     * after the fragment is detached. setHasFixedSize(true) is applied on every call, telling
     * RecyclerView that adapter changes do not change its own size.
     */
    private fun RecyclerView.ensureLinearLayoutManager() {
        if (layoutManager == null && isAdded) {
            layoutManager = LinearLayoutManager(requireContext())
        }
        setHasFixedSize(true)
    }

    /**
     * Callback given to every section adapter. A change with refreshList set comes from a
     * drop-down that can drive other fields: its value is stored, the visibility flags and options
     * URLs of related fields are recomputed, the section's adapter is rebuilt, and a view-model
     * request may follow. Any other change only stores the value and the error flag. Nothing
     * happens if no section has the change's parentType or no field in it has its filedName.
     */
    private fun handleValueChanged(changeLogged: ChangeLogged) {
        val sections = cashPickupActivity.moneyTransferData?.bankDetails?.sections
        sections
            ?.find { it.name == changeLogged.parentType }
            ?.let { section ->
                section.fields
                    ?.find { it.name == changeLogged.filedName }
                    ?.let { field ->
                        if (changeLogged.refreshList) {
                            // Both are stored as text from toString(), not as the raw value
                            // object.
                            field.value = changeLogged.value.toString()
                            bankName = changeLogged.value.toString()
                            // These three carry the cascading request out of the related-field
                            // loop. Each related field with an options source overwrites them, so
                            // the last such field decides the request made below.
                            var callRelatedFields = ""
                            var fieldId = ""
                            var isRepeat = false
                            // With no related fields, the picked value goes to getStatesProvinces
                            // for the field named receiverStateOrProvince, and no adapter is
                            // rebuilt in this method.
                            if (field.relatedFields.isNullOrEmpty()){
                                cashPickUpSubmitViewModel.getStatesProvinces(
                                    changeLogged.value.toString(),
                                    "receiverStateOrProvince",
                                    changeLogged
                                )
                            } else {
                                val fields =
                                    cashPickupActivity.moneyTransferData?.bankDetails?.sections
                                        ?.find { it.name == changeLogged.parentType }?.fields
                                // Every field in the section gets a new visibleIfOptionSelected:
                                // true only when it has a visibleIf whose value equals
                                // valueForRefreshList. Example: visibleIf.value "SAV" with
                                // valueForRefreshList "SAV" gives true, and a field with no
                                // visibleIf gives false.
                                fields?.forEach {
                                    it.visibleIfOptionSelected =
                                        it.visibleIf != null && it.visibleIf?.value == changeLogged.valueForRefreshList
                                    // A picked value containing "--" hides every dependent field,
                                    // whatever its visibleIf says.
                                    if (changeLogged.value.toString().contains("--")) {
                                        it.visibleIfOptionSelected = false
                                    }
                                }
                                // Only SUCCESSOR and PREDECESSOR related fields are followed. The
                                // target is the first field in the same section whose
                                // serviceProviderFieldId is a substring of the related id; for
                                // example, a related id "receiver.bank.branch" matches a field id
                                // "bank.branch".
                                field.relatedFields?.forEach { relatedField ->
                                    if (relatedField.type == "SUCCESSOR" || relatedField.type == "PREDECESSOR") {
                                        cashPickupActivity.moneyTransferData?.bankDetails?.sections
                                            ?.find { it.name == changeLogged.parentType }?.fields?.find {
                                                it.serviceProviderFieldId?.let { providerFieldId ->
                                                    relatedField.id.contains(providerFieldId)
                                                } == true
                                            }?.let { dropDownFieldItem ->
                                                if (dropDownFieldItem.optionsSource != null) {
                                                    // Put the selected value into the placeholder of the options source
                                                    val optionsCombined = StringBuilder()
                                                    // The lazy regex replaces each {...} block on its
                                                    // own with the picked value. Example:
                                                    // "list/{a}/cities/{b}" with value "B12" becomes
                                                    // "list/B12/cities/B12".
                                                    optionsCombined.append(dropDownFieldItem.optionsSource)
                                                    val change =
                                                        optionsCombined.toString()
                                                            .replace(
                                                                "\\{.*?\\}".toRegex(),
                                                                changeLogged.value.toString()
                                                            )
                                                    // optionsSource keeps its placeholder, so each
                                                    // selection fills it with the current value.
                                                    // This non-null assertion throws if
                                                    // serviceProviderFieldId is null. It cannot be null
                                                    // at this point, because the match above only
                                                    // succeeds when the id is non-null.
                                                    fieldId =
                                                        dropDownFieldItem.serviceProviderFieldId!!
                                                    change.let {

                                                        // A URL containing "cities/" selects
                                                        // getCascadingDropDownItems with the text after the
                                                        // first "cities/", up to any second one. Example:
                                                        // "x/cities/B12" splits into "x/" and "B12", giving
                                                        // "B12". isRepeat is reset here because an earlier
                                                        // related field may have set it.
                                                        if (it.contains("cities/")){
                                                            isRepeat = false
                                                            callRelatedFields = if (it.split("cities/").size > 1){
                                                                it.split("cities/")[1]
                                                            } else {
                                                                ""
                                                            }
                                                        } else {
                                                            // Any other URL selects
                                                            // getCascadingDropDownItemsSecond. If the URL has no
                                                            // "serviceproviderfields/" either, callRelatedFields
                                                            // keeps what an earlier related field set, or stays
                                                            // empty so that no request is made.
                                                            isRepeat = true

                                                            if (it.split("serviceproviderfields/").size > 1){
                                                                val split = it.split("serviceproviderfields/")
                                                                // For the account-type field, the text after
                                                                // "serviceproviderfields/" is used as it is. For any
                                                                // other field, its last four characters are dropped
                                                                // and the picked value is appended. Example:
                                                                // "base/serviceproviderfields/types/ab12" with value
                                                                // "ab12" gives "types/" plus "ab12", which is
                                                                // "types/ab12".
                                                                callRelatedFields = if (fieldId == "receiver.bank_account.account_type") {
                                                                    split[1]
                                                                } else {
                                                                    val changedAccountType = split[1].dropLast(4)
                                                                    changedAccountType + changeLogged.value.toString()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                    }
                                }
                                // The section is looked up again after the related fields were
                                // edited, so the new adapter shows the updated visibility flags.
                                val fieldsAfter =
                                    cashPickupActivity.moneyTransferData?.bankDetails?.sections
                                        ?.find { it.name == changeLogged.parentType }?.fields
                                when {
                                    // The matching is case-insensitive and is checked in this
                                    // order, following the lists the sections are shown in.
                                    changeLogged.parentType.contains("Bank details", true) ||
                                            changeLogged.parentType.contains("IFSC", true) ||
                                            changeLogged.parentType.contains("Account number", true) -> {
                                        // Unlike reloadRecyclerViews, these branches install a new
                                        // LinearLayoutManager on every rebuild instead of keeping
                                        // the existing one.
                                        fieldsAfter?.let {
                                            destinationAdapter = ProviderWorkFlowSectionItemAdapter(
                                                requireContext(),
                                                sessionManager.listOfCountries,
                                                ::handleValueChanged,
                                                changeLogged.parentType,
                                                cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                                            )
                                            dynamicFieldsListSender.run {
                                                layoutManager = LinearLayoutManager(requireContext())
                                                setHasFixedSize(true)
                                                adapter = destinationAdapter
                                            }
                                            destinationAdapter?.updateList(it)
                                        }
                                    }
                                    // The same test as the "Bank" branch in reloadRecyclerViews,
                                    // because contains ignores case here.
                                    changeLogged.parentType.contains("bank", true) ||
                                            changeLogged.parentType.contains("additional", true) -> {
                                        fieldsAfter?.let {
                                            additionalAdapter = ProviderWorkFlowSectionItemAdapter(
                                                requireContext(),
                                                sessionManager.listOfCountries,
                                                ::handleValueChanged,
                                                changeLogged.parentType,
                                                cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                                            )
                                            dynamicFieldsListAdditionalInfo.run {
                                                layoutManager = LinearLayoutManager(requireContext())
                                                setHasFixedSize(true)
                                                adapter = additionalAdapter
                                            }
                                            additionalAdapter?.updateList(it)
                                        }
                                    }
                                    changeLogged.parentType.contains("notification", true) -> {
                                        fieldsAfter?.let {
                                            notificationAdapter = ProviderWorkFlowSectionItemAdapter(
                                                requireContext(),
                                                sessionManager.listOfCountries,
                                                ::handleValueChanged,
                                                changeLogged.parentType,
                                                cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                                            )
                                            dynamicFieldsListNotificationInfo.run {
                                                layoutManager = LinearLayoutManager(requireContext())
                                                setHasFixedSize(true)
                                                adapter = notificationAdapter
                                            }
                                            notificationAdapter?.updateList(it)
                                        }
                                    }
                                    // The renamed detail section goes to reloadRecyclerViews,
                                    // which picks between its two possible lists by the purpose
                                    // test.
                                    changeLogged.parentType in listOf(WESTERNUNION, MG, TRANSFAST) ->
                                        reloadRecyclerViews(changeLogged)
                                }
                            }

                            // Runs after the rebuild. An empty callRelatedFields means no related
                            // field produced a URL, so no request is made. fieldId and
                            // changeLogged are passed along, and the CityList handler in
                            // attachViewModelStates uses the same two values to find the field it
                            // updates.
                            if (callRelatedFields.isNotEmpty()){
                                if (isRepeat){
                                    cashPickUpSubmitViewModel.getCascadingDropDownItemsSecond(
                                        callRelatedFields,
                                        fieldId,
                                        changeLogged
                                    )
                                } else {
                                    cashPickUpSubmitViewModel.getCascadingDropDownItems(
                                        callRelatedFields,
                                        fieldId,
                                        changeLogged
                                    )
                                }
                            }
                        } else {
                            // Plain edits only update the field object and rebuild no list;
                            // checkIfFormIsValid later reads hasValidationErrors from it.
                            field.hasValidationErrors = changeLogged.isAnError
                            field.value = changeLogged.value
                        }
                    }
            }
    }

    /**
     * Returns false at the first field that fails and true when every field of every section
     * passes; with no bankDetails or no sections the result is true. A field passes when it has no
     * client-side error, no error flag, a non-null value if isRequired, and, when its requiredIf
     * condition holds in the same section, a value whose text is neither "null" nor blank.
     */
    private fun checkIfFormIsValid(): Boolean {
        val sections = cashPickupActivity.moneyTransferData?.bankDetails?.sections
        // In the condition, && binds tighter than ||, so the required test reads as (isRequired
        // and value non-null) or not required. Example: an optional field with a null value
        // passes, and a required one fails.
        sections?.forEach { section ->
            section.fields?.forEach { field ->
                if (field.clientSideValidationError.isEmpty() &&
                    field.hasValidationErrors.not() &&
                    (field.isRequired && field.value != null || !field.isRequired) &&
                    (!handleRequiredIfValidation(section, field.requiredIf)
                            || field.value != null
                            && field.value.toString() != "null" && field.value.toString().isNotBlank())
                ) {
                    // return@forEach ends only this field's lambda and moves on to the next field;
                    // the bare return below leaves the whole method.
                    return@forEach
                }
                return false
            }
        }
        return true
    }

    /**
     * True when some field in the same section has serviceProviderFieldId equal to
     * requiredIf.fieldId and a value whose text equals the text of requiredIf.value. Values are
     * compared as strings, so 5 and "5" match. When requiredIf is null, both sides compare against
     * null and the text "null", so only a field with a null id and a null value would match.
     */
    private fun handleRequiredIfValidation(
        section: ProviderWorkFlowSectionItem,
        requiredIf: RequiredIfBlock?
    ): Boolean {
        section.fields?.forEach { field ->
            if (field.serviceProviderFieldId == requiredIf?.fieldId && field.value.toString() == requiredIf?.value.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Copies every non-null field value that has a serviceProviderFieldId into the activity's
     * reviewConfirmRequest.fields, replacing the value of an entry with the same key or adding a
     * new one. Fields with a null value are skipped, so an entry added earlier for them stays
     * unchanged. It is called only after checkIfFormIsValid has passed.
     */
    private fun addFieldsToRequestBody() {
        val sections = cashPickupActivity.moneyTransferData?.bankDetails?.sections
        sections?.forEach { section ->
            section.fields?.filter { it.value != null }?.forEach { field ->
                val key = field.serviceProviderFieldId

                key?.let {
                    val value: Any? =
                        if (field.datatype == "PhoneNumber") {
                            // If the value from the drop down is only getting the field name e.g. "+234" we don't
                            // add it to the request body.
                            if (field.value.toString().length > 3) {
                                // The value must be in the form "<code> <number>". Without a
                                // space, the value is not added. An unknown code gives a null
                                // country in the PhoneBlock.
                                val dataList = field.value!!.toString().split(" ")
                                // Example: "+1 5550100" splits into "+1" and "5550100", and the
                                // country is the first entry in listOfCountries whose phoneCode is
                                // "+1". Only the first two parts are used, so "+1 555 0100" keeps
                                // just "555" as the number.
                                val country =
                                    sessionManager.listOfCountries.find { it.phoneCode == dataList.first() }
                                if (dataList.size > 1) PhoneBlock(country, dataList[1]) else null
                            } else {
                                null
                            }
                        } else {
                            // Non-phone values are stored as the value object itself, not
                            // converted to text.
                            field.value!!
                        }

                    value?.let {
                        // The inner let returns Unit, which is non-null, so the elvis branch adds
                        // a new CashPickupRequestField only when no entry with this key exists.
                        cashPickupActivity.reviewConfirmRequest.fields.find { key == it.serviceProviderFieldId }
                            ?.let {
                                it.value = value
                            } ?: cashPickupActivity.reviewConfirmRequest.fields.add(
                            CashPickupRequestField(key, value)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only inflates the layout and binds views. All data-driven content is set up in
     * onViewCreated, which needs the host activity, and the back arrow hands off to the activity's
     * onBackPressed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_cash_pick_up_dynamic_forms, container, false
        )

        view.findViewById<ImageView>(R.id.goBackCasPickup).setOnClickListener {
            this.requireActivity().onBackPressed()
        }

        containerHolder = view.findViewById(R.id.containerHolder)

        titleText = view.findViewById(R.id.titleText)
        toolbarTitleText = view.findViewById(R.id.toolbarTitleText)
        subTitleText = view.findViewById(R.id.subTitleText)
        cardTitle = view.findViewById(R.id.cardTitle)
        cardListFields = view.findViewById(R.id.cardListFields)

        senderInfoGroup = view.findViewById(R.id.senderInfoGroup)
        infoTextVisibilityGroup = view.findViewById(R.id.infoTextVisibilityGroup)
        senderAddressTitle = view.findViewById(R.id.senderAddressTitle)
        senderAddressInfo = view.findViewById(R.id.senderAddressInfo)
        dynamicFieldsListSender = view.findViewById(R.id.dynamicFieldsListSender)

        dynamicFieldsList = view.findViewById(R.id.dynamicFieldsList)
        senderAddressInfoGroup = view.findViewById(R.id.senderAddressInfoGroup)

        additionalInfoTitle = view.findViewById(R.id.additionalInfoTitle)
        dynamicFieldsListAdditionalInfo =
            view.findViewById(R.id.dynamicFieldsListAdditionalInfo)
        additionalInfoGroup = view.findViewById(R.id.additionalInfoGroup)

        notificationInfoTitle = view.findViewById(R.id.notificationInfoTitle)
        dynamicFieldsListNotificationInfo =
            view.findViewById(R.id.dynamicFieldsListNotificationInfo)
        notificationInfoGroup = view.findViewById(R.id.notificationInfoGroup)

        acceptBtn = view.findViewById(R.id.acceptBtn)

        footerList = view.findViewById(R.id.footerList)
        loadingGroup = view.findViewById(R.id.progressGroup)

        // Each list gets a layout manager up front. reloadRecyclerViews and onViewCreated keep
        // these managers, while the rebuilds in handleValueChanged replace them.
        dynamicFieldsListSender.ensureLinearLayoutManager()
        dynamicFieldsList.ensureLinearLayoutManager()
        dynamicFieldsListAdditionalInfo.ensureLinearLayoutManager()
        dynamicFieldsListNotificationInfo.ensureLinearLayoutManager()
        cardListFields.ensureLinearLayoutManager()
        footerList.ensureLinearLayoutManager()

        return view
    }

    /**
     * Subscribes to onActionTriggered and adds the subscription to the base class's subscriptions.
     * The handlers touch views and lateinit fields, so actions must reach this subscription on the
     * main thread after onViewCreated has set cashPickupActivity. Action types not listed fall
     * into the empty else branch.
     */
    private fun attachViewModelStates() {
        cashPickUpSubmitViewModel.onActionTriggered.subscribe { event ->
            when (event) {
                is CashPickUpSubmitViewModel.Action.Loading -> {
                    loadingGroup.visibility = View.VISIBLE
                }

                is CashPickUpSubmitViewModel.Action.HideLoading -> {
                    loadingGroup.visibility = View.GONE
                }

                is CashPickUpSubmitViewModel.Action.GenericError -> {
                    // The cast throws ClassCastException if errorMessage is not a Result.Failure.
                    val failure = event.errorMessage as Result.Failure<*>
                    Snackbar.make(
                        containerHolder,
                        failure.extractErrorMessage(requireContext()),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is CashPickUpSubmitViewModel.Action.ValidResponse -> {
                    loadingGroup.visibility = View.GONE

                    // The server response is stored on the activity before addReviewScreen and
                    // goToReviewPage run.
                    cashPickupActivity.reviewConfirmResponse = event.response
                    cashPickupActivity.addReviewScreen()
                    cashPickupActivity.goToReviewPage()
                }

                is CashPickUpSubmitViewModel.Action.SubmissionRequestWorkFlow -> {
                    // The sender, receiver and bank-detail workflows returned by the server
                    // replace the ones held on the activity; this fragment's own lists are not
                    // rebuilt here.
                    cashPickupActivity.moneyTransferData?.sender = event.sender
                    cashPickupActivity.moneyTransferData?.receiver = event.receiver
                    cashPickupActivity.moneyTransferData?.bankDetails = event.bankDetail

                    // A workflow counts as having errors when any field in any of its sections has
                    // a non-empty validationError; a null workflow counts as having none.
                    val senderScreen = event.sender?.sections?.any { section ->
                        section.fields?.any { !it.validationError.isNullOrEmpty() } == true
                    } == true

                    val receiverScreen = event.receiver?.sections?.any { section ->
                        section.fields?.any { !it.validationError.isNullOrEmpty() } == true
                    } == true

                    val bankDetailScreen = event.bankDetail?.sections?.any { section ->
                        section.fields?.any { !it.validationError.isNullOrEmpty() } == true
                    } == true

                    // The first true case wins, so combinations are checked before single screens.
                    // Whichever affected step comes first in navigationListForTest decides the
                    // target: "Sender" leads to 3, "Receiver" to 2 and "Bank" to 8, the same
                    // numbers the single-screen cases use.
                    when {
                        senderScreen && receiverScreen && bankDetailScreen -> {
                            // indexOf gives -1 for a missing name, which counts as earliest. If
                            // two of the names are missing, both indices are -1, no strict
                            // comparison holds, and this three-way case navigates nowhere.
                            val bankPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Sender")
                            val receiverPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Receiver")
                            val senderPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Bank")
                            when {
                                bankPosition < receiverPosition && bankPosition < senderPosition -> {
                                    cashPickupActivity.goToParticularScreen(3)
                                }

                                receiverPosition < bankPosition && receiverPosition < senderPosition -> {
                                    cashPickupActivity.goToParticularScreen(2)
                                }

                                senderPosition < bankPosition && senderPosition < receiverPosition -> {
                                    cashPickupActivity.goToParticularScreen(8)
                                }
                            }
                        }

                        senderScreen && receiverScreen -> {
                            val bankPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Sender")
                            val receiverPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Receiver")
                            // Ties go to the else branch, so each two-way case always picks a
                            // screen; for example, two missing names (-1 and -1) lead to screen 2
                            // here.
                            if (bankPosition < receiverPosition) {
                                cashPickupActivity.goToParticularScreen(3)
                            } else {
                                cashPickupActivity.goToParticularScreen(2)
                            }
                        }

                        senderScreen && bankDetailScreen -> {
                            val bankPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Sender")
                            val senderPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Bank")
                            if (bankPosition < senderPosition) {
                                cashPickupActivity.goToParticularScreen(3)
                            } else {
                                cashPickupActivity.goToParticularScreen(8)
                            }
                        }

                        receiverScreen && bankDetailScreen -> {
                            val receiverPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Receiver")
                            val senderPosition =
                                cashPickupActivity.navigationListForTest.indexOf("Bank")
                            if (receiverPosition < senderPosition) {
                                cashPickupActivity.goToParticularScreen(2)
                            } else {
                                cashPickupActivity.goToParticularScreen(8)
                            }
                        }

                        senderScreen -> {
                            cashPickupActivity.goToParticularScreen(3)
                        }

                        receiverScreen -> {
                            cashPickupActivity.goToParticularScreen(2)
                        }

                        bankDetailScreen -> {
                            cashPickupActivity.goToParticularScreen(8)
                        }
                    }
                }

                is CashPickUpSubmitViewModel.Action.ErrorMessagePromo -> {
                    loadingGroup.visibility = View.GONE
                    Snackbar.make(
                        containerHolder,
                        event.errorMessage.extractErrorMessage(requireContext()),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

                is CashPickUpSubmitViewModel.Action.CityList -> {
                    loadingGroup.visibility = View.GONE

                    // Options go to the field in the changed section whose serviceProviderFieldId
                    // equals providerFieldId. If no field matches, the list is still reloaded with
                    // its options unchanged.
                    cashPickupActivity.moneyTransferData?.bankDetails?.sections?.find {
                        it.name == event.changeLogged.parentType
                    }?.fields?.find { event.providerFieldId == it.serviceProviderFieldId }?.let {
                        it.options = event.cityList
                    }

                    reloadRecyclerViews(event.changeLogged)
                }

                else -> {
                    // other events
                }
            }
        }.addToCustomDisposable(subscriptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast comes first because every handler and the code below read cashPickupActivity.
        // bankDetailsFinished stays false until Next passes validation on this screen.
        cashPickupActivity = requireActivity() as CashPickupActivity
        cashPickupActivity.bankDetailsFinished = false

        attachViewModelStates()

        // When moneyTransferData is null nothing in this block runs, and the Next button is still
        // shown at the end with no click handler set.
        cashPickupActivity.moneyTransferData?.run {
            footer?.let {
                if (it.disclaimerLinks.isNullOrEmpty().not()) {
                    val adapter =
                        ProviderFlowFooterItemAdapter(
                            requireContext(),
                            ::handleFooterItemClick
                        )
                    footerList.run {
                        layoutManager = LinearLayoutManager(requireContext())
                        setHasFixedSize(true)
                        setAdapter(adapter)
                    }
                    // Directives from all disclaimer links are flattened into one list in link
                    // order; a link with no directives adds nothing.
                    val disclaimerLinks: MutableList<DisclaimerLinkItemDirectiveItem> =
                        mutableListOf()
                    disclaimerLinks.clear()
                    it.disclaimerLinks!!.forEach { disclaimer ->
                        disclaimer.directives?.let { directives ->
                            disclaimerLinks.addAll(directives)
                        }
                    }
                    adapter.updateList(disclaimerLinks)
                }
            }

            bankDetails?.let { bankDetail ->
                bankDetail.title?.let {
                    toolbarTitleText.visibility = View.VISIBLE
                    toolbarTitleText.text = it
                } ?: kotlin.run {
                    toolbarTitleText.visibility = View.GONE
                }
                bankDetail.subTitle?.let {
                    subTitleText.visibility = View.VISIBLE
                    subTitleText.text = it
                } ?: kotlin.run {
                    subTitleText.visibility = View.GONE
                }

                // The button text falls back to "Next" when the workflow gives no nextButton
                // title.
                val title = bankDetail.nextButton?.title ?: "Next"
                acceptBtn.text = title

                acceptBtn.setOnClickListener {
                    // Validation covers every section in bankDetails, including ones that no list
                    // shows. bankDetailsFinished is set before the choice between submitting and
                    // advancing.
                    if (checkIfFormIsValid()) {
                        addFieldsToRequestBody()
                        cashPickupActivity.bankDetailsFinished = true
                        val bundle = Bundle()
                        bundle.putString("wutoaccount_bank_name", bankName)
                        firebaseAnalyticsUtil.firebaseAnalytics.logEvent("wutoaccount_bank_info_completed", bundle)

                        // The request is submitted only when the fraud acknowledgement and the
                        // sender and receiver steps are also finished, with serviceType copied
                        // into it just before; otherwise the activity moves to its next screen.
                        if (cashPickupActivity.fraudAcknowledged && cashPickupActivity.senderInfoFinished && cashPickupActivity.receiverInfoFinished) {
                            cashPickupActivity.reviewConfirmRequest.serviceType =
                                cashPickupActivity.serviceType
                            cashPickUpSubmitViewModel.submitCashPickUpRequest(
                                cashPickupActivity.reviewConfirmRequest,
                                cashPickupActivity.quoteIdRequest
                            )
                        } else {
                            cashPickupActivity.goToNextScreen()
                        }
                    } else {
                        var errorMessage: String? = null

                        // any stops at the first field that has a message and leaves that message
                        // in errorMessage; for a single field, a client-side error is preferred
                        // over a server validationError. If no field has one, the last assignment
                        // is null and the generic text is shown.
                        cashPickupActivity.moneyTransferData?.bankDetails?.sections?.any { section ->
                            section.fields?.any { field ->
                                errorMessage = field.clientSideValidationError.firstOrNull()
                                    ?: field.validationError?.firstOrNull()?.message

                                errorMessage != null
                            } == true
                        }

                        Snackbar.make(
                            containerHolder,
                            errorMessage ?: "Please fill up all the non optional fields.",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                // Sections are routed by name in this fixed order, and a null name or a name
                // matching no test is not shown. Example: "Bank details" takes the first branch
                // although it also contains "Bank", while "Transfer details" reaches the detail
                // branch.
                if (bankDetail.sections.isNullOrEmpty().not()) {
                    bankDetail.sections?.forEach { field ->
                        when {
                            field.name?.contains("Bank details", true) == true ||
                                    field.name?.contains("IFSC", true) == true ||
                                    field.name?.contains("Account number", true) == true -> {
                                if (field.fields.isNullOrEmpty().not()) {
                                    senderAddressInfoGroup.visibility = View.VISIBLE
                                    senderAddressTitle.text = field.name
                                    if (!field.info.isNullOrEmpty()) {
                                        infoTextVisibilityGroup.visibility = View.VISIBLE
                                        // info is read as HTML into senderAddressInfo, the same
                                        // view the detail section writes, so whichever of the two
                                        // sections comes later decides the text shown.
                                        senderAddressInfo.text =
                                            Html.fromHtml(field.info)
                                    } else {
                                        infoTextVisibilityGroup.visibility = View.GONE
                                    }

                                    destinationAdapter = ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        field.name ?: "",
                                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                                    )
                                    dynamicFieldsListSender.run {
                                        clearFocus()
                                        ensureLinearLayoutManager()
                                        adapter = destinationAdapter
                                    }
                                    destinationAdapter?.updateList(field.fields!!)
                                } else {
                                    senderAddressInfoGroup.visibility = View.GONE
                                }
                            }

                            field.name?.contains("Bank", true) == true ||
                                    field.name?.contains("additional", true) == true -> {
                                if (field.fields.isNullOrEmpty().not()) {
                                    additionalInfoGroup.visibility = View.VISIBLE
                                    additionalInfoTitle.text = field.name
                                    additionalAdapter = ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        field.name ?: "",
                                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                                    )
                                    dynamicFieldsListAdditionalInfo.run {
                                        clearFocus()
                                        ensureLinearLayoutManager()
                                        adapter = additionalAdapter
                                    }
                                    additionalAdapter?.updateList(field.fields!!)
                                } else {
                                    additionalInfoGroup.visibility = View.GONE
                                }
                            }

                            field.name?.contains("notification", true) == true -> {
                                if (field.fields.isNullOrEmpty().not()) {
                                    notificationInfoGroup.visibility = View.VISIBLE
                                    notificationInfoTitle.text = field.name
                                    notificationAdapter = ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        field.name ?: "",
                                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                                    )
                                    dynamicFieldsListNotificationInfo.run {
                                        clearFocus()
                                        ensureLinearLayoutManager()
                                        adapter = notificationAdapter
                                    }
                                    notificationAdapter?.updateList(field.fields!!)
                                } else {
                                    notificationInfoGroup.visibility = View.GONE
                                }
                            }

                            // Unlike the three branches above, an empty detail section hides
                            // nothing.
                            field.name?.contains("detail", true) == true -> {
                                if (field.fields.isNullOrEmpty().not()) {

                                    // Visibility is set on the lists themselves, so whichever list
                                    // is hidden here stays hidden for any other section placed in
                                    // it.
                                    val isPurpose =
                                        field.fields?.any { it.name?.contains("purpose", true) == true }
                                            ?: false
                                    if (isPurpose) {
                                        dynamicFieldsList.visibility = View.VISIBLE
                                        dynamicFieldsListSender.visibility = View.GONE
                                    } else {
                                        dynamicFieldsListSender.visibility = View.VISIBLE
                                        dynamicFieldsList.visibility = View.GONE
                                    }

                                    if (!field.info.isNullOrEmpty()) {
                                        infoTextVisibilityGroup.visibility = View.VISIBLE
                                        senderAddressInfo.text =
                                            Html.fromHtml(field.info)
                                    } else {
                                        infoTextVisibilityGroup.visibility = View.GONE
                                    }

                                    val providerId =
                                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId
                                    // The section name is overwritten. relatedProviderId 7 gives
                                    // WESTERNUNION, 5 gives MG, and every other value gives
                                    // TRANSFAST. From then on, changes from this adapter use this
                                    // name as parentType, and the rebuilds match it by these names.
                                    field.name = when (providerId) {
                                        7 -> {
                                            WESTERNUNION
                                        }

                                        5 -> {
                                            MG
                                        }

                                        else -> {
                                            TRANSFAST
                                        }
                                    }

                                    // Built after the rename, so this adapter reports the new name
                                    // as parentType.
                                    destinationAdapter = ProviderWorkFlowSectionItemAdapter(
                                        requireContext(),
                                        sessionManager.listOfCountries,
                                        ::handleValueChanged,
                                        field.name ?: "",
                                        cashPickupActivity.moneyTransferData?.bankDetails?.relatedProviderId == 7
                                    )
                                    if (isPurpose) {
                                        dynamicFieldsList.run {
                                            clearFocus()
                                            ensureLinearLayoutManager()
                                            adapter = destinationAdapter
                                        }
                                    } else {
                                        dynamicFieldsListSender.run {
                                            clearFocus()
                                            ensureLinearLayoutManager()
                                            adapter = destinationAdapter
                                        }
                                    }
                                    destinationAdapter?.updateList(field.fields!!)
                                }
                            }
                        }
                    }
                }

                // Only the first display section is used and any others are ignored; a missing or
                // empty list of display sections hides the card group.
                val cardValues: List<DisplaySectionField>? =
                    if (bankDetail.displaySections.isNullOrEmpty().not()) {
                        bankDetail.displaySections?.firstOrNull()?.fields
                    } else {
                        null
                    }

                if (cardValues.isNullOrEmpty().not()) {
                    senderInfoGroup.visibility = View.VISIBLE

                    // Falls back to the label "Bank Details" when the first display section has
                    // none.
                    val displaySectionLabel =
                        bankDetail.displaySections?.firstOrNull()?.label ?: "Bank Details"
                    cardTitle.text = displaySectionLabel

                    val cardAdapter =
                        SenderInfoAdapter(requireContext())
                    cardListFields.run {
                        clearFocus()
                        ensureLinearLayoutManager()
                        adapter = cardAdapter
                    }
                    // The non-null assertion is reached only after cardValues, read from the same
                    // first section, was found non-empty.
                    cardAdapter.updateList(bankDetail.displaySections?.firstOrNull()?.fields!!)
                } else {
                    senderInfoGroup.visibility = View.GONE
                }

            }
        }

        // Set last and unconditionally, after every list and the click handler are in place.
        acceptBtn.visibility = View.VISIBLE
    }

    /**
     * Opens the footer URL through ChromeLauncherUtil, then logs an analytics event only when a
     * directive name is given and the activity has a non-empty serviceType. The name is
     * lower-cased with Locale.ROOT and tested for "privacy" before "term". Example: "Terms and
     * Privacy Policy" logs the privacy event, and a name with neither word logs the third event.
     */
    private fun handleFooterItemClick(footerUrl: String, directiveName: String?) {
        ChromeLauncherUtil.navigateToWebpageFromView(requireContext(), footerUrl)
        directiveName?.let {
            if (cashPickupActivity.serviceType.isNullOrEmpty().not()) {
                val event =
                    when {
                        it.lowercase(Locale.ROOT)
                            .contains("privacy") -> "wutoaccount_wupp_downloaded"
                        it.lowercase(Locale.ROOT)
                            .contains("term") -> "wutoaccount_wutac_downloaded"

                        else -> "wutoaccount_esign_downloaded"
                    }

                firebaseAnalyticsUtil.firebaseAnalytics.logEvent(event, null)
            }
        }

    }

    /**
     * No base view model is supplied; this fragment works through the injected
     * cashPickUpSubmitViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectCashPickUpProviderBankDetailsDropDownFragment(this)
    }
}
