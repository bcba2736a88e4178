/*
 * Shows the disclosure link list by hosting one DisclosureLinkListFragment under a fixed tag. It
 * reuses a fragment already found under that tag before creating a new one, and it runs with no
 * view model of its own.
 */
package com.ralmetra.android.ui.settings.disclosure

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.ralmetra.android.dagger.components.ActivityComponent
import com.ralmetra.android.databinding.ActivityDisclosureLinkBinding
import com.ralmetra.android.navigator.app.initWith
import com.ralmetra.android.ui.base.LegacyBaseAuthenticatedActivity
import com.ralmetra.android.ui.base.LegacyBaseViewModel

class DisclosureLinkActivity : LegacyBaseAuthenticatedActivity() {

    companion object {
        private const val TAG_FRAGMENT_DISCLOSURE_LINK = "TAG_FRAGMENT_DISCLOSURE_LINK"
    }

    lateinit var binding: ActivityDisclosureLinkBinding


    /**
     * Lazy, so the lookup runs at first use in onCreate after super.onCreate, when a fragment
     * restored under this tag can be found.
     */
    private val disclosureLinkListFragment: Fragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_DISCLOSURE_LINK)
            ?: DisclosureLinkListFragment.newInstance()
    }

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: ActivityComponent) {
        component.injectDisclosureLinkActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisclosureLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Turns off fitting the decor to system windows, so the content draws behind the system
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        initWith(
            fragment = disclosureLinkListFragment,
            tag = TAG_FRAGMENT_DISCLOSURE_LINK
        )
    }
}
