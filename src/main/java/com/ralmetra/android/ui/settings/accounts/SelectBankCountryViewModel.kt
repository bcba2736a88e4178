/*
 * Loads the country-to-currency mappings from the API and turns them into option items for the
 * generic selection view model. The view model is built through Dagger: the companion lets MvRx
 * look up the factory, and Factory supplies the initial state while the loader comes from
 * injection.
 */
package com.ralmetra.android.ui.settings.accounts

import com.ralmetra.android.core.Result
import com.ralmetra.android.core.transform
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.ui.base.options.OptionItem
import com.ralmetra.android.ui.base.options.OptionsLoader
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel.State
import io.reactivex.Single
import javax.inject.Inject

class SelectBankCountryViewModel(
  initialState: State<CountryCurrency>,
  countryCurrencyLoader: BankCountryCurrencyLoader
) : SelectOptionsViewModel<CountryCurrency>(
  initialState = initialState,
  optionsLoader = countryCurrencyLoader
) {

  class BankCountryCurrencyLoader @Inject constructor(
    private val apiManager: ApiManager
  ) : OptionsLoader<CountryCurrency> {

    // Only countries that have at least one currency are offered, sorted by name.
    override fun loadOptions(): Single<Result<List<OptionItem<CountryCurrency>>>> =
      apiManager.fetchCountryCurrencyMappings()
        .map { result ->
          result.transform { map ->
            map.map { (_, value) ->
              OptionItem(value.name, value)
            }.filter { it.option.currencies.isNotEmpty() }
              .sortedBy { it.name }
          }
        }
  }

  interface Factory :
    AssistedMvRxViewModelFactory<SelectBankCountryViewModel, State<CountryCurrency>> {
    override fun create(initialState: State<CountryCurrency>): SelectBankCountryViewModel
  }

  /**
   * Lets MvRx find the Dagger factory for this class when fragmentViewModel creates it.
   */
  companion object :
    DaggerMvRxViewModelFactory<SelectBankCountryViewModel, State<CountryCurrency>>(
      SelectBankCountryViewModel::class.java)
}
