/*
 * Hosts the receipt screen for one transaction. It reads eight display strings from the launching
 * intent and hands them to EthocaReceiptFragment, which renders them. The fragment is looked up by
 * tag before one is created, so an instance restored after recreation is reused with its own saved
 * arguments. The screen has no view model.
 */
package com.ralmetra.android.ui.dashboard

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.databinding.ActivityDisclosureLinkBinding
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class EthocaReceiptActivity : LegacyBaseAuthenticatedActivity() {
  lateinit var binding: ActivityDisclosureLinkBinding

  override fun inject(component: ActivityComponent) {
    component.injectEthocaReceiptActivity(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDisclosureLinkBinding.inflate(layoutInflater)
    setContentView(binding.root)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // A missing extra becomes an empty string, because newInstance takes only non-null strings.
    val logo = intent.getStringExtra("logo") ?: ""
    val formattedAmount = intent.getStringExtra("formattedAmount") ?: ""
    val formattedDate = intent.getStringExtra("formattedDate") ?: ""
    val formattedTime = intent.getStringExtra("formattedTime") ?: ""
    val merchantName = intent.getStringExtra("merchantName") ?: ""
    val category = intent.getStringExtra("category") ?: ""
    val formattedAddress = intent.getStringExtra("formattedAddress") ?: ""
    val description = intent.getStringExtra("description") ?: ""
    // After a configuration change the fragment manager already holds a fragment under this tag,
    // so the new intent values are ignored and the restored arguments stay in effect.
    val fragment = supportFragmentManager.findFragmentByTag(EthocaReceiptFragment.TAG_FRAGMENT_ETHOCA_TRANSACTION)
      ?: EthocaReceiptFragment.newInstance(
        logo,
        formattedAmount,
        formattedDate,
        formattedTime,
        merchantName,
        category,
        formattedAddress,
        description
      )
    initWith(fragment, tag = EthocaReceiptFragment.TAG_FRAGMENT_ETHOCA_TRANSACTION)
  }

  override val viewModel: LegacyBaseViewModel? = null
}
