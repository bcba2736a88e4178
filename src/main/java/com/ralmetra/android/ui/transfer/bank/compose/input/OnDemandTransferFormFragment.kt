/*
 * Renders the amount and purpose form for the one bank account passed in the arguments, giving the
 * form content the stored card's balance. When the user asks for rates, the amount and purpose are
 * written to the hosting OnDemandTransferActivity. The rates step is then pushed with the
 * account's destination currency, the amount as typed, and the allocation id as text. Edit opens
 * the host's edit flow for the same account.
 */
package com.ralmetra.android.ui.transfer.bank.compose.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.navigator.app.pushOnBackStack
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListViewModel
import com.ralmetra.android.ui.transfer.bank.compose.rates.OnDemandExchangeRateListFragment
import javax.inject.Inject

/**
 * Argument key shared by newInstance and the bankAccount property; both must use it.
 */
private const val BANK_ACCOUNT = "bankAccount"

/**
 * Second step of the on-demand transfer: the amount to send and the purpose of payment for the
 * picked account, checked against the card balance. Continuing stores both in the activity and
 * opens the exchange rates.
 */
class OnDemandTransferFormFragment : LegacyBaseFragment() {

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var onDemandBankListViewModel: OnDemandBankListViewModel

    override val viewModel: LegacyBaseViewModel? = null

    /**
     * Read lazily on first use. requireArguments throws if the fragment was created without
     * arguments, which newInstance always sets.
     */
    private val bankAccount: BankAccount by lazy {
        requireArguments().getSerializable(BANK_ACCOUNT) as BankAccount
    }

    override fun inject(component: FragmentComponent) {
        component.injectOnDemandTransferFormFragment(this)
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
                    // With no stored card, the balance passed is 0.0. The amount arrives as text:
                    // the host stores it as a Double, while the rates step gets the original text,
                    // so "25.50" becomes 25.5 in the host and stays "25.50" for the quotes. A
                    // listed option with value "3" gives purpose id 3; with no option the id is 0.
                    // A null custom text becomes an empty string.
                    OnDemandTransferFormContent(
                        bankAccount = bankAccount,
                        cardBalance = sessionManager.storedCard?.currentBalance ?: 0.0,
                        editAccountClicked = {
                            (activity as? OnDemandTransferActivity)?.goToEditBankAccountFlow(bankAccount)
                        },
                        onGetExchangeRateClicked = { amount, purposeCustom, purposeOption ->
                            val host = activity as? OnDemandTransferActivity
                            host?.setAmount(amount.toDouble())
                            // A listed purpose sends its id; a typed purpose is sent as custom text.
                            host?.setPaymentPurposeDetails(
                                purposeOption?.value?.toIntOrNull() ?: 0,
                                purposeCustom.orEmpty()
                            )
                            requireActivity().pushOnBackStack(
                                OnDemandExchangeRateListFragment.newInstance(
                                    bankAccount.destinationCurrencyCode.orEmpty(),
                                    amount,
                                    bankAccount.allocationId.toString()
                                ),
                                tag = "OnDemandExchangeRateListFragment"
                            )
                        }
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bankAccount: BankAccount) = OnDemandTransferFormFragment().apply {
            // The account is stored as a Serializable, which the bankAccount property reads back
            // with getSerializable.
            arguments = bundleOf(BANK_ACCOUNT to bankAccount)
        }
    }
}
