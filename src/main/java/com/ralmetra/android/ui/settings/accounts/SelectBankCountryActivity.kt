/*
 * Hosts the bank-country picker: a user-scoped screen that inflates a single-fragment layout and
 * shows SelectBankCountryFragment in it, with its dependencies injected through the activity
 * component.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.BaseUserActivity

class SelectBankCountryActivity : BaseUserActivity() {

  companion object {
    fun newIntentToSelectBankCountry(context: Context) =
      Intent(context, SelectBankCountryActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_single_fragment)

    // Only on first creation; after recreation the fragment the system restores is kept instead of
    // adding a second one.
    if (savedInstanceState == null) {
      initWith(SelectBankCountryFragment.newInstance())
    }
  }

  override fun inject(component: ActivityComponent) {
    component.injectSelectBankCountryActivity(this)
  }
}
