/*
 * Hosts CurrencyExchangeFragment in a frame layout and passes the launching intent's extras to it
 * as arguments. The fragment is added only on first creation; after recreation the fragment
 * manager restores the existing one, so adding it again would stack a duplicate.
 */
package com.ralmetra.android.ui.settings.accounts

import android.os.Bundle

import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class CurrencyExchangeActivity : LegacyBaseAuthenticatedActivity() {

  /**
   * Null, so this activity supplies no view model of its own.
   */
  override val viewModel: LegacyBaseViewModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_frame)
    if (savedInstanceState == null) {
      val fragment = CurrencyExchangeFragment.newInstance()
      fragment.arguments = intent.extras
      supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment, "")
        .commit()
    }
  }

  override fun inject(component: ActivityComponent) {
    component.injectCurrencyExchangeActivity(this)
  }

}
