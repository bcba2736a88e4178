/*
 * Hosts the bank accounts list fragment and, as that fragment's listener, opens the edit screen
 * for whichever account the user picks.
 */
package com.ralmetra.android.ui.settings.accounts

import android.content.Intent
import android.os.Bundle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.navigator.app.putReturnToIntentExtraFor
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import java.io.Serializable

class BankAccountsActivity : LegacyBaseAuthenticatedActivity(), BankAccountsFragment.IBankAccountsListener {
  /**
   * No legacy view model is used by this activity.
   */
  override val viewModel: LegacyBaseViewModel? = null

  override fun inject(component: ActivityComponent) {
    component.injectBankAccountsActivity(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_frame)
    // The fragment is added only on first creation; after a restore, the fragment manager brings
    // back the existing one.
    if (savedInstanceState == null) {
      val fragment = BankAccountsFragment.newInstance()
      supportFragmentManager
        .beginTransaction()
        .replace(R.id.fragment_container, fragment, "")
        .commit()
    }
  }

  override fun onBankAccountSelected(bankAccount: BankAccount) {
    val intent = Intent(this, EditBankAccountActivity::class.java)
    // The account is passed as a Serializable extra under "extra_account", with a return-to extra
    // pointing back at this activity.
    intent.putExtra("extra_account", bankAccount as Serializable)
    intent.putReturnToIntentExtraFor(this)
    startActivity(intent)
  }
}
