/*
 * Shows the list of countries to choose a bank from by reusing the generic options screen with
 * CountryCurrency items, while loading and selection state live in SelectBankCountryViewModel.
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

class SelectBankCountryFragment : SelectOptionsFragment<CountryCurrency, SelectBankCountryViewModel>() {

  companion object {
    fun newInstance() = SelectBankCountryFragment()
  }

  /**
   * Scoped to this fragment, so the loaded list survives configuration changes but not leaving the
   * screen.
   */
  override val viewModel: SelectBankCountryViewModel by fragmentViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Titles the toolbar with the select-country text and shows a close control.
    setupToolbar {
      withElements(getString(R.string.text_select_country_sentence), NavigationOption.CLOSE)
    }
  }

  override fun injectWith(component: FragmentComponent) {
    component.injectSelectBankCountryFragment(this)
  }

}
