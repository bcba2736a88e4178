/*
 * Shows the list of ways to send money to a bank account by adding a single options fragment to
 * the activity under a fixed tag. The layout is inflated through view binding and drawn edge to
 * edge. All choices and the navigation that follows happen in the fragment, so this host keeps no
 * state of its own.
 */
package com.ralmetra.android.ui.transfer

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.databinding.ActivityDisclosureLinkBinding
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

/**
 * "To bank account" from the send-money hub: hosts the options for sending to a bank account
 * (OnDemand, Western Union, bank account through the embedded SDK).
 */
class WuTransferActivity : LegacyBaseAuthenticatedActivity() {
    /**
     * Set in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDisclosureLinkBinding

    /**
     * Evaluated on first access in onCreate, after super.onCreate has restored any saved
     * fragments, so a restored fragment is found. The tag here must match the one passed to
     * initWith below.
     */
    private val wuTransferOptionsFragment: Fragment by lazy {
        // Reuses the fragment restored after recreation rather than stacking a second one.
        supportFragmentManager.findFragmentByTag("TAG_FRAGMENT_WU_TRANSFER_OPTIONS")
            ?: WuTransferOptionsFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisclosureLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With false, the window no longer insets the content, so the layout extends behind the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        initWith(wuTransferOptionsFragment, tag = "TAG_FRAGMENT_WU_TRANSFER_OPTIONS")
    }

    override fun inject(component: ActivityComponent) {
        component.injectWuTransferActivity(this)
    }

    /**
     * The options fragment keeps its own view models; the host has none.
     */
    override val viewModel: LegacyBaseViewModel? = null
}
