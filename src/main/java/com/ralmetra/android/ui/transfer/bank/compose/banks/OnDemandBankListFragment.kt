/*
 * Drives the bank account list from OnDemandBankListViewModel: the list is reloaded on every
 * resume and rendered from uiState, and tapping an available account asks the view model for its
 * details. Those details come back through bankDetail, which is collected while the view is
 * started. Each result is marked handled, stored in the hosting OnDemandTransferActivity and
 * pushed as the transfer form. Declined or incomplete accounts and the add button lead to the bank
 * account screens. The host casts make those actions do nothing under any other activity.
 */
package com.ralmetra.android.ui.transfer.bank.compose.banks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.navigator.app.pushOnBackStack
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowSource
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import com.ralmetra.android.ui.transfer.bank.compose.input.OnDemandTransferFormFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * First step of the on-demand transfer: lists the user's bank accounts. Picking an available one
 * loads its details and opens the transfer form; declined and incomplete accounts open the edit
 * flow.
 */
class OnDemandBankListFragment : LegacyBaseFragment() {

    @Inject
    lateinit var onDemandBankListViewModel: OnDemandBankListViewModel

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectOnDemandBankListFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The push to the next step animates this fragment's content view out.
            id = R.id.container_content
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorTheme {
                    // Nothing is composed while uiState is still null, so the screen stays blank
                    // until the first list result arrives.
                    val uiState by onDemandBankListViewModel.uiState.collectAsState()
                    // Tapping an available account only requests its details, passing the
                    // allocation id as text; navigation waits for the bankDetail collection below.
                    // Declined and incomplete accounts open the same edit flow.
                    uiState?.let { state ->
                        OnDemandBankListContent(
                            uiState = state,
                            onBankSelectedForTransfer = { bankAccount ->
                                onDemandBankListViewModel.getBankDetails(bankAccount.allocationId.toString())
                            },
                            onDeclinedAccountClicked = { bankAccount ->
                                (activity as? OnDemandTransferActivity)?.goToEditBankAccountFlow(bankAccount)
                            },
                            onIncompleteAccountClicked = { bankAccount ->
                                (activity as? OnDemandTransferActivity)?.goToEditBankAccountFlow(bankAccount)
                            },
                            onAddNewBankAccount = {
                                startActivity(BankFlowActivity.newAddIntent(requireContext(), BankFlowSource.ODT))
                            },
                            onBankDetailsErrorShown = {
                                onDemandBankListViewModel.bankDetailsAlertShown()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The details of the picked account carry the allocation data the form needs;
                // they are cleared once handled so returning to this list does not reopen the form.
                onDemandBankListViewModel.bankDetail.collectLatest { bankAccount ->
                    if (bankAccount != null) {
                        // Cleared first, then stored in the host for the later steps, then pushed.
                        // The form receives the same account as its argument.
                        onDemandBankListViewModel.bankDetailsHandled()
                        (activity as? OnDemandTransferActivity)?.setBankAccount(bankAccount)
                        // Runs only while the view is started, so the fragment is attached and
                        // requireActivity has an activity to return.
                        requireActivity().pushOnBackStack(
                            OnDemandTransferFormFragment.newInstance(bankAccount),
                            tag = "OnDemandTransferFormFragment"
                        )
                    }
                }
            }
        }
    }

    /**
     * This also performs the first load, since onResume follows the initial view creation.
     */
    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so an account added or edited in the bank flow shows up.
        onDemandBankListViewModel.getBankList()
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnDemandBankListFragment()
    }
}
