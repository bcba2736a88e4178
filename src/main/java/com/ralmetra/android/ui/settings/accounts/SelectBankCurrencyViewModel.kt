/*
 * Supplies the options for the bank currency picker by turning a CountryCurrency's currencies into
 * labelled options. SelectOptionsViewModel does the loading through the given BankCurrencyLoader.
 * The companion and Factory let Dagger and MvRx build the view model from its initial state.
 */
package com.ralmetra.android.ui.settings.accounts

import com.ralmetra.android.core.Result
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.ui.base.options.OptionItem
import com.ralmetra.android.ui.base.options.OptionsLoader
import com.ralmetra.android.ui.base.options.SelectOptionsViewModel
import io.reactivex.Single

class SelectBankCurrencyViewModel(
    initialState: SelectOptionsViewModel.State<CountryCurrency.Currency>,
    currencyLoader: BankCurrencyLoader
) : SelectOptionsViewModel<CountryCurrency.Currency>(
    initialState,
    currencyLoader
) {

    companion object : DaggerMvRxViewModelFactory<SelectBankCurrencyViewModel, State<CountryCurrency.Currency>>(
        SelectBankCurrencyViewModel::class.java
    )

    /**
     * Bound by class key into a Dagger map in SelectBankCurrencyViewModelModule.
     */
    interface Factory : AssistedMvRxViewModelFactory<SelectBankCurrencyViewModel, State<CountryCurrency.Currency>> {
        override fun create(initialState: SelectOptionsViewModel.State<CountryCurrency.Currency>): SelectBankCurrencyViewModel
    }

    class BankCurrencyLoader(
        private val countryCurrency: CountryCurrency
    ) : OptionsLoader<CountryCurrency.Currency> {
        /**
         * Builds the result in memory and always emits Success, with one option per currency,
         * labelled by its name and kept in list order. An empty currencies list gives Success with
         * an empty list.
         */
        override fun loadOptions(): Single<Result<List<OptionItem<CountryCurrency.Currency>>>> =
            Single.just(countryCurrency.currencies.map { OptionItem(it.name, it) }.let {
                Result.Success(it)
            })
    }

}
