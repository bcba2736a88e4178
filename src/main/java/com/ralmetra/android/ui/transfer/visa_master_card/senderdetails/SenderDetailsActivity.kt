/*
 * Hosts the sender-details screen in an edge-to-edge layout. It reads six optional string extras
 * from the launching intent and passes them to SenderDetailsFragment.newInstance. It then attaches
 * that fragment under a fixed tag. Because the fragment is first looked up by that tag, a fragment
 * already held by the fragment manager is reused rather than replaced by a fresh one.
 */
package com.ralmetra.android.ui.transfer.visa_master_card.senderdetails

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.databinding.ActivityDisclosureLinkBinding
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class SenderDetailsActivity : LegacyBaseAuthenticatedActivity() {
    lateinit var binding: ActivityDisclosureLinkBinding

    /**
     * Each extra is read lazily on first use, which happens inside onCreate. A missing key yields
     * null, and that null is passed to the fragment unchanged.
     */
    private val rsp: String? by lazy { intent.getStringExtra("rsp") }
    private val transferMethod: String? by lazy { intent.getStringExtra("transferMethod") }
    private val alias: String? by lazy { intent.getStringExtra("alias") }
    private val balance: String? by lazy { intent.getStringExtra("balance") }
    private val last4: String? by lazy { intent.getStringExtra("last4") }
    private val externalId: String? by lazy { intent.getStringExtra("externalId") }

    private val senderDetailsFragment: Fragment by lazy {
        // The tag must match the one given to initWith below, or a new fragment would be built
        // every time. A new instance is created only when none with that tag is attached, as on a
        // first launch.
        supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_SENDER_DETAILS") ?: SenderDetailsFragment.newInstance(
            rsp,
            transferMethod,
            alias,
            balance,
            last4,
            externalId,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Use View Binding by inflating the binding object
        binding = ActivityDisclosureLinkBinding.inflate(layoutInflater)
        // Set the root view of the binding as the content view
        setContentView(binding.root)
        // Lets content draw behind the system bars, so the layout itself must account for their
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        initWith(
            senderDetailsFragment,
            tag = "TAG_FRAGMENT_SENDER_DETAILS"
        )
    }

    override fun inject(component: ActivityComponent) {
        component.injectSenderDetailsActivity(this)
    }

    /**
     * No activity-level view model is supplied.
     */
    override val viewModel: LegacyBaseViewModel? = null
}
