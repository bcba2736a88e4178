/*
 * On its first creation, the fragment turns the OnDemandBankTransfer from its arguments into a
 * MoneyTransferRequestBody and hands it to the view model's getTerms. The Compose content draws
 * nothing until confirmationDetails turns non-null, then shows the confirmation screen. While the
 * view is started, two collectors run side by side. One asks the view model to refresh the card
 * whenever details are present. The other shows each error as a toast and returns to the previous
 * fragment.
 */
package com.ralmetra.android.ui.transfer.bank.compose.termination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.models.OnDemandBankTransfer
import com.ralmetra.android.network.models.MoneyTransferRequestBody
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.transfer.bank.compose.OnDemandTransferActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The single bundle key: newInstance writes the transfer under it and bankTransfer reads it back.
 */
private const val TRANSFER_REQUEST = "param1"

/**
 * Last step of the on-demand transfer: submits the transfer once, then shows the confirmation
 * with the transaction number and refreshes the stored card (its balance has changed).
 */
class OnDemandTransferConfirmationFragment : LegacyBaseFragment() {

    @Inject
    lateinit var onDemandTransferConfirmationViewModel: OnDemandTransferConfirmationViewModel

    /**
     * Null because this screen works only through the injected
     * onDemandTransferConfirmationViewModel.
     */
    override val viewModel: LegacyBaseViewModel? = null

    /**
     * Lazy because arguments can only be read after the fragment is created. Missing arguments
     * make requireArguments throw, and a value of another type fails the cast.
     */
    private val bankTransfer: OnDemandBankTransfer by lazy {
        requireArguments().getSerializable(TRANSFER_REQUEST) as OnDemandBankTransfer
    }

    override fun inject(component: FragmentComponent) {
        component.injectOnDemandTransferConfirmation(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Submitted only on the first creation; a recreated screen must not send the transfer again.
        if (savedInstanceState == null) {
            onDemandTransferConfirmationViewModel.getTerms(bankTransfer.toRequestBody())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // window, so it ends when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NavigatorTheme {
                    // Null until a successful transfer response arrives, so the screen stays blank
                    // while waiting and after an error.
                    val info by onDemandTransferConfirmationViewModel.confirmationDetails.collectAsState()
                    info?.let {
                        OnDemandTransferConfirmationScreen(
                            bankTransfer = bankTransfer,
                            confirmationInfo = it,
                            onAnotherTransfer = {
                                (activity as? OnDemandTransferActivity)?.restartProcess()
                            },
                            onDone = {
                                requireActivity().finish()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and starts
        // them again when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Needs its own child coroutine because collecting a StateFlow never completes.
                // Run inline, it would keep the error collector below from ever starting.
                launch {
                    // A StateFlow hands its current value to each new collector. So once details
                    // exist, updateCard runs again every time the view comes back to STARTED, not
                    // only on the first arrival.
                    onDemandTransferConfirmationViewModel.confirmationDetails.collectLatest {
                        if (it != null) {
                            onDemandTransferConfirmationViewModel.updateCard()
                        }
                    }
                }
                // Only errors emitted while the view is started reach this collector, because
                // errorText keeps no replay.
                onDemandTransferConfirmationViewModel.errorText.collectLatest {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    // Leaves the confirmation step and returns to whatever fragment is below it on
                    // the back stack.
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(onDemandBankTransfer: OnDemandBankTransfer) =
            OnDemandTransferConfirmationFragment().apply {
                // The transfer travels as a Serializable bundle value, which bankTransfer reads
                // with getSerializable.
                arguments = bundleOf(TRANSFER_REQUEST to onDemandBankTransfer)
            }
    }
}

/**
 * The transfer request as the money transfer endpoint takes it; the quote supplies the provider
 * values.
 */
private fun OnDemandBankTransfer.toRequestBody(): MoneyTransferRequestBody {
    // When there is no quote, every provider field, the fee and the FX rate are sent as null.
    val rate = exchangeRateItem
    // Missing values get defaults: a base currency becomes "", the amount 0.0, the account id 0,
    // the card id 0L and the purpose 0. The employee id is always sent as null.
    return MoneyTransferRequestBody(
        baseCurrencyCode = baseCurrencyCode.orEmpty(),
        destinationCurrencyCode = destinationCurrencyCode,
        amount = amount ?: 0.0,
        // Confirming a quote on the rates screen is the acceptance of its terms.
        termsAccepted = termsAccepted ?: true,
        providerReferenceId = rate?.providerReferenceId,
        bankAccountId = account?.allocationId ?: 0,
        rateLogGuid = rate?.rateLogGuid,
        fee = rate?.feeAmount,
        fxRate = rate?.fxAmount,
        cardId = cardId ?: 0L,
        employeeId = null,
        purposeOfPaymentCustom = purposeOfPaymentCustom,
        purposeOfPayment = purposeOfPayment ?: 0,
        providerClientId = rate?.providerClientId,
        providerUserId = rate?.providerUserId,
        providerClientSigningKey = rate?.providerClientSigningKey,
        providerId = rate?.providerId
    )
}
