/*
 * The view model's accountAllocationGroups flow delivers the account groups, which the fragment
 * keeps in groups and shows in two AccountAllocationAdapter lists, one for available and one for
 * unavailable accounts. Percentage edits are written straight into the allocation objects held in
 * groups. showCardPercentage works out the card's share again whenever groups arrive or a value
 * changes. submit builds one UpdateAllocationsRequest from groups, and allocationUpdateStatus
 * reports loading, success or an error. Accounts reload on every onResume.
 */
package com.ralmetra.android.ui.transfer.directpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentDirectPayBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.AccountAllocation
import com.ralmetra.android.models.AccountAllocationGroups
import com.ralmetra.android.network.models.UpdateAllocationsRequest
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Direct pay: how each pay deposit is split between the card and the user's bank accounts. The
 * user sets a percentage per available account; the card takes the rest. Saving sends every
 * allocation back.
 */
class DirectPayFragment : LegacyBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that can run after the view is
     * gone reach it through binding?.
     */
    private var binding: FragmentDirectPayBinding? = null

    @Inject
    lateinit var directPayWorkViewModel: DirectPayWorkViewModel

    @Inject
    internal lateinit var sessionManager: SessionManager

    override val viewModel: LegacyBaseViewModel? = null

    /**
     * The groups last shown; edits change their allocations in place until they are saved.
     */
    private var groups: AccountAllocationGroups? = null

    override fun inject(component: FragmentComponent) {
        component.injectDirectPayFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDirectPayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currencyCode = sessionManager.storedCard?.currencyCode

        binding?.apply {
            toolbarTitleText.text = getString(R.string.direct_pay_title)
            goBack.setOnClickListener { requireActivity().finish() }
            cardLastDigits.text = sessionManager.storedCard?.lastFour
            availableAccountsList.layoutManager = LinearLayoutManager(requireContext())
            // The edit is written into the allocation object itself, which groups also holds, so
            // submit sees it without a copy step; showCardPercentage then updates the card's
            // share.
            availableAccountsList.adapter = AccountAllocationAdapter(
                requireContext(),
                currencyCode,
                bankClicked = ::onBankClicked,
                allocationChanged = { accountAllocation, percent ->
                    accountAllocation.allocation.percentage = percent
                    showCardPercentage()
                }
            )
            unAvailableAccountsList.layoutManager = LinearLayoutManager(requireContext())
            // Display only: its change callback ignores edits, and these accounts never count
            // toward the card's share, though submit still sends their allocations.
            unAvailableAccountsList.adapter = AccountAllocationAdapter(
                requireContext(),
                currencyCode,
                bankClicked = ::onBankClicked,
                allocationChanged = { _, _ -> },
                unavailableList = true
            )
            // Opens the add-account flow; onResume reloads the accounts when the user comes back.
            addNewButton.setOnClickListener {
                startActivity(BankFlowActivity.newAddIntent(requireContext()))
            }
            // onAllocationGroupState stops the spinner whatever state comes back.
            getAccountsSwipeRefresh.setOnRefreshListener {
                directPayWorkViewModel.getBankAccounts()
            }
            directPaySubmitButton.setOnClickListener { submit() }
        }

        // Both flows are collected only while the view is at least STARTED, and collection
        // restarts after each stop; collectLatest abandons handling of an older state when a newer
        // one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The groups flow gets its own child coroutine because collectLatest suspends
                // while the flow runs, and the status collector below would otherwise never start.
                launch {
                    directPayWorkViewModel.accountAllocationGroups.collectLatest { state ->
                        onAllocationGroupState(state)
                    }
                }
                // Success shows a toast and closes the screen; Loading keeps the progress shown
                // until success or an error replaces it; any other state changes nothing.
                directPayWorkViewModel.allocationUpdateStatus.collectLatest { state ->
                    when (state) {
                        is DirectPayWorkViewModel.UpdateAllocationState.Loading -> showLoading(true)
                        is DirectPayWorkViewModel.UpdateAllocationState.Success -> successfullyChanged()
                        is DirectPayWorkViewModel.UpdateAllocationState.ErrorMessage -> {
                            showLoading(false)
                            submitIssuePopup(state.message ?: getString(R.string.something_went_wrong))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so an account added in the bank flow shows up.
        directPayWorkViewModel.getBankAccounts()
    }

    /**
     * Every state, null included, first stops the refresh spinner; null changes nothing else.
     */
    private fun onAllocationGroupState(state: DirectPayWorkViewModel.AllocationGroupState?) {
        binding?.getAccountsSwipeRefresh?.isRefreshing = false
        when (state) {
            is DirectPayWorkViewModel.AllocationGroupState.Loading -> showLoading(true)
            is DirectPayWorkViewModel.AllocationGroupState.AllocationGroupFetched -> {
                showLoading(false)
                // Stored before the lists and the card share update, since showCardPercentage and
                // submit read it.
                groups = state.accountAllocationGroups
                binding?.apply {
                    (availableAccountsList.adapter as AccountAllocationAdapter)
                        .updateList(state.accountAllocationGroups.available)
                    (unAvailableAccountsList.adapter as AccountAllocationAdapter)
                        .updateList(state.accountAllocationGroups.unavailable)
                    // Each group hides when its list is empty; with 2 available and 0 unavailable
                    // accounts, only the available group shows.
                    availableAccountGroup.visibility =
                        if (state.accountAllocationGroups.available.isEmpty()) View.GONE else View.VISIBLE
                    unAvailableAccountGroup.visibility =
                        if (state.accountAllocationGroups.unavailable.isEmpty()) View.GONE else View.VISIBLE
                }
                showCardPercentage()
            }
            is DirectPayWorkViewModel.AllocationGroupState.NoBankAccountFound,
            is DirectPayWorkViewModel.AllocationGroupState.NoAllocationFound -> {
                // Both empty cases hide the two lists and show only the add-account group.
                showLoading(false)
                binding?.apply {
                    availableAccountGroup.visibility = View.GONE
                    unAvailableAccountGroup.visibility = View.GONE
                    addNewAccountGroup.visibility = View.VISIBLE
                }
            }
            is DirectPayWorkViewModel.AllocationGroupState.ErrorMessage -> {
                showLoading(false)
                submitIssuePopup(state.message ?: getString(R.string.something_went_wrong))
            }
            null -> Unit
        }
    }

    /**
     * The card takes what the bank accounts leave of 100 percent.
     */
    private fun showCardPercentage() {
        // Only available accounts count: 30 and 45 give 75, so the card shows 25; 60 and 50 give
        // 110, which is clamped to 0.
        val bankPercent = groups?.available?.sumOf { it.allocation.percentage } ?: 0
        val cardPercentage = (100 - bankPercent).coerceAtLeast(0).toString()
        binding?.cardAmountPercentage?.text = cardPercentage
        // the bank cells check and report an entry only once they know what the card has left
        (binding?.availableAccountsList?.adapter as? AccountAllocationAdapter)?.availablePercentage = cardPercentage
    }

    private fun submit() {
        // Nothing is sent before the first groups arrive.
        val current = groups ?: return
        // Every bank allocation is sent, including the fixed and unavailable ones the screen never
        // edits.
        val bankAllocations = (current.fixed + current.available + current.unavailable).map { it.allocation }
        val bankPercent = current.available.sumOf { it.allocation.percentage }
        // The card's share is computed the same way as on screen, so the request matches what the
        // user saw; copy leaves current.card itself unchanged.
        val cardAllocation = current.card.copy(percentage = (100 - bankPercent).coerceAtLeast(0))
        directPayWorkViewModel.updateAllocation(UpdateAllocationsRequest(bankAllocations, cardAllocation))
    }

    private fun onBankClicked(accountAllocation: AccountAllocation) {
        startActivity(BankFlowActivity.newIntent(requireContext()))
    }

    private fun showLoading(loading: Boolean) {
        // One progress group serves both loading the accounts and saving them.
        binding?.progressGroup?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Shows why the allocations could not be loaded or saved.
     */
    fun submitIssuePopup(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * The new split is saved: the user is told and the screen closes.
     */
    fun successfullyChanged() {
        showLoading(false)
        Toast.makeText(requireContext(), R.string.direct_pay_allocations_saved, Toast.LENGTH_LONG).show()
        requireActivity().finish()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be freed while the fragment lives on; later callbacks
        // see null and do nothing.
        binding = null
        super.onDestroyView()
    }
}
