/*
 * Shows a frequently-asked-questions screen with a toolbar and a Compose host from the view
 * binding, filled by an injected view model. Once the view exists, the fragment asks the view
 * model for the FAQ. It then renders each UI state the view model emits while the view is at least
 * started. The binding exists only between onCreateView and onDestroyView, so later uses go
 * through null-safe calls.
 */
package com.ralmetra.android.ui.settings.newcard.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentOnDemandBankListBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyCardFAQFragment : LegacyBaseFragment() {
    private var binding: FragmentOnDemandBankListBinding? = null

    // region Inject Dependencies
    @Inject
    lateinit var faqViewModel: MyCardFAQViewModel
    // endregion

    // region Lifecycle Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        binding = FragmentOnDemandBankListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the old view hierarchy after its view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack requests the FAQ again.
        faqViewModel.getFAQ()

        binding?.run {
            toolbarTitleText.text = getString(R.string.frequently_asked_questions)
            goBack.setOnClickListener {
                requireActivity().apply {
                    when {
                        // Pops the top entry when the back stack has one; otherwise the activity's
                        // normal back handling runs.
                        supportFragmentManager.backStackEntryCount > 0 -> {
                            supportFragmentManager.popBackStack()
                        }

                        else -> {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and resumes when it returns;
            // collectLatest drops work on an older state once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                faqViewModel.getUiDetail().collectLatest { uiState ->
                    setContent(uiState)
                }
            }
        }
    }
    // endregion

    // region Class Methods
    private fun setContent(uiState: MyCardFAQViewModel.UiState?) {
        // Runs in the fragment's scope, not the view's; binding?. makes this do nothing if the
        // view is already gone.
        lifecycleScope.launch {
            binding?.composeView?.run {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    NavigatorTheme {
                        MyCardFAQContent(uiState)
                    }
                }
            }
        }
    }
    // endregion

    // region Superclass Methods
    override fun inject(component: FragmentComponent) {
        component.injectMyCardFAQFragment(this)
    }

    /**
     * No base view model is given, since this screen takes its state from faqViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null
    // endregion

    companion object {
        // region Companion Properties
        const val TAG_FRAGMENT_MY_CARD_FAQ = "TAG_FRAGMENT_MY_CARD_FAQ"
        // endregion

        // region Companion Methods
        @JvmStatic
        fun newInstance(): MyCardFAQFragment = MyCardFAQFragment()
        // endregion
    }
}
