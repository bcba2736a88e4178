/*
 * Lets the user pick a destination country and then one of that country's currencies, and opens
 * the next bank-account screen once both are valid. The view model supplies the country map
 * through setCountries and the sorted names through setCountriesAutocomplete, which wires up the
 * country field. A recognised country fills and enables the currency field, and each currency edit
 * runs transitionIfValid. That method enables the continue button and rebinds its click to
 * transition, which compares the chosen currency code with the stored card's currency to choose
 * between EditBankAccountActivity and CurrencyExchangeActivity.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.ui.base.LegacyBaseFragment
import java.io.Serializable
import java.util.LinkedList
import javax.inject.Inject

class LegacyAddBankFragment : LegacyBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LegacyAddBankFragment {
            return LegacyAddBankFragment()
        }
    }

    /**
     * Country data from the view model, looked up by the exact text of the country field; it stays
     * null until setCountries is called, and every lookup treats null as no match.
     */
    private var countries: Map<String, CountryCurrency>? = null


    /**
     * Currency name to id and to code, filled by getValidCurrencies for each country chosen;
     * entries are only added or overwritten, never removed, and transitionIfValid requires both
     * maps to hold the typed currency.
     */
    private val currencyIds = HashMap<String, Int>()
    private val currencyCodes = HashMap<String, String?>()
    @Inject override lateinit var viewModel: LegacyAddBankViewModel

    /**
     * Limits the currency-selected analytics event to the first valid currency in this fragment
     * instance.
     */
    private var currencyFirstTrack = true

    override fun inject(component: FragmentComponent) {
        component.injectLegacyAddBankFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_legacy_add_bank, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(view)

        // Until a valid pair exists, a click here only re-runs validation; transitionIfValid later
        // replaces this listener with one that navigates.
        view.findViewById<View>(R.id.button_continue).setOnClickListener {
            transitionIfValid()
        }

        viewModel.addBankFragment = this
        viewModel.networkFailureHandler = this
        viewModel.onViewCreated(this)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // With these cleared, the view model's null-safe callbacks skip this fragment once its
        // view is gone instead of reaching requireView.
        viewModel.addBankFragment = null
        viewModel.networkFailureHandler = null
    }

    private fun setCountryAutoCompleteSettings() {
        requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector)
            .addTextChangedListener(object : TextWatcher {
                // Any edit first clears and disables the currency field; only text that is a key
                // of countries logs the event, closes the dropdown and keyboard, and loads that
                // country's currencies.
                override fun afterTextChanged(editable: Editable) {
                    resetCurrencies()
                    val country = requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector).text.toString()

                    if (countries?.get(country) != null) {
                        mixpanelTrack("BankAccounts_CountrySelected")

                        requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector).dismissDropDown()

                        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector).windowToken, 0)

                        setCurrencyAutoComplete(country)
                    }
                }

                override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }
            })
        requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector)
            .onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Clearing the text on focus lets the whole list be browsed again; that text
                // change also resets the currency field through the watcher above.
                requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector).setText("")
            }
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector)
            .setOnClickListener {
                requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector).showDropDown()
            }
    }

    private fun setCurrencyAutoCompleteSettings() {
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // Each currency edit revalidates, so the continue button follows the current
                    // text.
                    transitionIfValid()
                }

                override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }
            })
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector)
            .onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).showDropDown()
            } else {
                val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).windowToken, 0)
            }
        }
        // Shows the currency list as soon as a country is picked, without waiting for focus.
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).showDropDown()
    }

    /**
     * Called by the view model with names already sorted, which the adapter shows in that order;
     * picking an item only hides the keyboard, because the country watcher does the rest.
     */
    fun setCountriesAutocomplete(countries: List<String>) {
        val adapter = ArrayAdapter(
                requireContext(),
                R.layout.view_spinner_item, countries
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector)
            .setOnItemClickListener { _, itemView, _, _ ->
                val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(itemView.windowToken, 0)
            }

        requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector)
            .threshold = 0
        requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector)
            .setAdapter(adapter)

        // The country listeners are attached only once data has arrived.
        setCountryAutoCompleteSettings()
    }

    private fun setCurrencyAutoComplete(country: String) {
        // Building this list also records each currency's id and code, which transitionIfValid
        // needs later.
        val validCurrencies = getValidCurrencies(country)
        val adapter = ArrayAdapter(
                requireContext(),
                R.layout.view_spinner_item, validCurrencies
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).isEnabled =
            true
        // Clears any currency left from a previously chosen country.
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).threshold = 0
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).setAdapter(
                adapter
        )

        setCurrencyAutoCompleteSettings()
    }

    /**
     * Returns the country's currency names in their given order; for example, a country with a
     * currency named Euro (id 3, code EUR) adds "Euro" to the list and sets currencyIds["Euro"] =
     * 3 and currencyCodes["Euro"] = "EUR". An unknown country gives an empty list and records
     * nothing.
     */
    private fun getValidCurrencies(country: String): List<String> {
        val currencies: MutableList<String> = LinkedList()

        val countryCurrency = countries?.get(country)
        countryCurrency?.let {
            for (currencyObj in countryCurrency.currencies) {
                currencies.add(currencyObj.name)
                currencyIds[currencyObj.name] = currencyObj.id
                currencyCodes[currencyObj.name] = currencyObj.code
            }
        }

        return currencies
    }

    /**
     * Empties, detaches and disables the currency field so that no currency can be chosen until a
     * valid country is picked again.
     */
    private fun resetCurrencies() {
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector)
            .setAdapter(null)
        requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).isEnabled =
            false
    }

    fun setCountries(countries: Map<String, CountryCurrency>?) {
        this.countries = countries
    }

    /**
     * Runs on each currency edit and on continue clicks made before validation has passed.
     */
    fun transitionIfValid() {
        val country = requireView().findViewById<AutoCompleteTextView>(R.id.input_country_selector).text.toString()
        val currency = requireView().findViewById<AutoCompleteTextView>(R.id.input_currency_selector).text.toString()

        // First check if all the required inputs are available
        if (currencyIds[currency] == null || countries?.get(country) == null || currencyCodes[currency] == null) {
            // A missing piece disables continue, so a listener left from an earlier valid state
            // cannot be clicked.
            requireView().findViewById<Button>(R.id.button_continue).isEnabled = false
            return
        }

        if (currencyFirstTrack) {
            mixpanelTrack("BankAccounts_CurrencySelected")
            currencyFirstTrack = false
        }

        // These values are captured by the new listener, so a click uses the pair validated here
        // even if the fields change afterwards.
        val currencyId = currencyIds[currency]
        val countryId = countries?.get(country)?.id
        val currencyCode = currencyCodes[currency]

        // Set onClickListener here since all the data we need is available at this point
        requireView().findViewById<Button>(R.id.button_continue).setOnClickListener {
            if (countryId != null && currencyId != null) {
                mixpanelTrack("BankAccounts_NextConfirmExchange")
                transition(country, currency, countryId, currencyId, currencyCode)
            }
        }

        requireView().findViewById<Button>(R.id.button_continue).isEnabled = true
    }

    private fun transition(
        country: String,
        currency: String,
        countryId: Int,
        currencyId: Int,
        currencyCode: String?
    ) {
        // Without a stored card currency nothing happens, because the choice between the two
        // screens depends on it.
        val cardCurrency = viewModel.cardCurrency
        if (cardCurrency == null) {
            return
        }

        // For example, a card in EUR with a chosen code of EUR opens the bank account editor,
        // while a chosen USD opens the exchange screen.
        if (cardCurrency == currencyCode) {
            // Same currency as the card: go straight to adding a bank account
            val intent = Intent(requireContext(), EditBankAccountActivity::class.java)
            // A new account is prefilled with the chosen destination and passed as a Serializable
            // extra, together with an adding_bank flag.
            val bankAccount = BankAccount()
            bankAccount.beneficiary = BankAccount.Beneficiary()
            bankAccount.destinationCurrencyId = currencyId
            bankAccount.destinationCurrency = currencyCode
            bankAccount.destinationCountryIso = countries?.get(country)?.iso
            bankAccount.destinationCountryId = countryId
            bankAccount.destinationCountry = country
            bankAccount.beneficiary.natureOfRelationshipTypeId = 1
            intent.putExtra("extra_account", bankAccount as Serializable)
            intent.putExtra("adding_bank", true)
            requireContext().startActivity(intent)
        } else {
            // The exchange screen gets the same selection as separate extras, including the
            // currency's display name.
            val intent = Intent(requireContext(), CurrencyExchangeActivity::class.java)
            intent.putExtra("currencyId", currencyId)
            intent.putExtra("countryId", countryId)
            intent.putExtra("countryName", country)
            intent.putExtra("countryIso", countries?.get(country)?.iso)
            intent.putExtra("currencyName", currency)
            intent.putExtra("currencyCode", currencyCode)
            requireContext().startActivity(intent)
        }
    }
}
