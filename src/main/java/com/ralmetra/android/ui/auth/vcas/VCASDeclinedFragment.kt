/*
 * Renders a Compose screen after a declined transaction, where the user can lock the card, open
 * card settings or close back to home. When the view is created it asks the view model for the
 * current state, then collects uiDetail while the view is at least STARTED and rebuilds the
 * Compose content on each emission. Each rebuild reads a header from FCMDataStore, falling back to
 * a fixed title, then clears that store. The binding exists only between onCreateView and
 * onDestroyView, so view access goes through binding?.let.
 */
package com.ralmetra.android.ui.auth.vcas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentOnDemandBankListBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.core.app.ProgressDialog
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity
import com.ralmetra.android.utilities.DeepLinkHandler
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VCASDeclinedFragment : LegacyBaseFragment() {

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var vCASDeclinedViewModel: VCASDeclinedViewModel

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment holds no view after the
     * view is destroyed.
     */
    private var binding: FragmentOnDemandBankListBinding? = null
    /**
     * Lazy, so requireContext is called only on first use, when the fragment is attached.
     */
    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnDemandBankListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so that later renders see null and skip their view work.
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns no base view model; this screen drives everything through the injected
     * vCASDeclinedViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vCASDeclinedViewModel.getCurrentUiState()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. Because setContent launches
            // its own coroutine and returns at once, collectLatest does not cancel a render
            // already under way.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vCASDeclinedViewModel.uiDetail.collectLatest { uiState ->
                    setContent(uiState)
                }
            }
        }
        binding?.let { binding ->
            binding.goBack.setImageResource(R.drawable.ic_close)
            // Starts home, then finishAffinity closes this activity and any below it in the same
            // task.
            binding.goBack.setOnClickListener {
                startActivity(HomeActivity.newIntent(requireContext()))
                requireActivity().finishAffinity()
            }
        }
    }

    /**
     * Uses the fragment's lifecycleScope rather than the view's. The 500 ms wait runs until the
     * fragment is destroyed, even if the view goes first.
     */
    private fun showViewTemporarily(merchantUrl: String, merchantAppUrl: String) {
        lifecycleScope.launch {
            loadingDialog.show()
            delay(500)
            loadingDialog.hide()
            onTimerFinished(merchantUrl, merchantAppUrl)
        }
    }

    private fun onTimerFinished(merchantUrl: String, merchantAppUrl: String) {
        // Only merchantAppUrl is opened.
        DeepLinkHandler.openUrl(this, merchantAppUrl)
        // Adds the replacement to the back stack, so Back returns here. commitAllowingStateLoss
        // lets the commit go through after state is saved, at the cost of losing it on restore.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                VCASRedirectInstructionFragment.newInstance(),
                "TAG_FRAGMENT_VCAS_REDIRECT_INSTRUCTION"
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    private fun setContent(uiState: VCASDeclinedViewModel.UiState?) {
        lifecycleScope.launch {
            val verifyHeader =
                FCMDataStore.getVerifyHeader(requireContext()) ?: "Verify this transaction"
            // Clearing right after the read means the stored header applies once; later renders
            // use the default unless the store is filled again.
            FCMDataStore.clear(requireContext())
            binding?.let { binding ->
                binding.toolbarTitleText.text = verifyHeader
                binding.composeView.apply {
                    // Ties the composition's lifetime to the fragment view's lifecycle, not the
                    // activity's.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        NavigatorTheme {
                            // A null uiState gives false for both flags. Note that southCardLocked
                            // receives isSouthUserCanLockCard.
                            VerifyTransactionDeclinedContent(
                                onLockCard = {
                                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                                        "vcas_lock_card_press",
                                        null
                                    )
                                    vCASDeclinedViewModel.lockCard()
                                },
                                navigateToMyCard = {
                                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                                        "vcas_unlock_card_press",
                                        null
                                    )
                                    MyCardComposeActivity.start(
                                        requireContext(),
                                        "TAG_FRAGMENT_MY_CARD_COMPOSE"
                                    )
                                    requireActivity().finish()
                                    requireActivity().finishAffinity()
                                },
                                southCardLocked = uiState?.isSouthUserCanLockCard
                                    ?: false,
                                isNorthUserOrSouthLockDisabled = uiState?.isNorthUserOrSouthLockDisabled
                                    ?: false,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        // Dagger fills the @Inject fields here; they must be set before onViewCreated reads them.
        component.injectOnVCASDeclinedFragment(this)
    }

    companion object {
        const val TAG_FRAGMENT_VCAS_DECLINED = "TAG_FRAGMENT_VCAS_DECLINED"

        @JvmStatic
        fun newInstance(): VCASDeclinedFragment {
            val fragment = VCASDeclinedFragment()
            return fragment
        }
    }
}
