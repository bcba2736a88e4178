/*
 * Collects a destination country and currency for a new bank account, then sends the user to the
 * next screen. Each selector opens a picker activity for a result, and onActivityResult passes the
 * parsed choice into AddBankViewModel. invalidate then redraws the selectors and the continue
 * button from the view model state, so the user must pick a country before the currency picker can
 * open. On continue, the fragment logs two analytics events and opens one of two screens:
 * EditBankAccountActivity with a prefilled BankAccount when the card currency matches the chosen
 * currency code, or CurrencyExchangeActivity otherwise.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentAddBankBinding
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.navigator.app.copyReturnToIntentExtraFrom
import com.ralmetra.android.navigator.app.requireAndCopyReturnToIntentExtraFrom
import com.ralmetra.android.ui.base.options.SelectOptions
import com.ralmetra.android.ui.core.app.setupActionBar
import com.ralmetra.android.ui.core.app.withElements
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.widget.field.asOptionWithName
import javax.inject.Inject

class AddBankFragment : MvRxFragment(R.layout.fragment_add_bank) {

    companion object {

        /**
         * These request codes let onActivityResult tell the two picker results apart, so they must
         * stay distinct from each other and from any other codes this fragment uses.
         */
        private const val REQUEST_CODE_SELECT_COUNTRY = 10
        private const val REQUEST_CODE_SELECT_CURRENCY = 11

        @JvmStatic
        fun newInstance(): AddBankFragment {
            return AddBankFragment()
        }
    }

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var tracker: Tracker

    private val viewModel: AddBankViewModel by fragmentViewModel()
    private val binding: FragmentAddBankBinding by FragmentViewBindingDelegate(
        FragmentAddBankBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar {
            withElements(
                title = getString(R.string.add_account_title)
            )
        }

        // The country picker needs no prior state, so it can be opened at any time.
        binding.inputCountrySelector.setOnClickListener {
            startActivityForResult(
                SelectBankCountryActivity.newIntentToSelectBankCountry(
                    requireContext()
                ),
                REQUEST_CODE_SELECT_COUNTRY
            )
        }
        binding.inputCurrencySelector.setOnClickListener {
            withState(viewModel) { state ->
                // Only start the activity if we can actually allow selection of a currency
                // and the country has been chosen.
                if (state.canSelectCurrency && state.selectedCountry != null) {
                    startActivityForResult(
                        SelectBankCurrencyActivity.newIntentToSelectBankCurrency(
                            requireContext(),
                            state.selectedCountry
                        ),
                        REQUEST_CODE_SELECT_CURRENCY
                    )
                }
            }
        }
        binding.buttonContinue.setOnClickListener {
            transition()
        }
    }

    /**
     * A null parse result leaves the state unchanged. Request codes that do not belong to these
     * pickers are passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SELECT_COUNTRY -> {
                SelectOptions.parseResult<CountryCurrency>(resultCode, data)?.let {
                    viewModel.updateSelectedCountry(it)
                }
            }
            REQUEST_CODE_SELECT_CURRENCY -> {
                SelectOptions.parseResult<CountryCurrency.Currency>(resultCode, data)?.let {
                    viewModel.updateSelectedCurrency(it)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectAddBankFragment(this)
    }

    /**
     * MvRx calls this after every state change, so the views always reflect the latest snapshot.
     * Disabling the currency selector here matches the guard in its click listener.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.inputCountrySelector.selectedOption =
            state.selectedCountry?.asOptionWithName {
                it.name
            }
        binding.inputCurrencySelector.apply {
            selectedOption =
                state.selectedCurrency?.asOptionWithName {
                    it.name
                }
            isEnabled = state.canSelectCurrency
        }
        binding.buttonContinue.isEnabled = state.canProceedToNextStep
    }

    /**
     * This re-checks canProceedToNextStep and each nullable field, even though the button is
     * disabled by the same flag. If any value is missing, it returns silently, with no analytics
     * and no navigation.
     */
    private fun transition() {
        withState(viewModel) { state ->
            if (!state.canProceedToNextStep) {
                return@withState
            }

            val cardCurrency = state.cardCurrency ?: return@withState
            val selectedCountry = state.selectedCountry ?: return@withState
            val selectedCurrency = state.selectedCurrency ?: return@withState

            val countryId = selectedCountry.id
            val countryName = selectedCountry.name

            val currencyId = selectedCurrency.id
            val currencyCode = selectedCurrency.code
            val currencyName = selectedCurrency.name

            // Both events are logged before either branch navigates, so every submission that
            // passes the guards records them once.
            firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                "add_bank_corridor_submitted",
                Bundle().apply {
                    putString("destination_country", countryName)
                    putString("destination_currency", currencyCode)
                }
            )

            firebaseAnalyticsUtil.firebaseAnalytics
                .logEvent(
                    "add_bank_currency_exchange_accepted",
                    null
                )

            // For example, if the card currency is "EUR" and the chosen code is "EUR", the
            // exchange step is skipped and the edit screen opens. If the chosen code is "GBP",
            // CurrencyExchangeActivity opens instead.
            if (cardCurrency == currencyCode) {
                startActivityForNextStep(
                    Intent(
                        requireContext(),
                        EditBankAccountActivity::class.java
                    ).putExtra(
                        "extra_account",
                        BankAccount().apply {
                            // The beneficiary is assigned a fresh object first, because a later
                            // line in this block sets natureOfRelationshipTypeId on it.
                            beneficiary = BankAccount.Beneficiary()
                            destinationCurrencyId = currencyId
                            destinationCurrency = currencyCode
                            destinationCountryIso = selectedCountry.iso
                            destinationCountryId = countryId
                            destinationCountry = countryName
                            beneficiary.natureOfRelationshipTypeId = 1
                        }
                    ).putExtra(
                        "adding_bank", true
                    ).apply {
                        // Only the edit path calls the require variant, against the host
                        // activity's intent. startActivityForNextStep then copies the return-to
                        // extra again from the activity, which is the only copy the exchange path
                        // gets.
                        requireAndCopyReturnToIntentExtraFrom(requireActivity().intent)
                    }
                )
            } else {
                // The exchange screen gets the country and currency as separate primitive extras
                // instead of a BankAccount, and it does not get the adding_bank flag.
                startActivityForNextStep(
                    Intent(
                        requireContext(),
                        CurrencyExchangeActivity::class.java
                    ).apply {
                        putExtra(
                            "currencyId",
                            currencyId
                        )
                        putExtra(
                            "countryId",
                            countryId
                        )
                        putExtra(
                            "countryName",
                            countryName
                        )
                        putExtra(
                            "countryIso",
                            selectedCountry.iso
                        )
                        putExtra(
                            "currencyName",
                            currencyName
                        )
                        putExtra(
                            "currencyCode",
                            currencyCode
                        )
                    }
                )
            }
        }
    }

    /**
     * Both branches go through this method, which adds the return-to extra and then starts the
     * activity from the context rather than for a result, so nothing comes back to
     * onActivityResult.
     */
    private fun startActivityForNextStep(intent: Intent) {
        intent.copyReturnToIntentExtraFrom(
            requireActivity()
        )
        requireContext().startActivity(intent)
    }
}
