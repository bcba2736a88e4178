/*
 * Shows setup instructions as a Compose screen hosted inside a view-based fragment. newInstance
 * stores the checkbox flag in the arguments, and onCreate reads it back. onCreateView inflates the
 * binding, and onViewCreated sets the toolbar and puts SetUpFaceCheckInstructionsScreen into the
 * binding's composeView. Closing the screen calls handleBackPress. The binding is held only
 * between onCreateView and onDestroyView.
 */
package com.ralmetra.android.ui.settings.newcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentOnDemandBankListBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import kotlinx.coroutines.launch

class SetUpFaceCheckInstructionsFragment : LegacyBaseFragment() {


    private var showCheckBox: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no arguments; newInstance always sets them.
        showCheckBox = requireArguments().getBoolean(SHOW_CHECKBOX)
    }

    private var binding: FragmentOnDemandBankListBinding? = null

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) =
        component.injectSetUpFaceCheckInstructionsFragment(this)

    companion object {
        @JvmStatic
        fun newInstance(
            showCheckbox: Boolean = false
        ) =
            SetUpFaceCheckInstructionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_CHECKBOX, showCheckbox)
                }
            }

        // MyCardComposeActivity compares the incoming tag against this constant, so passing it to
        // start opens this fragment.
        const val TAG_FRAGMENT_SET_UP_FACE_CHECK_INSTRUCTIONS =
            "SetUpFaceCheckInstructionsFragment"
    }

    private fun handleBackPress() {
        val activity = requireActivity()
        val fm = activity.supportFragmentManager

        // With nothing stacked, onBackPressed runs the activity's own callback. With an empty
        // stack, that callback finishes the activity, first opening HomeActivity when it is the
        // task root.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar gets its title and its goBack control is hidden, leaving the screen's
        // onClose as the way out.
        binding?.apply {
            toolbarTitleText.text = getString(R.string.set_up_facecheck)
            goBack.visibility = View.GONE
        }

        // The binding is read again when the coroutine runs; if the view is already gone it is
        // null and no content is set.
        lifecycleScope.launch {
            binding?.apply {
                composeView.apply {
                    // Disposes the composition when the fragment's view lifecycle is destroyed,
                    // matching the binding's lifetime.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        NavigatorTheme {
                            // Keyed on the fragment, so recompositions reuse the same function
                            // reference instead of handing the screen a new onClose each time.
                            val cachedOnBackClicked = remember(this@SetUpFaceCheckInstructionsFragment) { this@SetUpFaceCheckInstructionsFragment::handleBackPress }
                            SetUpFaceCheckInstructionsScreen(
                                showCheckBox = showCheckBox,
                                onClose = cachedOnBackClicked,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnDemandBankListBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view while the
        // fragment itself lives on.
        binding = null
        super.onDestroyView()
    }
}
