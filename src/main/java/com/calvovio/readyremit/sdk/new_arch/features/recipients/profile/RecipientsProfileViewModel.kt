/*
 * Backs a recipient profile screen. initialize loads a recipient and its accounts into a single
 * view state held by the StateManager and exposed as state. setSelectedAccount then fills the
 * display fields for one account according to its transfer method. The two delete methods call
 * their use cases inside viewModelScope and log the outcome through the delegated IRRViewModel
 * helpers. Only the account deletion writes back to state: it sets isLoading first, then removes
 * the account or stores a mapped error. setSelectedAccount reads the holder name from the stored
 * recipient, so initialize must run before it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientAccountUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.delete.DeleteRecipientUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.AccountTransferMethods
import com.calvovio.readyremit.sdk.internal.resources.CountryCodes
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Analytics logging and error mapping (logSuccess, logFailure, mapError) come from the
 * RRViewModelDelegate built from the injected logger, mapper and provider.
 */
class RecipientsProfileViewModel @Inject constructor(
    private val deleteRecipientUC: DeleteRecipientUseCase,
    private val deleteRecipientAccountUC: DeleteRecipientAccountUseCase,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(), IRRViewModel by RRViewModelDelegate(
    logEventUC = logEventUC,
    errorMapper = errorMapper,
    iAnalyticsProvider = iAnalyticsProvider
) {

    /**
     * This is the single owner of the screen state, and every method below changes it only through
     * updateState.
     */
    private val _sm = StateManager(
        viewState = RecipientsProfileViewState(),
        viewModel = this
    )
    val state: StateFlow<RecipientsProfileViewState> = _sm.state

    // Short account label shown for the selected account, depending on its transfer method
    private fun getCardNumber(account: RecipientAccountBo?): String? {
        // A null account or an unknown method falls to else and yields an empty string, not null.
        return when(account?.transferMethod?.name) {
            AccountTransferMethods.PUSH_TO_CARD -> account?.cardBrandAndNumber
            // This keeps only the last five characters, so "123456789" gives "56789". A shorter
            // number is returned whole.
            AccountTransferMethods.BANK_ACCOUNT -> account?.accountNumber?.takeLast(5)
            AccountTransferMethods.MOBILE_WALLET -> {
                account?.fields?.stringValueFor("MOBILE_WALLET_PROVIDER")
            }
            else -> ""
        }
    }

    /**
     * A null recipient is ignored and leaves the state, including any error, untouched.
     */
    fun initialize(recipient: RecipientBo?) {
        recipient?.let {
            _sm.updateState {
                // accounts starts as the recipient's own list, and deletions later rebuild both
                // from the same source.
                copy(error = null, recipient = recipient, accounts = recipient.recipientAccounts)
            }
        }
    }

    fun setSelectedAccount(account: RecipientAccountBo) {
        // The country, bank name and bank branch are computed for every account, but only the card
        // path leaves out the bank fields.
        val countryName = CountryCodes.getNameForIsoCode(account.dstCountryIso3Code.name)
        val bankName =  account.fields.stringValueFor("BANK_NAME")
        val bankBranch = account.fields.stringValueFor("BANK_BRANCH")

        // For transfer methods not matched below, the state is left unchanged and the previous
        // selection stays.
        when (account.transferMethod.name) {
            AccountTransferMethods.PUSH_TO_CARD -> {
                _sm.updateState {
                    // Inside copy, recipient is the recipient in the current state. Without an
                    // earlier initialize, string concatenation gives the text "null null".
                    copy(
                        selectedAccount = account,
                        cardHolderName = recipient?.firstName + " "
                                + recipient?.fullLastName,
                        accountHolderName = null,
                        cardNumber = getCardNumber(account),
                        country = countryName,
                        bankName = null,
                        bankBranch = null
                    )
                }
            }

            AccountTransferMethods.BANK_ACCOUNT -> {
                _sm.updateState {
                    copy(
                        selectedAccount = account,
                        cardHolderName = null,
                        accountHolderName = recipient?.firstName + " "
                                + recipient?.fullLastName,
                        cardNumber = getCardNumber(account),
                        country = countryName,
                        bankName = bankName,
                        bankBranch = bankBranch
                    )
                }
            }

            AccountTransferMethods.MOBILE_WALLET -> {
                _sm.updateState {
                    copy(
                        selectedAccount = account,
                        cardHolderName = null,
                        accountHolderName = recipient?.firstName + " "
                                + recipient?.fullLastName,
                        cardNumber = getCardNumber(account),
                        country = countryName,
                        bankName = bankName,
                        bankBranch = bankBranch
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * The result is only logged. The state is not changed on either success or failure.
     */
    fun deleteRecipient(recipientId: String) {

        viewModelScope.launch {
            deleteRecipientUC.invoke(recipientId)
                .onSuccess {
                    logSuccess(Event.DELETE_RECIPIENT)
                }
                .onFailure {
                    logFailure(Event.DELETE_RECIPIENT, it)
                }
        }
    }

    fun deleteRecipientAccount(recipientId: String, recipientAccountId: String, method: String) {

        // isLoading is set before the coroutine starts so the UI can react at once, and both
        // result branches clear it.
        _sm.updateState {
            copy(isLoading = true)
        }

        viewModelScope.launch {
            deleteRecipientAccountUC.invoke(
                recipientId = recipientId,
                recipientAccountId = recipientAccountId,
                method = method
            ).onSuccess {

                // The list is rebuilt from the recipient stored when the call completes. If no
                // recipient is stored, currentAccounts is null, and accounts and recipient end up
                // empty and null.
                val currentAccounts = state.value.recipient?.recipientAccounts?.toMutableList()
                // removeIf drops every account with a matching id, so duplicates are removed too.
                currentAccounts?.removeIf { account ->
                    account.recipientAccountId == recipientAccountId
                }
                logSuccess(Event.DELETE_ACCOUNT)
                // The same filtered list is written to both recipient.recipientAccounts and
                // accounts so the two stay in agreement.
                _sm.updateState {
                    copy(
                        isLoading = false,
                        error = null,
                        recipient = if (_sm.state.value.recipient != null)
                            _sm.state.value.recipient?.copy(recipientAccounts = currentAccounts?.toList().orEmpty())
                            else null,
                        accounts = currentAccounts?.toList().orEmpty()
                    )
                }

            }.onFailure { failure ->

                val errorMapped = mapError(failure)
                // The mapped error is both logged and stored. The old recipient and accounts are
                // kept unchanged.
                logFailure(Event.DELETE_ACCOUNT, failure, errorMapped)
                _sm.updateState {
                    copy(isLoading = false, error = errorMapped)
                }
            }
        }
    }
}
