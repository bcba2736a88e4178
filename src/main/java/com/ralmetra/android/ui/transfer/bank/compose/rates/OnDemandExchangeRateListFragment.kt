/*
 * Loads exchange rate quotes once per fragment instance from its three string arguments and
 * renders them from the view model's uiState. Choosing a quote always stores it in the hosting
 * OnDemandTransferActivity first. The terms callback then pushes the terms step, which submits
 * later, while the other callback submits straight away through makeTransferRequest. Back pops the
 * parent fragment manager's last back stack entry.
 */
package com.ralmetra.android.ui.transfer.bank.compose.rates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.navigator.app.pushOnBackStack
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import com.ralmetra.android.ui.transfer.bank.compose.term.OnDemandTransferTermsFragment
import javax.inject.Inject

/**
 * Keys written by newInstance and read in onCreate; a missing or mismatched key yields an empty
 * string rather than an error.
 */
private const val DESTINATION_CURRENCY = "destinationCurrency"
private const val SENDING_AMOUNT = "sendingAmount"
private const val BANK_ACCOUNT_ID = "bankAccountId"

/**
 * Third step of the on-demand transfer: the providers' quotes for the amount. Confirming a quote
 * stores it in the activity and submits the transfer; the terms link opens the terms screen.
 */
class OnDemandExchangeRateListFragment : LegacyBaseFragment() {

    @Inject
    lateinit var onDemandExchangeRateListViewModel: OnDemandExchangeRateListViewModel

    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
        component.injectExchangeRateListFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // Called in onCreate rather than onCreateView, so a view rebuilt after returning from
            // the terms step does not request the rates again.
            onDemandExchangeRateListViewModel.getRates(
                it.getString(DESTINATION_CURRENCY).orEmpty(),
                it.getString(SENDING_AMOUNT).orEmpty(),
                it.getString(BANK_ACCOUNT_ID).orEmpty()
            )
        }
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
                    val uiState by onDemandExchangeRateListViewModel.uiState.collectAsState()
                    // Nothing is drawn until uiState holds a value.
                    uiState?.let { state ->
                        OnDemandExchangeRateList(
                            uiState = state,
                            getTerms = { exchangeRate ->
                                // A Dodd-Frank quote is sent from the terms screen once they are agreed to.
                                (activity as? OnDemandTransferActivity)?.setExchangeRate(exchangeRate)
                                requireActivity().pushOnBackStack(
                                    OnDemandTransferTermsFragment.newInstance(),
                                    tag = "OnDemandTransferTermsFragment"
                                )
                            },
                            makeTransferCall = { exchangeRate ->
                                (activity as? OnDemandTransferActivity)?.run {
                                    // Stored before the request so the host holds the chosen quote
                                    // when makeTransferRequest runs.
                                    setExchangeRate(exchangeRate)
                                    makeTransferRequest()
                                }
                            },
                            navigateBack = {
                                parentFragmentManager.popBackStack()
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(destinationCurrency: String, sendingAmount: String, bankAccountId: String) =
            OnDemandExchangeRateListFragment().apply {
                // The amount and account id travel as strings, such as "25.50" and the allocation
                // id's text, exactly as getRates later receives them.
                arguments = bundleOf(
                    DESTINATION_CURRENCY to destinationCurrency,
                    SENDING_AMOUNT to sendingAmount,
                    BANK_ACCOUNT_ID to bankAccountId
                )
            }
    }
}
