/*
 * Holds the country and currency a user picks when adding a bank account, plus the stored card's
 * currency, read once at construction. The update methods change the picks and log analytics
 * events. The State flags tell the screen whether a currency picker is needed and whether it may
 * move on.
 */
package com.ralmetra.android.ui.settings.accounts

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.PersistState
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory

class AddBankViewModel(
  initialState: State,
  sessionManager: SessionManager,
  private val tracker: Tracker
) : MvRxViewModel<AddBankViewModel.State>(
  // The card currency is taken from the stored card, if there is one
  initialState.copy(
    cardCurrency = sessionManager.storedCard?.currencyCode
  )
) {

  fun updateSelectedCountry(country: CountryCurrency) {
    setState {
      // A country with a single currency gets it picked at once, e.g. a country listing only EUR
      // gives selectedCurrency EUR. With more than one, the old pick is cleared so the user must
      // choose again.
      if (country.currencies.size == 1) {
        tracker.trackEvent("BankAccounts_CountrySelected")
        tracker.trackEvent("BankAccounts_CurrencySelected")
        copy(selectedCountry = country, selectedCurrency = country.currencies.first())
      } else {
        tracker.trackEvent("BankAccounts_CountrySelected")
        copy(selectedCountry = country, selectedCurrency = null)
      }
    }
  }

  fun updateSelectedCurrency(currency: CountryCurrency.Currency) {
    setState {
      tracker.trackEvent("BankAccounts_CurrencySelected")
      copy(selectedCurrency = currency)
    }
  }

  data class State(
    @PersistState val selectedCountry: CountryCurrency? = null,
    @PersistState val selectedCurrency: CountryCurrency.Currency? = null,
    val cardCurrency: String? = null
  ) : MvRxState {
    val canSelectCurrency get() = selectedCountry != null && selectedCountry.currencies.size > 1
    val canProceedToNextStep get() = selectedCountry != null && selectedCurrency != null
  }

  interface Factory : AssistedMvRxViewModelFactory<AddBankViewModel, State> {
    override fun create(initialState: State): AddBankViewModel
  }

  companion object :
    DaggerMvRxViewModelFactory<AddBankViewModel, State>(AddBankViewModel::class.java)
}
