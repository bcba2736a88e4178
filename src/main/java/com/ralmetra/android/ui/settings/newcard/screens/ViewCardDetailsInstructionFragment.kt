/*
 * Shows card-details instructions by placing a Compose screen inside a view-binding layout.
 * Arguments are read from the bundle in onCreate, the binding is inflated in onCreateView, used in
 * onViewCreated to set the toolbar and Compose content, and cleared in onDestroyView. The screen's
 * back callback pops the activity's fragment back stack, or hands off to the back dispatcher when
 * the stack is empty.
 */
package com.ralmetra.android.ui.settings.newcard.screens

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
import com.ralmetra.android.ui.compose.NavigatorTheme
import kotlinx.coroutines.launch

/**
 * These keys are written by newInstance and read back in onCreate, so both sides must use the same
 * constants.
 */
const val SHOW_CHECKBOX = "param1"
const val CAME_FROM_CARD = "param2"

class ViewCardDetailsInstructionFragment : LegacyBaseFragment() {
    private var binding: FragmentOnDemandBankListBinding? = null
    private var showCheckBox: Boolean = false
    private var cameFromCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set, so the fragment should be built through
        // newInstance; an absent key reads as false.
        requireArguments().run {
            showCheckBox = getBoolean(SHOW_CHECKBOX)
            cameFromCard = getBoolean(CAME_FROM_CARD)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is set in onCreateView, which runs before this, and is null again after
        // onDestroyView.
        binding?.run {
            toolbarTitleText.text = getString(R.string.view_card_details)
            goBack.visibility = View.GONE
        }
        lifecycleScope.launch {
            binding?.composeView?.apply {
                // Ties disposal of the composition to the view's lifecycle rather than the
                // fragment's, so it ends when the view is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    NavigatorTheme {
                        ViewCardDetailsScreen(showCheckBox) {
                            handleBackPress()
                        }
                    }
                }
            }
        }
    }

    private fun handleBackPress() {
        val activity = requireActivity()
        val fm = activity.supportFragmentManager

        // With entries on the stack only the top one is popped; otherwise the dispatcher runs its
        // enabled callbacks or the activity's default back handling.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnDemandBankListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override val viewModel: LegacyBaseViewModel? = null

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun inject(component: FragmentComponent) {
        component.injectViewCardDetailsInstructionFragment(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(showCheckbox: Boolean = false, cameFromCard: Boolean = false) =
            ViewCardDetailsInstructionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_CHECKBOX, showCheckbox)
                    putBoolean(CAME_FROM_CARD, cameFromCard)

                }
            }

        const val TAG_FRAGMENT_VIEW_CARD_DETAILS_INSTRUCTION =
            "TAG_FRAGMENT_VIEW_CARD_DETAILS_INSTRUCTION"
    }
}
