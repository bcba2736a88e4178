/*
 * Shows the send-to-bank-account overview as a ComposeView returned straight from onCreateView,
 * with no layout file or view binding. The two injected fields are not read anywhere in the code
 * here.
 */
package com.ralmetra.android.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import javax.inject.Inject

/**
 * Overview of the ways to send money to a bank account, in the app theme.
 */
class WuToBankAccountFragment : LegacyBaseFragment() {

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectWuToBankAccountFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it lives until the
            // fragment's view is destroyed rather than ending when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(`ComposableSingletons$WuToBankAccountFragmentKt`.`lambda$911845099`)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write WuToBankAccountFragment.newInstance(). It takes no
         * arguments, so the fragment starts with no arguments set.
         */
        @JvmStatic
        fun newInstance() = WuToBankAccountFragment()
    }
}
