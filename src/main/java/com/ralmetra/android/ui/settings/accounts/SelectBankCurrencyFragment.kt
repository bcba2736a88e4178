/*
 * Shows a selectable list of the currencies that belong to one CountryCurrency, under a closable
 * toolbar titled for currency selection. The companion builds the fragment with the
 * CountryCurrency stored in its arguments. The view model is created lazily for this fragment, and
 * SelectOptionsFragment supplies the list itself.
 */
package com.ralmetra.android.ui.settings.accounts

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.ui.base.options.SelectOptionsFragment
import com.ralmetra.android.ui.core.app.NavigationOption
import com.ralmetra.android.ui.core.app.setupToolbar

/**
 * Displays list of bank account currencies for a selected [CountryCurrency]
 */
class SelectBankCurrencyFragment : SelectOptionsFragment<CountryCurrency.Currency, SelectBankCurrencyViewModel>() {

    /**
     * Scoped to this fragment and created on first access through the view model's companion
     * factory.
     */
    override val viewModel: SelectBankCurrencyViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar {
            withElements(
                title = getString(R.string.text_select_currency_sentence),
                navigation = NavigationOption.CLOSE
            )
        }
    }

    override fun injectWith(component: FragmentComponent) = component.injectSelectBankCurrencyFragment(this)

    companion object {
        fun newInstanceToSelectBankCurrency(currencies: CountryCurrency) = SelectBankCurrencyFragment().apply {
            arguments = Bundle().apply {
                // Whatever reads the currencies back must use this exact key.
                putParcelable("EXTRA_COUNTRY_CURRENCIES", currencies)
            }
        }
    }
}
