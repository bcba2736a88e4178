/*
 * Collects a receiving country, an optional state or province and city, a receive currency and a
 * send amount, then asks for provider rates and hands the result to the hosting
 * CashPickupActivity. Lists, limits and earlier choices come either from the activity's saved
 * moneyTransferData or from view-model fetches, which arrive as Action events in
 * attachViewModelStates. Dropdown taps open a searchable dialog whose adapters call back into
 * onCountrySelected or onValueSelected; these trigger dependent fetches and set
 * dropDownValidation. The amount watcher sets amountValidation, and only both flags together show
 * the active Next button, whose tap calls getProviders.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentCashPickUpCountryAmountRevisedBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.MoneyTransferCountry
import com.ralmetra.android.network.models.MoneyTransferProviderRatesResponse
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.widget.field.OptionInputField.Option
import com.ralmetra.android.ui.error.extractErrorMessage
import com.google.android.material.snackbar.Snackbar
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The screen's state lives in the mutable fields below, which the view-model callbacks, dialog
 * callbacks and restore path all write. Every button, dialog and list update reads that state, so
 * a new code path that changes a selection must also reset the matching validation flag and call
 * enableDisableNextButton.
 */
class CashPickUpCountryAmountRevisedFragment :
    LegacyBaseFragment(R.layout.fragment_cash_pick_up_country_amount_revised) {

    @Inject
    lateinit var cashPickupViewModel: CashPickUpCountryAmountRevisedViewModel

    @Inject lateinit var revisedViewModel: CountryAndAmountRevisedViewModel

    @Inject lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Placeholder label for a dropdown with no choice yet; it is always paired with an empty
     * value.
     */
    private val DEFAULT_SELECT = "- select -"
    /**
     * Filled either from saved activity data or from a CountryList action; the country click
     * handler refetches while it is empty.
     */
    private val moneyTransferCountries: MutableList<MoneyTransferCountry> = mutableListOf()
    /**
     * Filled from a StateList action after a province-requiring country is chosen; an empty list
     * keeps the state dialog from opening.
     */
    private val stateProvinceList: MutableList<CalvovioField.Option> = mutableListOf()
    /**
     * Filled from a CityList action after a state is chosen for a country that requires a city.
     */
    private val cityList: MutableList<CalvovioField.Option> = mutableListOf()
    /**
     * Its iso, together with the state and city values, is what goNext sends; a missing selection
     * is sent as an empty string.
     */
    private var selectedCountry: MoneyTransferCountry? = null
    private var selectedState: CalvovioField.Option? = null
    private var selectedCity: CalvovioField.Option? = null
    /**
     * Holds the currency iso codes in the same order as the selected country's currencies, so a
     * spinner position indexes both lists alike.
     */
    private val currencyList: MutableList<String> = mutableListOf()
    /**
     * Assigned only by setupCurrencyAdapter when the list is non-empty and by the spinner
     * listener; reading it before any assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var selectedCurrency: MoneyTransferCountry.Currency
    private var cashPickupActivity: CashPickupActivity? = null
    /**
     * True once the country, and any state or city it requires, has been chosen; combined with
     * amountValidation in enableDisableNextButton.
     */
    private var dropDownValidation = false
    /**
     * Set by the amount watcher and by isAmountValid; an empty field makes it false.
     */
    private var amountValidation = false
    /**
     * Upper bound for the send amount, checked before the transfer limit.
     */
    private var currentSafeBalance: BigDecimal? = null
    /**
     * Second upper bound for the send amount; also shown in the over-limit message and passed on
     * as a Double when moving to the next screen.
     */
    private var moneyTransferLimit: BigDecimal? = null
    /**
     * Shown beside the amount field and inserted into the over-limit message; an empty string
     * until data arrives.
     */
    private var baseCurrencyCode = ""
    /**
     * Replaced by a new Dialog each time a dropdown opens; the selection callbacks dismiss
     * whichever one is current.
     */
    var selectionDialog: Dialog? = null
    var serviceType: String? = null

    private val binding by FragmentViewBindingDelegate(
        FragmentCashPickUpCountryAmountRevisedBinding::class.java,
        this
    )

    @Inject internal lateinit var sessionManager: SessionManager

    override fun inject(fragmentComponent: FragmentComponent) {
        // Fills the @Inject fields through the Dagger fragment component.
        fragmentComponent.injectCashPickUpCountryAmountRevisedFragment(this)
    }

    /**
     * The base class's view-model slot is left null; this screen uses the injected view models
     * instead.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any other activity, and
        // later code relies on its serviceType and moneyTransferData.
        cashPickupActivity = requireActivity() as CashPickupActivity

        binding.apply {
            // An empty or null serviceType gives the cash pickup title and a Next label; any other
            // value gives the Western Union title and a Get Rate label on both button variants.
            if (cashPickupActivity!!.serviceType.isNullOrEmpty()) {
                toolbarTitleText.text = getString(R.string.cash_pickup_title)
                disabledButton.text = getString(R.string.next)
                goNext.text = getString(R.string.next)
            } else {
                toolbarTitleText.text = getString(R.string.western_union_to_account)
                disabledButton.text = getString(R.string.get_rate)
                goNext.text = getString(R.string.get_rate)
            }

            goBackCasPickup.setOnClickListener { requireActivity().onBackPressed() }

            // Starting state: the restriction list is hidden, the dropdowns are shown and the
            // loader covers the screen until data is restored or fetched.
            invalidPassportGroup.isVisible = false
            dropDownGroup.isVisible = true
            loadingGroup.isVisible = true

            // Logged with no parameters each time the view is created, including when the screen
            // is restored.
            firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                "cash_pickup_started",
                null
            )
            // A non-null moneyTransferData means earlier values were saved, so the lists and
            // selections are restored instead of fetched again.
            if (cashPickupActivity?.moneyTransferData != null) {
                cashPickupActivity?.moneyTransferData?.let { moneyTransferData ->
                    if (!moneyTransferData.moneyTransferCountries.isNullOrEmpty()) {
                        // Each list is replaced only when the saved copy is non-empty, so an empty
                        // saved list leaves the current contents alone.
                        moneyTransferCountries.clear()
                        moneyTransferCountries.addAll(moneyTransferData.moneyTransferCountries)
                    }
                    if (!moneyTransferData.stateProvinceList.isNullOrEmpty()) {
                        stateProvinceList.clear()
                        stateProvinceList.addAll(moneyTransferData.stateProvinceList)
                    }
                    if (!moneyTransferData.cityList.isNullOrEmpty()) {
                        cityList.clear()
                        cityList.addAll(moneyTransferData.cityList)
                    }
                    if (!moneyTransferData.currencyList.isNullOrEmpty()) {
                        currencyList.clear()
                        currencyList.addAll(moneyTransferData.currencyList)
                    }
                    baseCurrencyCode = moneyTransferData.baseCurrency ?: ""
                    // Missing limit or balance become zero, so with a balance of 0 any amount
                    // above 0 fails the over-balance check.
                    moneyTransferLimit = moneyTransferData.transferLimit ?: BigDecimal.ZERO
                    currentSafeBalance = moneyTransferData.safeAmount ?: BigDecimal.ZERO
                    sendAmount.setText((moneyTransferData.sendAmount ?: 0.0).toString())
                    baseCurrency.text = baseCurrencyCode
                    dropDownValidation = true
                    amountValidation = true
                    // The saved country, state and city are what Next sends again, and the saved
                    // country's currencies refill the spinner.
                    selectedCountry = moneyTransferData.selectedCountry
                    // These saved selections are kept in fields only; the dropdown labels are
                    // reset to the placeholder further down.
                    selectedState = moneyTransferData.selectedState
                    selectedCity = moneyTransferData.selectedCity
                    // setupCurrencyAdapter always selects position 0, so the saved
                    // receive-currency position has to be applied after it.
                    setupCurrencyAdapter(selectedCountry?.currencies ?: listOf())
                    currencyPicker.setSelection(moneyTransferData.recieveCurrencyPosition)
                    enableDisableNextButton()
                    loadingGroup.isVisible = false
                }
            } else {
                loadingGroup.isVisible = true
                // Without saved data the country list is fetched, and the answer arrives as a
                // CountryList or error action.
                cashPickupViewModel.getCountriesForCashPickup(cashPickupActivity!!.serviceType)
            }

            // Every edit re-runs isAmountValid and then updates the Next button.
            sendAmount.addTextChangedListener(textWatcher)

            // Subscribes to view-model actions before any user tap can trigger more fetches.
            attachViewModelStates()

            countryDropDown.selectedOption = Option(DEFAULT_SELECT, "")
            countryDropDown.setOnClickListener {
                // With no countries loaded yet, a tap retries the fetch instead of opening an
                // empty dialog.
                if (moneyTransferCountries.isNotEmpty()) {
                    expandRecyclerViewAlert(
                        getString(R.string.cash_pickup_country_amount_receiving_country_title),
                        getString(R.string.country),
                        countryList = moneyTransferCountries,
                        type = "country"
                    )
                } else {
                    cashPickupViewModel.getCountriesForCashPickup(cashPickupActivity!!.serviceType)
                }
            }

            stateDropDown.selectedOption = Option(DEFAULT_SELECT, "")
            stateDropDown.setOnClickListener {
                // No fetch is retried here; with an empty state list the tap does nothing.
                if (stateProvinceList.isNotEmpty()) {
                    expandRecyclerViewAlert(
                        getString(R.string.receiving_province_state),
                        getString(R.string.province_state),
                        nonCountryList = stateProvinceList,
                        type = "state"
                    )
                }
            }

            cityDropDown.selectedOption = Option(DEFAULT_SELECT, "")
            cityDropDown.setOnClickListener {
                // As with states, a tap with an empty city list does nothing.
                if (cityList.isNotEmpty()) {
                    expandRecyclerViewAlert(
                        getString(R.string.receiving_province_city),
                        getString(R.string.city),
                        nonCountryList = cityList,
                        type = "city"
                    )
                }
            }

            goNext.setOnClickListener {
                ratesNotAvailableText.isVisible = false
                // A null or blank spinner item, as with a country that has no currencies, makes
                // the tap do nothing.
                val selectedCurrency = currencyPicker.selectedItem as? String

                if (!selectedCurrency.isNullOrBlank()) {
                    val selectedCountryValue = selectedCountry?.iso ?: ""
                    val selectedCurrencyValue = selectedCurrency
                    val sendAmountValue = sendAmount.text.toString()
                    val selectedStateValue = selectedState?.value ?: ""
                    val selectedCityValue = selectedCity?.value ?: ""

                    // The reply comes back as MoneyTransferResponse or ErrorMessageProvider
                    // through attachViewModelStates.
                    cashPickupViewModel.getProviders(
                        selectedCountryValue,
                        selectedCurrencyValue,
                        sendAmountValue,
                        selectedStateValue,
                        selectedCityValue,
                        cashPickupActivity?.serviceType
                    )
                }
            }

        }
    }

    /**
     * The amount is checked on every change rather than when the field loses focus.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An emptied field disables Next without showing an error.
            if (s.isNullOrEmpty()) {
                amountValidation = false
            } else {
                val amountError = isAmountValid(s.toString())
                if (amountError.isNullOrEmpty()) {
                    amountValidation = true
                } else {
                    amountValidation = false
                    // The error text stays on the field until the widget itself clears it.
                    binding.sendAmount.error = amountError
                }
            }
            enableDisableNextButton()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Returns null when the amount is allowed, or else the message to show. The balance is checked
     * before the limit: with a balance of 500 and a limit of 300, "600" gives the over-balance
     * message, "400" gives the over-limit message filled with 300 and the base code, and "250"
     * gives null.
     */
    private fun isAmountValid(amount: String): String? {
        return try {
            val amountBigDecimal = BigDecimal.valueOf(amount.toDouble())
            when {
                amountBigDecimal > currentSafeBalance!! -> {
                    amountValidation = false
                    resources.getString(R.string.cash_pickup_country_amount_invalid_amount_over_balance)
                }

                amountBigDecimal > moneyTransferLimit!! -> {
                    amountValidation = false
                    String.format(
                        resources.getString(R.string.cash_pickup_country_amount_invalid_amount_over_limit),
                        moneyTransferLimit,
                        baseCurrencyCode
                    )
                }

                else -> null // Amount is valid
            }
        } catch (e: Exception) {
            // Any exception, including a parse failure or a null bound hitting the !! checks,
            // gives the contact-support message.
            amountValidation = false
            getString(R.string.error_occurred_contact_support)
        }
    }

    /**
     * Turns each view-model action into a UI change; the subscription is added to the fragment's
     * subscriptions so its lifetime follows that container.
     */
    private fun attachViewModelStates() {
        binding.apply {
            cashPickupViewModel.onActionTriggered
                .subscribe {
                    when (it) {
                        is CashPickUpCountryAmountRevisedViewModel.Action.Loading -> {
                            loadingGroup.isVisible = true
                            // The action's type string is shown as is after "Fetching".
                            loadingText.text = "Fetching ${it.type}"
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.CountryList -> {
                            // Errors on the country reply mean the user cannot use the service, so
                            // the dropdowns are replaced by a list of the restriction messages.
                            if (it.errors.orEmpty().isNotEmpty()) {
                                dropDownGroup.isVisible = false
                                loadingGroup.isVisible = false
                                invalidPassportGroup.isVisible = true
                                // The flag tells the adapter whether the Western Union form of the
                                // screen is active, using the same serviceType test as the title.
                                val restrictionsAdapter = CashPickupRestrictionsAdapter(
                                    requireContext(),
                                    !cashPickupActivity?.serviceType.isNullOrEmpty()
                                )
                                restrictionsList.layoutManager = LinearLayoutManager(requireContext())
                                restrictionsList.setHasFixedSize(true)
                                restrictionsList.adapter = restrictionsAdapter
                                restrictionsAdapter.updateList(it.errors!!)
                                invalidTitle.text =
                                    if (cashPickupActivity!!.serviceType.isNullOrEmpty()) {
                                        getString(R.string.unable_to_use_cash_pickup)
                                    } else {
                                        getString(R.string.unable_to_use_send_with_western_union)
                                    }
                            } else {
                                loadingGroup.isVisible = false
                                // The base code is taken even when the list is empty, but the
                                // limit and balance are updated only with a non-empty list.
                                baseCurrencyCode = it.baseCurrencyValue
                                if (it.countryList.isEmpty()) {
                                    // An empty country list opens the retry dialog instead of
                                    // leaving the user with nothing to pick.
                                    onListFetchingError("country")
                                } else {
                                    moneyTransferCountries.clear()
                                    moneyTransferCountries.addAll(it.countryList)
                                    moneyTransferLimit = it.moneyTransferLimit
                                    currentSafeBalance = it.currentSafeBalance
                                }
                            }
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.StateList -> {
                            loadingGroup.isVisible = false
                            if (it.stateList.isEmpty()) {
                                // The current country iso is captured now so that Retry asks for
                                // the same country's states.
                                onListFetchingError(
                                    "state",
                                    selectedCountry?.iso ?: ""
                                )
                            } else {
                                stateProvinceList.clear()
                                stateProvinceList.addAll(it.stateList)
                            }
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.CityList -> {
                            loadingGroup.isVisible = false
                            if (it.cityList.isEmpty()) {
                                // Retry for cities needs both the country iso and the chosen state
                                // value, captured at this moment.
                                onListFetchingError(
                                    "city",
                                    selectedCountry?.iso ?: "",
                                    selectedState?.value ?: ""
                                )
                            } else {
                                cityList.clear()
                                cityList.addAll(it.cityList)
                            }
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.MoneyTransferResponse -> {
                            updateActivityMoveToNextScreen(it.response)
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.ErrorMessageCountry -> {
                            handleErrorState(
                                (it.errorMessage as Result.Failure<*>).extractErrorMessage(requireContext())
                            )
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.ErrorMessageStateCity -> {
                            handleErrorState(
                                it.errorMessage.extractErrorMessage(requireContext())
                            )
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.ErrorMessageProvider -> {
                            // Provider errors are shown inline above the button instead of in a
                            // Snackbar, so the user can change the amount and try again.
                            ratesNotAvailableText.isVisible = true
                            loadingGroup.isVisible = false
                            val errorMsg = it.errorMessage.extractErrorMessage(requireContext())
                            ratesNotAvailableText.text = errorMsg
                        }

                        is CashPickUpCountryAmountRevisedViewModel.Action.ErrorMessageThird -> {
                            handleErrorState(
                                it.errorMessage.extractErrorMessage(requireContext())
                            )
                        }

                        else -> {
                            // Any other action only hides the loader.
                            loadingGroup.isVisible = false
                        }

                    }
                }
                .addToCustomDisposable(subscriptions)
        }
    }

    /**
     * Stores every value of this screen on the activity and moves on, but only when providers came
     * back. The whole lists, selections and spinner position are passed along as well as the rate
     * inputs, which is what the restore path in onViewCreated reads back.
     */
    private fun updateActivityMoveToNextScreen(moneyTransferProviderRatesResponse: MoneyTransferProviderRatesResponse) {
        binding.apply {
            loadingGroup.isVisible = false
            // An empty provider list only shows the rates-not-available text.
            if (moneyTransferProviderRatesResponse.providers.isNotEmpty()) {
                ratesNotAvailableText.isVisible = false
                cashPickupActivity?.let { activity ->
                    moneyTransferLimit?.let {
                        activity.setCountryAmountScreenValues(
                            moneyTransferProviderRatesResponse.providers,
                            selectedCountry?.iso ?: "",
                            currencyList[currencyPicker.selectedItemPosition],
                            sendAmount.text.toString().toBigDecimal(),
                            moneyTransferCountries,
                            selectedCountry,
                            currencyPicker.selectedItemPosition,
                            moneyTransferProviderRatesResponse.disclaimers,
                            it.toDouble(),
                            stateProvinceList,
                            cityList,
                            currencyList,
                            selectedState,
                            selectedCity,
                            baseCurrencyCode,
                            moneyTransferLimit,
                            currentSafeBalance
                        )
                        activity.goToNextScreen()
                    }
                }
            } else {
                ratesNotAvailableText.isVisible = true
            }
        }
    }

    /**
     * Shows a full-screen searchable list. The type string "country", "state" or "city" picks the
     * adapter and callback: countries go to onCountrySelected, while the other two go to
     * onValueSelected along with the type, which decides what is updated.
     */
    private fun expandRecyclerViewAlert(
        headerText: String,
        recyclerViewTitle: String,
        countryList: List<MoneyTransferCountry>? = null,
        nonCountryList: List<CalvovioField.Option>? = null,
        type: String
    ) {
        // One variable holds either adapter type, so the code below checks the runtime type with
        // is before calling updateList.
        val moneyTransferCountryListAdapter =
            if (type == "country") CashPickupCountryAdapter(
                requireContext(),
                ::onCountrySelected
            ) else CashPickupAdapter(
                requireContext(),
                ::onValueSelected,
                type
            )

        // Built on the activity rather than the fragment context; a fresh dialog is made on every
        // open.
        selectionDialog = Dialog(cashPickupActivity!!).apply {
            setCancelable(true)
            setContentView(R.layout.alert_cash_pickup_dropdown)
            findViewById<ImageView>(
                R.id.closeAlert
            ).setOnClickListener {
                selectionDialog!!.dismiss()
            }
            findViewById<TextView>(R.id.headerTitle).text = headerText
            // Filtering is case-insensitive and matches any part of the text, so "ar" keeps both
            // "Argentina" and "Qatar"; clearing the query shows the full list again.
            findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves the submit handling to SearchView; filtering already
                    // happens on each change.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (type == "country") {
                        countryList?.let { countryList ->
                            if (moneyTransferCountryListAdapter is CashPickupCountryAdapter) {
                                if (!newText.isNullOrEmpty()) {
                                    val filteredCountryList =
                                        countryList.filter {
                                            it.name.contains(newText, true)
                                        }
                                    moneyTransferCountryListAdapter.updateList(filteredCountryList)
                                } else {
                                    moneyTransferCountryListAdapter.updateList(countryList)
                                }
                            }
                        }
                    } else {
                        nonCountryList?.let { list ->
                            if (moneyTransferCountryListAdapter is CashPickupAdapter) {
                                if (!newText.isNullOrEmpty()) {
                                    val filteredList = list.filter {
                                        // The !! throws NullPointerException when an option
                                        // without a label is compared during a search.
                                        it.label!!.contains(newText, true)
                                    }
                                    moneyTransferCountryListAdapter.updateList(filteredList)
                                } else {
                                    moneyTransferCountryListAdapter.updateList(list)
                                }
                            }
                        }
                    }
                    return false
                }
            })
            findViewById<TextView>(R.id.recyclerViewTitle).text = recyclerViewTitle
            findViewById<androidx.recyclerview.widget.RecyclerView>(
                R.id.dropDownList
            ).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = moneyTransferCountryListAdapter
            }
            // Fills the list once before showing it; later updates come only from the search
            // listener.
            if (type == "country") {
                countryList?.let {
                    if (moneyTransferCountryListAdapter is CashPickupCountryAdapter) {
                        moneyTransferCountryListAdapter.updateList(it)
                    }
                }
            } else {
                nonCountryList?.let {
                    if (moneyTransferCountryListAdapter is CashPickupAdapter) {
                        moneyTransferCountryListAdapter.updateList(it)
                    }
                }
            }
            // Stretches the dialog window to fill the screen; this needs setContentView to have
            // run first.
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        selectionDialog?.show()
    }

    /**
     * Swaps between the active and disabled buttons instead of toggling isEnabled; goNext exists
     * only while both flags are true.
     */
    private fun enableDisableNextButton() {
        binding.apply {
            if (dropDownValidation && amountValidation) {
                goNext.isVisible = true
                buttonArrow.isVisible = true
                disabledButton.isVisible = false
                buttonArrowDisabled.isVisible = false
            } else {
                goNext.isVisible = false
                buttonArrow.isVisible = false
                disabledButton.isVisible = true
                buttonArrowDisabled.isVisible = true
            }
        }
    }

    /**
     * Called by the state and city dialog adapter with the chosen option's value and label and the
     * list type.
     */
    internal fun onValueSelected(value: String, label: String, type: String) {
        selectionDialog?.dismiss()
        binding.apply {
            if (type == "state") {
                selectedState = CalvovioField.Option(label, value)
                stateDropDown.selectedOption = Option(label, value)
                // The next step depends on the selected country. For a country that needs a city,
                // choosing a state resets the city, fetches its cities and keeps Next off until a
                // city is picked. For a country that needs only a province, the choice is
                // complete.
                selectedCountry?.let {
                    when {
                        it.requiresProvince && it.requiresCity -> {
                            cityDropDown.isVisible = true
                            cityDropDown.selectedOption = Option(DEFAULT_SELECT, "")
                            cashPickupViewModel.getCities(selectedCountry?.iso ?: "", value)
                            dropDownValidation = false
                        }

                        it.requiresProvince && !it.requiresCity -> {
                            cityDropDown.isVisible = false
                            dropDownValidation = true
                        }
                    }
                }
            } else if (type == "city") {
                selectedCity = CalvovioField.Option(label, value)
                cityDropDown.selectedOption = Option(label, value)
                dropDownValidation = true
            }
            enableDisableNextButton()
        }
    }

    /**
     * A single currency uses its own spinner item layout; any other count, including zero, uses
     * the general one.
     */
    private fun getSpinnerItemLayout(size: Int): Int {
        return when (size) {
            1 -> R.layout.item_cash_pickup_revised_only_one_currency_spinner_item
            else -> R.layout.item_cash_pickup_revised_currency_spinner_item
        }
    }

    private fun setupCurrencyAdapter(currencies: List<MoneyTransferCountry.Currency>) {
        // Dynamically select the layout based on the number of currencies
        val spinnerItemLayout = getSpinnerItemLayout(currencies.size)

        // Clear the existing currency list and add new currencies
        currencyList.clear()
        // Only iso codes are kept, so a spinner position maps back to a Currency through the same
        // position in the country's currency list.
        currencyList.addAll(currencies.map { it.iso })

        // Setup the adapter with the dynamic layout
        val adapter = ArrayAdapter(
            requireContext(),
            spinnerItemLayout,
            currencyList
        )

        // Attach adapter to spinner
        binding.currencyPicker.adapter = adapter

        // Optionally, set a default selection
        binding.currencyPicker.setSelection(0)

        // Store the first selected currency if needed
        if (currencies.isNotEmpty()) {
            // Skipping an empty list leaves any earlier selectedCurrency unchanged.
            selectedCurrency = currencies.first()
        }
    }

    /**
     * Called by the country dialog adapter. It records the country, resets the state and city
     * dropdowns as the country's flags require, enables the amount fields and rebuilds the
     * currency spinner.
     */
    internal fun onCountrySelected(moneyTransferCountry: MoneyTransferCountry) {
        selectionDialog?.dismiss()
        selectedCountry = moneyTransferCountry
        binding.apply {
            countryDropDown.selectedOption =
                Option(moneyTransferCountry.name, moneyTransferCountry.iso)

            when {
                // Both flags set: the states are fetched now and the city dropdown stays hidden
                // until a state is picked in onValueSelected.
                moneyTransferCountry.requiresProvince && moneyTransferCountry.requiresCity -> {
                    stateDropDown.isVisible = true
                    cityDropDown.isVisible = false
                    dropDownValidation = false
                    cashPickupViewModel.getStatesProvinces(moneyTransferCountry.iso)
                    stateDropDown.selectedOption = Option(DEFAULT_SELECT, "")
                    cityDropDown.selectedOption = Option(DEFAULT_SELECT, "")
                }

                // Province only: the states are fetched and the city placeholder is left as it
                // was.
                moneyTransferCountry.requiresProvince && !moneyTransferCountry.requiresCity -> {
                    stateDropDown.isVisible = true
                    cityDropDown.isVisible = false
                    dropDownValidation = false
                    cashPickupViewModel.getStatesProvinces(moneyTransferCountry.iso)
                    stateDropDown.selectedOption = Option(DEFAULT_SELECT, "")
                }

                else -> {
                    // No province needed, which also covers a country needing only a city: neither
                    // dropdown is shown and the choice counts as complete.
                    stateDropDown.isVisible = false
                    cityDropDown.isVisible = false
                    dropDownValidation = true
                }
            }

            // The amount field and the base currency label switch to the enabled look once a
            // country is chosen.
            sendAmount.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_textview_cashpickup_enabled
                )
            sendAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.ocean_blue))
            sendAmount.isEnabled = true

            baseCurrency.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_textview_cashpickup_enabled
                )
            baseCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.ocean_blue))
            baseCurrency.isEnabled = true
            baseCurrency.text = baseCurrencyCode

            val currencies = moneyTransferCountry.currencies
            // Rebuilding the spinner resets it to the first currency of the new country.
            setupCurrencyAdapter(currencies)

            if (currencies.isNotEmpty()) {
                currencyDropdownArrow.isVisible = true
                currencyPicker.isEnabled = true

                // Add a click listener to the currencyDropdownArrow
                currencyDropdownArrow.setOnClickListener {
                    binding.currencyPicker.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View,
                                position: Int,
                                id: Long
                            ) {
                                selectedCurrency = currencies[position]
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                                selectedCurrency = currencies.first()
                            }
                        }
                    setupCurrencyAdapter(currencies)
                }
                // The Next button is recomputed only in this branch; with no currencies it keeps
                // its last state, and goNext then finds no spinner item.
                enableDisableNextButton()
            } else {
                currencyDropdownArrow.isVisible = false
                currencyPicker.isEnabled = false
            }
        }
    }

    /**
     * Offers Retry or Cancel after an empty list arrives. The type decides which fetch Retry
     * repeats, using the iso and state code captured when the empty reply came in.
     */
    private fun onListFetchingError(
        type: String,
        countryIso: String = "",
        stateCode: String = "",
    ) {
        val alertDialog = AlertDialog.Builder(requireContext()).apply {
            // Not cancelable, so the user has to choose Retry or Cancel.
            setCancelable(false)
            setMessage(R.string.cash_pickup_country_amount_fetching_countries_error_message)
            setPositiveButton(
                R.string.cash_pickup_country_amount_fetching_countries_error_retry
            ) { _, _ ->
                when (type) {
                    "country" -> {
                        cashPickupViewModel.getCountriesForCashPickup(cashPickupActivity!!.serviceType)
                    }

                    "state" -> {
                        cashPickupViewModel.getStatesProvinces(countryIso)
                    }

                    "city" -> {
                        cashPickupViewModel.getCities(countryIso, stateCode)
                    }
                }
            }

            // Cancel leaves the screen through onNavigateUp instead of leaving the user with an
            // empty dropdown.
            setNegativeButton(R.string.cancel) { _, _ ->
                requireActivity().onNavigateUp()
            }
        }
        alertDialog.show()
    }

    /**
     * Hides the loader and, when the message is not null, shows it in a short Snackbar; a null
     * message only hides the loader.
     */
    private fun handleErrorState(message: String?) {
        binding.apply {
            loadingGroup.isVisible = false
            message?.let {
                Snackbar.make(containerHolder, it, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
