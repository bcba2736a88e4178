/*
 * Shows one level of a nested support category picker, with one fragment instance per level index
 * passed in its arguments. All instances share the parent fragment's
 * StartSupportConversationViewModel: tapping a category calls selectCategory, and the state's
 * selectionOptions list then drives both rendering and navigation. When that list's last index
 * differs from this instance's level, a new instance for that level is pushed or popped in the
 * parent, so each level appears as its own screen. Only the instance whose level equals the last
 * index fills its list, and an empty list clears it.
 */
package com.ralmetra.android.ui.support.conversation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentSelectConversationCategoryBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.navigator.app.popToInParent
import com.ralmetra.android.navigator.app.pushInParent
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.utilities.ChromeLauncherUtil
import com.ralmetra.android.utilities.FeatureFlagBannerHelper
import com.xwray.groupie.Section
import javax.inject.Inject

class SelectConversationCategoryFragment :
    MvRxFragment(R.layout.fragment_select_conversation_category) {

    @Inject internal lateinit var sessionManager: SessionManager

    private val viewModel: StartSupportConversationViewModel by parentFragmentViewModel()

    /**
     * Read lazily from the arguments set by newInstance. A missing key gives Bundle's default of
     * 0, and a negative value throws IllegalArgumentException on first access.
     */
    private val selection by lazy {
        requireArguments().getInt(EXTRA_SELECTION).also {
            require(it >= 0) { "selection must be greater than or equal to zero." }
        }
    }

    private val categoriesHeader = Section()

    /**
     * The header is nested as this section's header group, so header rows render above the
     * category rows in the same adapter.
     */
    private val categoriesSection = Section().apply {
        setHeader(categoriesHeader)
    }

    /**
     * Created once and reused as the header for the root level, which has no previous category.
     */
    private val rootSelectionHeader by lazy { SupportCategoryRootHeaderUiItem() }

    private val categoriesAdapter =
        SimpleGroupAdapter().apply {
            add(categoriesSection)
            // The safe cast makes taps on header rows do nothing.
            setOnItemClickListener { item, _ ->
                (item as? SupportCategoryUiItem)?.let { item ->
                    viewModel.selectCategory(item.supportCategory.id)
                }
            }
        }

    private val binding by FragmentViewBindingDelegate(FragmentSelectConversationCategoryBinding::class.java, this)

    override fun injectWith(component: FragmentComponent) {
        component.injectSelectConversationCategoryFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UniqueOnly keyed by subscriberId stops the same list from being delivered to this
        // subscriber again, so a navigation is not repeated.
        setupStateSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Opening the web page is handed to viewModel.onClickCrewLink as a lambda rather than
            // run directly.
            FeatureFlagBannerHelper.setUpBanner(
                banner = supportLandingNewCrewBanner.root,
                crewLinkEnabled = sessionManager.isFeatureEnabled("enable-crewlink-banner"),
                onClickAction = {
                    viewModel.onClickCrewLink {
                        ChromeLauncherUtil.navigateToWebpageFromView(
                            requireContext(),
                            "https://www.company.example/crew?utm_source=navapp&utm_medium=hyperlink&utm_campaign=crewlink&utm_content=suppmain"
                        )
                    }
                }
            )

            with(recyclerCategories) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = categoriesAdapter
            }
        }
    }

    /**
     * Example: with three selection levels, the fragment with selection 2 shows the header for
     * last().previousCategory, or the root header, plus the options at index 2. The fragment with
     * selection 1 matches neither branch and keeps its old rows.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.selectionOptions.isEmpty()) {
            clearCategories()
        } else if (selection == state.selectionOptions.lastIndex) {
            categoriesHeader.update(
                listOf(
                    state.selectionOptions.last().previousCategory?.let(::SupportCategorySubHeaderUiItem)
                        ?: rootSelectionHeader
                )
            )
            // Icons are shown only while the root category is being chosen.
            categoriesSection.update(
                state.selectionOptions[selection]
                    .categoryOptions.map { category ->
                        SupportCategoryUiItem(
                            category,
                            showIcon = state.isSelectingRootCategory,
                        )
                    }
            )
        }
    }

    private fun setupStateSubscriptions() {
        viewModel.onEach(
            StartSupportConversationViewModel.State::selectionOptions,
            UniqueOnly(subscriberId)
        ) { selectionOptions ->
            // Move to the fragment showing the newest selection level.
            val selection = selectionOptions.lastIndex
            // Example: this.selection is 1 and the list grows to three entries, so lastIndex is 2
            // and an instance for level 2 is pushed. If the list shrinks to one entry, it pops
            // back to level 0. An empty list gives -1 and causes no navigation.
            if (selection >= 0 && selection != this.selection) {
                // Inside run, this is the new fragment, so the labelled this is needed to reach
                // the current one.
                newInstance(selection = selection).run {
                    when {
                        selection < this@SelectConversationCategoryFragment.selection -> {
                            this@SelectConversationCategoryFragment.popToInParent(this)
                        }
                        this@SelectConversationCategoryFragment.selection < selection -> {
                            this@SelectConversationCategoryFragment.pushInParent(this)
                        }
                    }
                }
            }
        }
    }

    private fun clearCategories() {
        categoriesHeader.clear()
        categoriesSection.clear()
    }

    companion object {
        private const val EXTRA_SELECTION = "EXTRA_SELECTION"

        /**
         * The level is stored in the arguments Bundle so it survives fragment recreation.
         */
        fun newInstance(selection: Int): SelectConversationCategoryFragment {
            return SelectConversationCategoryFragment().apply {
                arguments =
                    Bundle().apply { putInt(EXTRA_SELECTION, selection) }
            }
        }
    }
}
