/*
 * Builds the home tab's views, wires the notification and transaction lists, and shows the card
 * saved in the session before starting refreshes. While the view is started, three flows from
 * DashboardHomeViewModel drive the screen. Cards update the balance and both lists, HTML content
 * toggles the alert, and errors show the error text. The binding and both adapters live only
 * between onCreateView and onDestroyView.
 */
package com.ralmetra.android.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmetra.android.R
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentDashboardHomeBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Card
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.settings.newcard.MyCardComposeActivity
import com.ralmetra.android.ui.settings.newcard.card.MyCardComposeFragment
import com.ralmetra.android.ui.transactions.TransactionItemViewModel
import com.ralmetra.android.utilities.CardTransactionUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The dashboard tab: the card balance, the card's notifications and its recent transactions.
 * Opening it registers the FCM token and refreshes the card, profile, countries and the
 * unsupported-OS notice through [DashboardHomeViewModel].
 */
class DashboardHomeFragment : LegacyBaseFragment() {

    @Inject
    lateinit var dashboardViewModel: DashboardHomeViewModel

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Null outside the view's lifetime. Every use reads it into a local and returns early when it
     * is gone.
     */
    private var binding: FragmentDashboardHomeBinding? = null
    private var notificationAdapter: DashboardNotificationAdapter? = null
    private var transactionAdapter: TransactionDateAdapter? = null

    /** State comes from [dashboardViewModel], not from a legacy view model. */
    override val viewModel: LegacyBaseViewModel?
        get() = null

    override fun inject(component: FragmentComponent) {
        component.injectDashboardHomeFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDashboardHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return

        binding.toolbarTitleText.text = getString(R.string.home_tab_dashboard)
        // A notification's tap acts on its directive as My card does: My card opens and takes it.
        notificationAdapter = DashboardNotificationAdapter(requireContext()) { notification ->
            notification.directives.firstOrNull()?.let {
                // Only the first directive is passed on, so tapping a notification without
                // directives does nothing.
                startActivity(Intent(requireContext(), MyCardComposeActivity::class.java)
                    .putExtra(MyCardComposeFragment.EXTRA_DIRECTIVE, it.directiveType))
            }
        }
        binding.notificationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.notificationsList.adapter = notificationAdapter
        // A transaction tap builds a TransactionItemViewModel and, if its onClick returns a
        // listener, runs that listener against this fragment's root view.
        transactionAdapter = TransactionDateAdapter(requireContext()) { transaction ->
            TransactionItemViewModel(transaction, requireContext(), sessionManager).onClick()?.onClick(view)
        }
        binding.transactionHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.transactionHistory.adapter = transactionAdapter

        binding.sendMoneyButton.setOnClickListener {
            // If the activity has no view with this id, the tap does nothing.
            requireActivity().findViewById<BottomNavigationView>(R.id.navigation)?.selectedItemId =
                R.id.action_transfer
        }
        // The spinner is stopped by the card and error collectors below, not here.
        binding.dashSwipeRefresh.setOnRefreshListener { dashboardViewModel.getCards() }

        // The card stored at login shows until the refreshed one arrives.
        sessionManager.storedCard?.let { showCard(it) }

        // The scope belongs to the view, so collection ends with it and the captured binding never
        // outlives its views. repeatOnLifecycle also pauses collection below STARTED and restarts
        // it each time the view starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect suspends as long as its
                // flow runs and would otherwise block the next collector.
                launch {
                    dashboardViewModel.cardState.collect { card ->
                        binding.dashSwipeRefresh.isRefreshing = false
                        // A null card stops the spinner but leaves the current display as it is.
                        card?.let { showCard(it) }
                    }
                }
                launch {
                    // A null or empty string hides the whole alert group. Otherwise the HTML is
                    // parsed in compact mode into the description.
                    dashboardViewModel.htmlContent.collect { html ->
                        binding.alertGroup.visibility = if (html.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.descriptionText.text =
                            html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
                    }
                }
                launch {
                    dashboardViewModel.errorMessage.collect { message ->
                        binding.dashSwipeRefresh.isRefreshing = false
                        // The error shows over whatever is on screen; the next card to arrive
                        // hides it again in showCard.
                        binding.errorText.visibility = View.VISIBLE
                        binding.errorText.text = message
                    }
                }
            }
        }

        dashboardViewModel.registerFCMToken()
        dashboardViewModel.getCards()
        dashboardViewModel.getProfile()
        dashboardViewModel.getCountries()
        dashboardViewModel.getUnsupportedOsText()
    }

    /**
     * Switches the screen from loading or error to the balance view and feeds both lists. A
     * missing statement shows as empty text, and missing notifications as an empty list.
     */
    private fun showCard(card: Card) {
        val binding = binding ?: return
        binding.progressGroup.visibility = View.GONE
        binding.errorText.visibility = View.GONE
        binding.availableBalanceGroup.visibility = View.VISIBLE
        binding.currentBalanceTextView.text = card.currentBalanceString
        binding.issuerStatementText.text = card.issuerStatement.orEmpty()
        notificationAdapter?.submitList(card.notifications.orEmpty())
        transactionAdapter?.updateList(CardTransactionUtil.getGroupedTransactions(card.recentTransactions))
    }

    override fun onDestroyView() {
        // Dropping these references lets the old view tree and adapters be freed while the
        // fragment instance stays alive.
        binding = null
        notificationAdapter = null
        transactionAdapter = null
        super.onDestroyView()
    }
}
