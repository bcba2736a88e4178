/*
 * Shows a list of disclosure documents and opens the one the user taps. The injected view model
 * loads the data, and this fragment collects its state while the view is started and renders it
 * with Compose. A tapped name either opens another fragment in the same container or builds a web
 * address from the base URL and opens it. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.ralmetra.android.ui.settings.disclosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.R
import com.ralmetra.android.databinding.FragmentDisclosureLinkListBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.utilities.ChromeLauncherUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DisclosureLinkListFragment : LegacyBaseFragment() {
    
    @Inject
    lateinit var disclosureLinkListViewModel: DisclosureLinkListViewModel
    
    /**
     * Every access uses safe calls, so anything that runs after onDestroyView clears this does
     * nothing instead of touching a dead view.
     */
    private var binding: FragmentDisclosureLinkListBinding? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDisclosureLinkListBinding.inflate(inflater, container, false)
        return binding?.root
    }
    
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // This runs on every view creation, so the data is requested again after the view is
        // recreated; the result comes back through uiState.
        disclosureLinkListViewModel.getDisclosures()
        
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start;
            // collectLatest drops the handling of an older state when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                disclosureLinkListViewModel.uiState.collectLatest { uiState ->
                    if (uiState != null) setContent(uiState)
                }
            }
        }

        binding?.goBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
    
    private fun setContent(uiState: DisclosureLinkListViewModel.DisclosureLinkState) {
        binding?.disclosureLinkComposeView?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, in step
            // with the binding being released.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorTheme {
                    // Keyed on the fragment, so the same lambda is kept across recompositions.
                    val onDocumentClick = remember(this@DisclosureLinkListFragment) {
                        { documentName: String ->
                            // "ecb" opens the in-app currency calculator instead of a document
                            if (documentName == "ecb") {
                                val navController = requireActivity().supportFragmentManager.beginTransaction()
                                navController.replace(R.id.fragment_container, CurrencyCalculatorFragment.newInstance(), "CurrencyCalculatorFragment")
                                // Pushing onto the back stack lets Back return to this list.
                                navController.addToBackStack(null)
                                navController.commit()
                                Unit
                            }else {
                                // Any other name is added to the end of the base URL, so "terms"
                                // becomes the base URL followed by "terms".
                                ChromeLauncherUtil.navigateToWebpageFromView(requireContext(), "$DOCUMENT_BASE_URL$documentName")
                            }
                        }
                    }
                    DisclosureLinkContent(
                        state = uiState,
                        handleItemClicked = onDocumentClick
                    )
                }
            }
        }
    }
    
    /**
     * The injected view model is read in onViewCreated, so this injection must have run by then.
     */
    override fun inject(component: FragmentComponent) {
        component.injectDisclosureLinkListFragment(this)
    }
    
    override val viewModel: LegacyBaseViewModel? = null
    
    companion object {
        const val DOCUMENT_BASE_URL =
            "https://www.docs.example/Administration/GetFile/"
        
        @JvmStatic
        fun newInstance() = DisclosureLinkListFragment()
    }
}
