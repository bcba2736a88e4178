/*
 * Hosts the bank-currency picker for one country: the caller passes a CountryCurrency as a
 * parcelable extra, and on first creation the activity reads it and shows
 * SelectBankCurrencyFragment built from it.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.models.CountryCurrency
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.BaseUserActivity

class SelectBankCurrencyActivity : BaseUserActivity() {

  companion object {
    fun newIntentToSelectBankCurrency(context: Context, currencies: CountryCurrency) =
      Intent(context, SelectBankCurrencyActivity::class.java).apply {
        putExtra(SelectBankCurrency.EXTRA_COUNTRY_CURRENCIES, currencies)
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_single_fragment)

    if (savedInstanceState == null) {
      // A missing extra fails fast with IllegalArgumentException instead of opening an empty
      // picker; on recreation the extra is not read because no new fragment is added.
      val currencies: CountryCurrency =
        intent.getParcelableExtra(SelectBankCurrency.EXTRA_COUNTRY_CURRENCIES)
          ?: throw IllegalArgumentException("Extra for country currencies is required.")

      initWith(SelectBankCurrencyFragment.newInstanceToSelectBankCurrency(currencies))
    }
  }

  override fun inject(component: ActivityComponent) {
    component.injectSelectBankCurrencyActivity(this)
  }
}
