/*
 * Shows the support landing screen: a loading panel, an error panel with retry, a list of past
 * support conversations, contact buttons and a panel of support phone numbers. The fragment-scoped
 * view model holds all state. onResume asks it to refresh, and each state change calls invalidate,
 * which toggles panel visibility and rebuilds the conversation section from state.conversations.
 * Taps on a conversation, the message button or a phone row read the current state through
 * withState and start a chat activity or a dialer intent. Error strings are watched separately
 * from onCreate, so each new message is shown once as it arrives.
 */
package com.ralmetra.android.ui.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentSupportLandingBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.navigator.app.Fragments
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.collapse
import com.ralmetra.android.ui.core.view.show
import com.ralmetra.android.ui.core.view.showBadgeForItem
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.core.widget.recyclerview.doWhileMaintainingListPosition
import com.ralmetra.android.ui.item.SupportConversationUiItem
import com.ralmetra.android.utilities.ChromeLauncherUtil
import com.ralmetra.android.utilities.FeatureFlagBannerHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.Section
import javax.inject.Inject

class SupportLandingFragment :
    MvRxFragment(R.layout.fragment_support_landing) {

    /**
     * Its state drives invalidate and is read again on every click through withState, so click
     * handlers always act on the latest data rather than on values captured at render time.
     */
    private val viewModel: SupportLandingViewModel by fragmentViewModel()

    private val supportLandingBinding: FragmentSupportLandingBinding by FragmentViewBindingDelegate(
        FragmentSupportLandingBinding::class.java,
        this
    )

    /**
     * The adapter's single group. invalidate replaces its contents on every render, so the
     * RecyclerView keeps one adapter for the life of the view.
     */
    private val historySection = Section()

    /**
     * Stays null until onViewCreated. While it is null, invalidate maps every conversation to
     * nothing.
     */
    private var conversationPresentation: SupportConversationUiItem.Presentation? = null

    private var conversationsAdapter: SimpleGroupAdapter? = null

    /**
     * Filled in through injectWith and read in onViewCreated for the banner flag, so injection has
     * to happen before the view is created.
     */
    @Inject
    internal lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so it is set up once per fragment
        // instance and not again for each new view.
        subscribeToErrorEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag decides whether the banner shows. Its click goes through
        // viewModel.onClickCrewLink, which receives the page-opening lambda as a callback.
        FeatureFlagBannerHelper.setUpBanner(
            supportLandingBinding.supportLandingNewCrewBanner.root,
            sessionManager.isFeatureEnabled("enable-crewlink-banner")
        ) {
            viewModel.onClickCrewLink {
                ChromeLauncherUtil.navigateToWebpageFromView(
                    requireContext(),
                    "https://www.company.example/crew?utm_source=navapp&utm_medium=hyperlink&utm_campaign=crewlink&utm_content=suppmain"
                )
            }
        }

        supportLandingBinding
            .loadingPanelBwChipBinding
            .textLoadingMessage
            .setText(getString(R.string.text_support_landing_loading))

        // Presentation needs a Context, so it is built here and not at field initialisation, where
        // requireContext would throw because the fragment is not yet attached.
        conversationPresentation =
            SupportConversationUiItem.Presentation(requireContext())
        conversationsAdapter = SimpleGroupAdapter().apply {
            conversationPresentation!!.defaultRespondentIconRes
            add(historySection)
            // Only conversation items react. The tapped item's conversationId is looked up in the
            // current supportInfo; if supportInfo is null or no conversation matches, the tap does
            // nothing.
            setOnItemClickListener { item, _ ->
                if (item is SupportConversationUiItem) {
                    withState(viewModel) {
                        it.supportInfo?.let { supportInfo ->
                            supportInfo.categories
                            supportInfo
                                .conversations
                                .find { conversation ->

                                    conversation.conversationId == item.conversationId
                                }
                                ?.let { conversation ->
                                    startActivity(
                                        LegacySupportActivity.intentToOpenSupportChat(
                                            requireContext(),
                                            supportInfo,
                                            supportInfo.requesterId,
                                            conversation
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        }
        supportLandingBinding.supportLandingContactPanelBinding.apply {
            buttonMessage.setOnClickListener {
                startSupportConversation()
            }
            buttonCall.setOnClickListener {
                openSupportPhoneNumberBottomSheet()
            }
        }
        // Passes true here, while onResume and the retry button use the default. The swipe spinner
        // in invalidate also depends on isLoadingForUser.
        supportLandingBinding.swipeToRefresh.setOnRefreshListener {
            viewModel.refreshSupportLanding(true)
        }
        supportLandingBinding.recyclerSupportTickets.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = conversationsAdapter
        }
        supportLandingBinding.containerError.setRetryOnClickListener {
            viewModel.refreshSupportLanding()
        }
        supportLandingBinding.buttonClosePhoneNumbers.setOnClickListener {
            supportLandingBinding.containerPhoneNumbers.collapse()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, including the first time after
        // onViewCreated.
        viewModel.refreshSupportLanding()
    }

    override fun injectWith(component: FragmentComponent) {
        component.injectSupportLandingFragment(this)
    }

    /**
     * Visibility follows isLoading and supportInfo. For example, a reload with supportInfo already
     * present hides the loading panel and keeps the content visible. When isLoading is false and
     * supportInfo is null, both the content container and the error panel show.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            supportLandingBinding.loadingPanelBwChipBinding.containerLoading.showOrCollapse(
                state.isLoading && state.supportInfo == null
            )

            supportLandingBinding.containerSupportLanding.showOrCollapse(
                !state.isLoading || state.supportInfo != null
            )

            // Shows only when a conversation list exists and is empty; a null list keeps the empty
            // view hidden.
            supportLandingBinding.containerEmpty.showOrCollapse(
                state.conversations?.isEmpty() ?: false
            )

            supportLandingBinding.containerError.showOrCollapse(
                !state.isLoading && state.supportInfo == null
            )

            supportLandingBinding.supportLandingContactPanelBinding.buttonMessage.isEnabled =
                state.supportInfo != null
            // Spins only during a loading state flagged as user-started while a list is already on
            // screen, so the first load uses the loading panel instead.
            supportLandingBinding.swipeToRefresh.isRefreshing =
                state.isLoading && state.isLoadingForUser && state.conversations != null
            supportLandingBinding.recyclerSupportTickets.showOrCollapse(
                state.conversations?.isNotEmpty() ?: false
            )
            // The section is replaced on every render, so the scroll position is kept across the
            // update. A null conversationPresentation yields no entries, so it must be set in
            // onViewCreated before the first render.
            supportLandingBinding.recyclerSupportTickets.doWhileMaintainingListPosition {
                historySection.update(
                    state.conversations
                        ?.mapNotNull { conversation ->
                            conversationPresentation
                                ?.let { presentation ->
                                    SupportConversationUiItem(
                                        state.supportInfo?.requesterId.orEmpty(),
                                        conversation,
                                        presentation
                                    )
                                }
                        }
                        .orEmpty()
                )
            }
            // The bottom navigation badge changes only when supportInfo exists; a null supportInfo
            // leaves the badge as it was.
            state.supportInfo?.let { supportInfo ->
                setHasUnreadMessagesIcon(supportInfo.hasUnreadMessages)
            }

            val phoneNumbers = state.phoneNumbers

            // The first entry fills the local row and a second, if present, fills the toll-free
            // row; entries past the second are not shown. Each row dials its own number when
            // tapped.
            if (phoneNumbers?.isNotEmpty() == true) {

                supportLandingBinding.descriptionText.setText(R.string.get_help_and_answers_without_waiting_visit_navigator_crew_page)

                supportLandingBinding.local.visibility = View.VISIBLE
                supportLandingBinding.local.text =
                    combineStrings(phoneNumbers[0].name, phoneNumbers[0].number)
                supportLandingBinding.local.setOnClickListener { callSupport(phoneNumbers[0].number) }

                if (phoneNumbers.size > 1) {
                    supportLandingBinding.tollFree.visibility = View.VISIBLE
                    supportLandingBinding.tollFree.text =
                        combineStrings(phoneNumbers[1].name, phoneNumbers[1].number)
                    supportLandingBinding.tollFree.setOnClickListener {
                        callSupport(
                            phoneNumbers[1].number
                        )
                    }
                }
            } else {

                // A null or empty list hides both rows and shows the fallback text instead.
                supportLandingBinding.descriptionText.setText(R.string.check_the_back_of_your_card_for_a_phone)

                supportLandingBinding.local.visibility = View.GONE
                supportLandingBinding.tollFree.visibility = View.GONE
            }
        }
    }

    /**
     * Bolds the name and appends the number after a space. For example, name "Local" and number
     * "555" give "<b>Local</b> 555", which is parsed in legacy HTML mode into a Spanned showing
     * "Local" in bold followed by 555.
     */
    private fun combineStrings(name: String, number: String): Spanned {
        val text = "<b>$name</b> $number"
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun subscribeToErrorEvent() {
        // UniqueOnly with subscriberId delivers errorString when it changes rather than on every
        // state emission; null values are ignored, so clearing the error shows nothing.
        viewModel.onEach(
            SupportLandingViewModel.State::errorString,
            UniqueOnly(subscriberId)
        ) { errorMessage ->
            if (errorMessage != null) {
                Fragments.displayErrorForString(this@SupportLandingFragment, errorMessage)
            }
        }
    }

    private fun setHasUnreadMessagesIcon(hasUnreadMessages: Boolean) {
        // State can arrive while the fragment is detached or its activity is being destroyed;
        // returning early avoids requireActivity throwing. If the host has no view with that id,
        // the safe call skips the badge.
        if (activity == null || requireActivity().isDestroyed) return
        val navigationMenu = requireActivity()
            .findViewById<BottomNavigationView>(R.id.navigation)

        navigationMenu?.showBadgeForItem(R.id.action_support, hasUnreadMessages)
    }

    private fun startSupportConversation() {
        withState(viewModel) { state ->
            if (state.supportInfo != null) {
                startActivity(
                    LegacySupportActivity.intentToStartSupportChat(
                        requireContext(),
                        state.supportInfo
                    )
                )
            }
        }
    }

    private fun openSupportPhoneNumberBottomSheet() {
        // The phone-number panel stays shown until buttonClosePhoneNumbers collapses it.
        supportLandingBinding.containerPhoneNumbers.show()
    }

    private fun callSupport(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
        // example, "5551234" becomes the URI "tel:5551234".
        val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:".plus(number)))
        // If no app can handle the dial intent, the exception is caught and the tap does nothing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
