/*
 * Hosts the push-to-card receipt screen. It reads a transaction id and transfer method from the
 * launching intent and places a PushToCardReceiptFragment built from them, reusing any instance
 * already registered under the same tag.
 */
package com.ralmetra.android.ui.dashboard

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.databinding.ActivityDisclosureLinkBinding
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class PushToCardReceiptActivity : LegacyBaseAuthenticatedActivity() {
  lateinit var binding: ActivityDisclosureLinkBinding

  override fun inject(component: ActivityComponent) {
    component.injectPushToCardReceiptActivity(this)
  }

  override val viewModel: LegacyBaseViewModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDisclosureLinkBinding.inflate(layoutInflater)
    setContentView(binding.root)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Absent extras become empty strings before they reach newInstance.
    val transactionId = intent.getStringExtra("transactionId") ?: ""
    val transferMethod = intent.getStringExtra("transferMethod") ?: ""
    // The lookup and initWith use the same literal tag, so an instance restored after recreation
    // is found here instead of being rebuilt from the intent.
    val fragment =
      supportFragmentManager.findFragmentByTag("PushToCardReceiptFragment")
        ?: PushToCardReceiptFragment.newInstance(transactionId, transferMethod)
    initWith(fragment, tag = "PushToCardReceiptFragment")
  }
}
