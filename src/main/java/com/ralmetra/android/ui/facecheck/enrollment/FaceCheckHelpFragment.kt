/*
 * Shows FaceCheck scan tips as a Compose screen inside a view-based fragment. It reuses a layout
 * that provides a toolbar title, a back control and a ComposeView. The binding exists only between
 * onCreateView and onDestroyView, and the back control pops this fragment off its parent's back
 * stack.
 */
package com.ralmetra.android.ui.facecheck.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentOnDemandBankListBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel

/**
 * Tips for a FaceCheck scan; pushed over the error panel, so back returns to it.
 */
class FaceCheckHelpFragment : LegacyBaseFragment() {

    /**
     * Null outside the view lifecycle; it is cleared in onDestroyView so a fragment kept on the
     * back stack does not hold on to its old views.
     */
    private var binding: FragmentOnDemandBankListBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = FaceCheckHelpFragment()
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
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            toolbarTitleText.text = getString(R.string.help_face_check_issues)
            goBack.setOnClickListener { parentFragmentManager.popBackStack() }
            composeView.apply {
                // Frees the composition when the fragment's view is destroyed, not only when the
                // fragment itself is.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    FaceCheckHelpUI()
                }
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.injectFaceCheckHelpFragment(this)
    }

    /**
     * This screen has no view model, so the base fragment gets null.
     */
    override val viewModel: LegacyBaseViewModel? = null
}
