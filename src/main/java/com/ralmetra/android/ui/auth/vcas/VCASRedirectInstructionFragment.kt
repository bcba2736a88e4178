/*
 * Shows a full-screen instruction whose body is drawn by Compose, using a bank-list layout
 * binding. It uses that layout's back button, toolbar title and compose view. The close button
 * starts the home screen and closes this task's activities. The binding exists only between
 * onCreateView and onDestroyView. The fragment has no view model.
 */
package com.ralmetra.android.ui.auth.vcas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentOnDemandBankListBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.home.HomeActivity
import kotlinx.coroutines.launch

class VCASRedirectInstructionFragment : LegacyBaseFragment() {

    /**
     * Outside the view's lifetime this is null, and the ?. calls below then skip their work.
     */
    private var binding: FragmentOnDemandBankListBinding? = null

    companion object {
        const val TAG = "TAG_FRAGMENT_VCAS_REDIRECT_INSTRUCTION"

        @JvmStatic
        fun newInstance() = VCASRedirectInstructionFragment()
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
        // The binding is cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.goBack?.apply {
            setImageResource(R.drawable.ic_close)
            setOnClickListener {
                startActivity(HomeActivity.newIntent(requireContext()))
                // finishAffinity closes this activity and those below it with the same affinity,
                // so Back cannot return to this flow.
                requireActivity().finishAffinity()
            }
        }
        lifecycleScope.launch {
            binding?.apply {
                toolbarTitleText.setText(getString(R.string.transaction_approved))
                composeView.apply {
                    // The composition is disposed with the view tree's lifecycle, which matches
                    // the fragment's view rather than the fragment itself.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        VCASRedirectInstructionBody()
                    }
                }
            }
        }
    }

    /**
     * The fragment gets its dependencies from the Dagger fragment component.
     */
    override fun inject(component: FragmentComponent) {
        component.injectVCASRedirectInstructionFragment(this)
    }

    /**
     * It has no view model, so the base class receives null.
     */
    override val viewModel: LegacyBaseViewModel? = null
}
