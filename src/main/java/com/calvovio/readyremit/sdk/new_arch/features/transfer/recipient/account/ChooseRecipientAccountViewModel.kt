/*
 * Holds the state of the choose-recipient-account screen in a StateManager and exposes it as a
 * read-only StateFlow. Logging, error mapping and analytics come through RRViewModelDelegate,
 * which is built from the injected dependencies. initialize sorts the recipient's saved accounts
 * into those that fit the current transfer and the rest, then stores them with the recipient,
 * transfer type and destination currency. selectAccount later records the user's pick and leaves
 * those lists unchanged.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.lifecycle.ViewModel
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Choose recipient account screen view model
 *
 */
internal class ChooseRecipientAccountViewModel @Inject constructor(
    errorMapper: StartTransferErrorMapper, logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider,
) : ViewModel(), IRRViewModel by RRViewModelDelegate(
    logEventUC,
    errorMapper,
    iAnalyticsProvider
) {

    /**
     * [StateManager] for this [ChooseRecipientAccountViewModel] instances
     */
    private val _sm = StateManager(
        viewState = ChooseRecipientAccountViewState(),
        viewModel = this
    )

    /**
     * Current state of the choose recipient account screen
     */
    val state: StateFlow<ChooseRecipientAccountViewState> = _sm.state

    /**
     * Initialisation for this ViewModel
     *
     * @param recipient
     * @param transferType
     * @param quote
     */
    fun initialize(
        recipient: RecipientBo?,
        transferType: String?,
        quote: QuoteBo?
    ) {

        // find accounts matching payment method and destination type
        val allAccounts = recipient?.recipientAccounts ?: listOf()
        // Each account lands in exactly one of the two lists, and both keep the order of
        // recipientAccounts.
        val matchingAccounts = mutableListOf<RecipientAccountBo>()
        val otherAccounts = mutableListOf<RecipientAccountBo>()
        for (account in allAccounts) {
            // All three conditions must hold. For example, with transferType "BANK_ACCOUNT" and a
            // quote to MEX in MXN, a BANK_ACCOUNT/MEX/MXN account matches, but the same account in
            // USD goes to otherAccounts. A null quote makes the country and currency comparisons
            // against null.
            if (
                (account.transferMethod.name == transferType)
                &&
                (account.dstCountryIso3Code.name ==  quote?.destinationCountryISO3Code?.name)
                &&
                (account.dstCurrencyIso3Code.name ==  quote?.receiveAmount?.currency?.iso3Code)
            ) {
                matchingAccounts.add(account)
            } else {
                otherAccounts.add(account)
            }
        }

        // update state
        _sm.updateState {

            // destinationCurrency takes the currency's name, while the matching above uses
            // iso3Code, and it falls back to an empty string. Fields not listed, such as
            // selectedAccount, keep their earlier values.
            copy(
                recipient = recipient,
                transferType = transferType,
                destinationCurrency = quote?.receiveAmount?.currency?.name ?: "",
                matchingAccounts = matchingAccounts,
                nonMatchingAccounts = otherAccounts
                )
        }

    }

    /**
     * Update state to indicate that the user has picked an account
     *
     * @param account [RecipientAccountBo] selected
     */
    fun selectAccount(account: RecipientAccountBo) {
        // Only selectedAccount changes. The account lists from initialize and the recipient stay
        // as they were.
        _sm.updateState {
            copy(
                selectedAccount = account
            )
        }
    }
}
