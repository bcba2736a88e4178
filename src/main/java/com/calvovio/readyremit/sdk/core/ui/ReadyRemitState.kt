/*
 * Holds the SDK's session and transfer-flow state as a set of private MutableStateFlows and
 * publishes them merged into one GlobalState snapshot through globalState. Callers write through
 * setter methods, each of which replaces one flow's value with update, and the combine pipeline,
 * started eagerly in viewModelScope, rebuilds the snapshot whenever any source emits. The nullable
 * TransferFlowState is the per-transfer record: most of its setters create a fresh
 * TransferFlowState when none exists, while the error-flag, source-account and balance setters
 * change nothing until one does. Recipient helpers edit the recipients list by recipientId, and
 * clearState resets the session-bound flows for a new login.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferFlowState
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Has an injectable no-argument constructor; every flow starts empty, null, false or at a default
 * HomeScreenContent, and is filled later through the setters, with fillInitialData as the bulk
 * entry point.
 */
class ReadyRemitState @Inject constructor() : ViewModel() {

    /**
     * Each private MutableStateFlow is paired with a read-only StateFlow view of the same
     * instance; only the views are passed to combine, and only the mutable side is written by the
     * setters.
     */
    private val _loggedSender = MutableStateFlow<SenderDetailsBo?>(null)
    private val loggedSender: StateFlow<SenderDetailsBo?> = _loggedSender

    private val _availableCountries = MutableStateFlow<List<CountryBo>>(emptyList())
    private val availableCountries: StateFlow<List<CountryBo>> = _availableCountries

    private val _availableDestinationCountries = MutableStateFlow<List<CountryUiModel>>(emptyList())
    private val availableDestinationCountries: StateFlow<List<CountryUiModel>> = _availableDestinationCountries

    private val _availableCorridors = MutableStateFlow<List<CorridorBo>>(emptyList())
    private val availableCorridors: StateFlow<List<CorridorBo>> = _availableCorridors

    private val _recipients = MutableStateFlow<List<RecipientBo>>(emptyList())
    private val recipients: StateFlow<List<RecipientBo>> = _recipients

    /**
     * _hasAcceptedAllPolicies has no paired view on the next line; hasAcceptedPolicies further
     * down is a getter that returns this same flow.
     */
    private val _hasAcceptedAllPolicies = MutableStateFlow(false)
    private val _transfersHistoryList = MutableStateFlow<List<TransferBo>>(emptyList())
    private val transfersHistoryList: StateFlow<List<TransferBo>> = _transfersHistoryList

    private val _RSP = MutableStateFlow<String?>(null)
    private val rsp: StateFlow<String?> = _RSP

    private val _singleMethod = MutableStateFlow<String?>(null)
    private val singleMethod: StateFlow<String?> = _singleMethod

    /**
     * Null here, not an empty list, means source accounts have not been set; the balance methods
     * keep a null list null.
     */
    private val _sourceAccounts = MutableStateFlow<List<SourceAccountBo>?>(null)
    private val sourceAccounts: StateFlow<List<SourceAccountBo>?> = _sourceAccounts

    private val _homeScreenTexts = MutableStateFlow(HomeScreenContent())
    private val homeScreenTexts: StateFlow<HomeScreenContent> = _homeScreenTexts

    private val _defaultCountryIso3Code = MutableStateFlow<CountryIso3Code?>(null)
    private val defaultCountryIso3Code: StateFlow<CountryIso3Code?> = _defaultCountryIso3Code

    private val _clientId = MutableStateFlow<String?>(null)
    private val clientId: StateFlow<String?> = _clientId

    private val _cancellationError = MutableStateFlow<RrError?>(null)
    private val cancellationError: StateFlow<RrError?> = _cancellationError

    private val _cachedTransferId = MutableStateFlow<String?>(null)
    private val cachedTransferId: StateFlow<String?> = _cachedTransferId

    /**
     * Null means no transfer is in progress; clearTransferFlowState and clearState return it to
     * null.
     */
    private val _transferState = MutableStateFlow<TransferFlowState?>(null)
    private val transferState: StateFlow<TransferFlowState?> = _transferState

    /**
     * The getter hands back the same flow instance on every read, so combine sees it as a plain
     * read-only view of _hasAcceptedAllPolicies.
     */
    private val hasAcceptedPolicies: StateFlow<Boolean> get() = _hasAcceptedAllPolicies

    // Combines all partial state flows into a single GlobalState snapshot.
    val globalState: StateFlow<GlobalState> = combine(
        loggedSender,
        availableCountries,
        availableDestinationCountries,
        availableCorridors,
        recipients,
        hasAcceptedPolicies,
        transferState,
        transfersHistoryList,
        cachedTransferId,
        rsp,
        singleMethod,
        sourceAccounts,
        clientId,
        homeScreenTexts,
        defaultCountryIso3Code,
        cancellationError
    ) { data -> GlobalState(
        loggedSender = data[0] as SenderDetailsBo?,
        availableCountries = data[1] as List<CountryBo>,
        availableDestinationCountries = data[2] as List<CountryUiModel>,
        availableCorridors = data[3] as List<CorridorBo>,
        recipients = data[4] as List<RecipientBo>,
        hasAcceptedPolicies = data[5] as Boolean,
        transferState = data[6] as TransferFlowState?,
        defaultCountryIso3Code = data[14] as CountryIso3Code?,
        transferHistory = data[7] as List<TransferBo>,
        cachedTransferId = data[8] as String?,
        rsp = data[9] as String?,
        singleMethod = data[10] as String?,
        sourceAccounts = data[11] as List<SourceAccountBo>?,
        clientId = data[12] as String?,
        homeScreenContent = data[13] as HomeScreenContent,
        cancellationError = data[15] as RrError?
    )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, GlobalState(
        loggedSender = null,
        availableCountries = emptyList(),
        availableDestinationCountries = emptyList(),
        availableCorridors = emptyList(),
        recipients = emptyList(),
        hasAcceptedPolicies = true,
        transferState = null,
        defaultCountryIso3Code = null,
        transferHistory = emptyList(),
        cachedTransferId = null,
        rsp = null,
        singleMethod = null,
        sourceAccounts = null,
        clientId = null,
        homeScreenContent = HomeScreenContent(),
        cancellationError = null
    ))

    /**
     * Each update is a separate emission into combine, so collectors may see snapshots taken
     * between these writes; transfer history, RSP, source accounts, client id and the other flows
     * not named here keep their current values.
     */
    fun fillInitialData(
        sender: SenderDetailsBo,
        corridors: List<CorridorBo>,
        allAvailableCountries: List<CountryBo>,
        destinationCountries: List<CountryUiModel>,
        recipients: List<RecipientBo>,
        acceptedAllPolicies: Boolean
    ) {
        _loggedSender.update { sender }
        _availableCountries.update { allAvailableCountries }
        _availableDestinationCountries.update { destinationCountries }
        _availableCorridors.update { corridors }
        _recipients.update { recipients }
        _hasAcceptedAllPolicies.update { acceptedAllPolicies}
    }

    /**
     * Resets only the session-bound flows; availableCountries, rsp, singleMethod, sourceAccounts,
     * clientId, homeScreenTexts, defaultCountryIso3Code and cancellationError keep their values
     * across this call.
     */
    fun clearState() {
        _loggedSender.update { null }
        _availableDestinationCountries.update { emptyList() }
        _availableCorridors.update { emptyList() }
        _recipients.update { emptyList() }
        _hasAcceptedAllPolicies.update { false }
        _transfersHistoryList.update { emptyList() }
        _cachedTransferId.update { null }
        clearTransferFlowState()
    }

    fun setIfHasAcceptedAllPolicies(acceptedPolicies: Boolean) {
        _hasAcceptedAllPolicies.update { acceptedPolicies }
    }

    fun setCachedTransferId(transferId: String?) {
        _cachedTransferId.update { transferId }
    }

    fun setTransferHistoryList(list: List<TransferBo>) {
        _transfersHistoryList.update { list }
    }

    /**
     * The parameter is non-null and clearState does not reset this flow, so once a client id is
     * set it stays for the life of this ViewModel.
     */
    fun setClientId(clientId: String) {
        _clientId.update { clientId }
    }

    fun setRSP(RSP: String?) {
        _RSP.update { RSP }
    }

    fun setSingleMethod(singleMethod: String?) {
        _singleMethod.update { singleMethod }
    }

    /**
     * Like clientId, this value is never reset by clearState and cannot be set back to null
     * through this method.
     */
    fun setDefaultCountryIso3Code(countryIso3Code: CountryIso3Code) {
        _defaultCountryIso3Code.update { countryIso3Code }
    }

    /**
     * Only modifies an existing TransferFlowState; if none exists the update keeps null and the
     * flag is not recorded, unlike the setters further down that create a new state.
     */
    fun setCurrencyMismatchFound(mismatchFound: Boolean) {
        _transferState.update { it?.copy(currencyMismatchError = mismatchFound) }
    }

    /**
     * Same rule as setCurrencyMismatchFound: without an active TransferFlowState the flag is
     * dropped.
     */
    fun setCardNotAcceptedErrorFound(cardNotAcceptedErrorFound: Boolean) {
        _transferState.update { it?.copy(cardNotAcceptedError = cardNotAcceptedErrorFound) }
    }

    fun setSourceAccounts(sourceAccounts: List<SourceAccountBo>?) {
        _sourceAccounts.update { sourceAccounts }
    }

    /**
     * Also a no-op while transferState is null, which in turn makes increaseBalance and
     * decreaseBalance do nothing.
     */
    fun setSelectedSourceAccount(sourceAccount: SourceAccountBo?) {
        _transferState.update { it?.copy(selectedSourceAccount = sourceAccount) }
    }

    /**
     * Does nothing unless a transfer is active with a selected source account. Otherwise it adds
     * amount to that account's balance, for example 100.00 plus 25.50 gives 125.50, stores the
     * copy as the selection, and then swaps it into sourceAccounts.
     */
    fun increaseBalance(amount: BigDecimal) {
        transferState.value?.selectedSourceAccount?.let { selectedSourceAccount ->
            val newBalance = selectedSourceAccount.balance.add(amount)
            val updateSourceAccount = selectedSourceAccount.copy(balance = newBalance)
            _transferState.update { oldState ->
                oldState?.copy(selectedSourceAccount = updateSourceAccount)
            }

            // Entries are matched by sourceProviderId rather than equality because the stored
            // entry still carries the old balance; every entry with that id is replaced, and a
            // null list stays null.
            _sourceAccounts.update { oldList ->
                val updatedList = oldList?.map {
                    if(it.sourceProviderId == updateSourceAccount.sourceProviderId){
                        updateSourceAccount
                    } else {
                        it
                    }
                }
                updatedList
            }
        }
    }

    /**
     * Mirror of increaseBalance using subtract; there is no floor, so 20.00 minus 30.00 stores
     * -10.00 in both the selection and the matching sourceAccounts entries.
     */
    fun decreaseBalance(amount: BigDecimal) {
        transferState.value?.selectedSourceAccount?.let { selectedSourceAccount ->
            val newBalance = selectedSourceAccount.balance.subtract(amount)
            val updateSourceAccount = selectedSourceAccount.copy(balance = newBalance)
            _transferState.update { oldState ->
                oldState?.copy(selectedSourceAccount = updateSourceAccount)
            }

            _sourceAccounts.update { oldList ->
                val updatedList = oldList?.map {
                    if(it.sourceProviderId == updateSourceAccount.sourceProviderId){
                        updateSourceAccount
                    } else {
                        it
                    }
                }
                updatedList
            }
        }
    }

    fun clearTransferFlowState() {
        _transferState.update { null }
    }

    /**
     * Upsert pattern shared by most setters below: copy the existing state with one field changed,
     * or start a new TransferFlowState with only that field set and every other field at its
     * default.
     */
    fun setExistingTransfer(existingTransfer: TransferDetailsBo) {
        _transferState.update { state ->
            state?.copy(currentTransfer = existingTransfer)
                ?: TransferFlowState(currentTransfer = existingTransfer)
        }
    }

    fun setSelectedTransferQuote(quote: QuoteByMethodBo?) {
        _transferState.update {
            it?.copy(selectedQuote =  quote)
                ?: TransferFlowState(selectedQuote = quote)
        }
    }

    fun setHasUserSelectedSubdivision(hasSelectedSubdivision: Boolean) = _transferState.update {
        it?.copy(hasUserSelectedSubdivision = hasSelectedSubdivision)
            ?: TransferFlowState(hasUserSelectedSubdivision = hasSelectedSubdivision)
    }

    fun setSelectedCountrySubdivisionName(subdivisionName: String?) = _transferState.update {
        it?.copy(selectedCountrySubdivisionName = subdivisionName)
            ?: TransferFlowState(selectedCountrySubdivisionName = subdivisionName)
    }

    /**
     * Resets both subdivision fields together and creates a TransferFlowState if none exists, so
     * after this call transferState is never null.
     */
    fun cleanMoneygramState() = _transferState.update {
        it?.copy(
            hasUserSelectedSubdivision = false,
            selectedCountrySubdivisionName = null
        ) ?: TransferFlowState(
            hasUserSelectedSubdivision = false,
            selectedCountrySubdivisionName = null
        )
    }

    fun setSelectedTransferCorridor(corridor: CorridorBo) {
        _transferState.update {
            it?.copy(selectedCorridor = corridor)
                ?: TransferFlowState(selectedCorridor =  corridor)
        }
    }

    fun setMissingTransferFields(missingFields: List<FieldSet>?) {
        _transferState.update {
            it?.copy(missingTransferFields = missingFields)
                ?: TransferFlowState(missingTransferFields = missingFields)
        }
    }

    fun setAdditionalTransferDetails(additionalFields: List<OutputField>?) {
        _transferState.update {
            it?.copy(additionalTransferDetails = additionalFields)
                ?: TransferFlowState(additionalTransferDetails = additionalFields)
        }
    }

    fun setCashPickupDetails(cashPickupDetails: List<OutputField>?) {
        _transferState.update {
            it?.copy(cashPickupDetails = cashPickupDetails)
                ?: TransferFlowState(cashPickupDetails = cashPickupDetails)
        }
    }

    fun setSelectedSenderAccount(account: SenderAccountBo?) {
        _transferState.update {
            it?.copy(selectedSenderAccount = account)
                ?: TransferFlowState(selectedSenderAccount = account)
        }
    }

    /**
     * Besides storing the selection, a non-null recipient is also upserted into the recipients
     * list so the list carries the same copy; passing null clears only the selection.
     */
    fun setSelectedTransferRecipient(recipientBo: RecipientBo?) {
        _transferState.update {
            it?.copy(selectedRecipientBo = recipientBo)
                ?: TransferFlowState(selectedRecipientBo = recipientBo)
        }
        recipientBo?.let { updateRecipient(it) }
    }

    fun updateRecipient(recipientBo: RecipientBo) {
        // The index is taken from the current list before update runs; a match is replaced in
        // place, keeping list order, and no match appends. With ids [a, b], updating b replaces
        // position 1, while a new c gives [a, b, c].
        val index = recipients.value.indexOfFirst { it.recipientId ==  recipientBo.recipientId }
        with (_recipients) { if(index >= 0) {
                update {
                    val newList = it.toMutableList()
                    newList[index] = recipientBo
                    newList
                }
            } else {
                update {
                    val newList = it.toMutableList()
                    newList.add(recipientBo)
                    newList
                } }
        }
    }

    fun removeRecipient(recipientId: String) {
        // Only the first recipient with this id is found, and remove then drops the first list
        // element equal to it; an unknown id leaves the list untouched.
        val recipientBo = recipients.value.firstOrNull { it.recipientId == recipientId }
        recipientBo?.let { rbo ->
            _recipients.update {
                val newList = it.toMutableList()
                newList.remove(rbo)
                newList
            }
        }
    }

    /**
     * Upserts an account into one recipient's account list and then reinserts that recipient;
     * ignored when recipientId is not in the list.
     */
    fun addRecipientAccount(recipientId: String, account: RecipientAccountBo) {
        val recipientBo = recipients.value.firstOrNull { it.recipientId == recipientId }
        recipientBo?.let { rbo ->
            var accountIndex = -1
            var newAccountList = rbo.recipientAccounts.toMutableList()
            // return@forEachIndexed only ends the current iteration, so the accountIndex == -1
            // check is what keeps the first matching position instead of the last.
            newAccountList.forEachIndexed { index, ra ->
                if (accountIndex == -1 && ra.recipientAccountId == account.recipientAccountId) {
                    accountIndex = index
                    return@forEachIndexed
                }
            }
            // A match at index 0 or above is overwritten in place; -1 means the account id is new
            // and the account is appended to a fresh copy of the recipient's accounts.
            if (accountIndex > -1) {
                newAccountList[accountIndex] = account
            } else {
                newAccountList = rbo.recipientAccounts.toMutableList()
                newAccountList.add(account)
            }

            val updatedRecipientBo =
                rbo.copy(recipientAccounts = newAccountList.toList())

            // Removing by id and appending moves the updated recipient to the end, so [a, b, c]
            // with b updated becomes [a, c, b]; updateRecipient keeps the position instead.
            _recipients.update {
                val newList = it.toMutableList()
                newList.removeIf { it.recipientId == recipientId }
                newList.add(updatedRecipientBo)
                newList.toList()
            }
        }
    }

    /**
     * Returns the recipient as stored after removal, or null when recipientId is unknown. If
     * accountId matches nothing, the accounts stay the same but the recipient is still moved to
     * the end of the list.
     */
    fun removeRecipientAccount(recipientId: String, accountId: String): RecipientBo? {
        var updatedRecipientBo: RecipientBo? = null
        val recipientBo = recipients.value.firstOrNull { it.recipientId == recipientId }
        recipientBo?.let { rbo ->
            val newAccountList = rbo.recipientAccounts.toMutableList()
            newAccountList.removeIf {
                it.recipientAccountId == accountId
            }
            val newRecipientBo = rbo.copy(recipientAccounts = newAccountList.toList())
            updatedRecipientBo = newRecipientBo
            _recipients.update {
                val newList = it.toMutableList()
                newList.removeIf { it.recipientId == recipientId }
                newList.add(newRecipientBo)
                newList.toList()
            }
        }
        return updatedRecipientBo
    }

    fun setSelectedTransferRecipientAccount(recipientAccountBo: RecipientAccountBo?) {
        // Enforces call order: a non-null account needs a selected recipient already in
        // transferState, otherwise a RuntimeException is thrown before anything changes. Null is
        // always accepted and clears the account, or creates a state holding only null.
        if(recipientAccountBo != null && transferState.value?.selectedRecipientBo == null) {
            throw RuntimeException(
                "You must set a Selected Recipient BEFORE setting a Selected Account.\n" +
                        "Please call setSelectedTransferRecipient first."
            )
        }
        _transferState.update {
            it?.copy(selectedRecipientAccountBo = recipientAccountBo)
                ?: TransferFlowState(selectedRecipientAccountBo = recipientAccountBo)
        }
    }

    fun setRecipientFieldsToFill(recipientFields: List<FieldSet>?) {
        _transferState.update {
            it?.copy(recipientFieldsToFill =  recipientFields)
                ?: TransferFlowState(recipientFieldsToFill = recipientFields)
        }
    }

    fun setSenderDetails(senderDetails: SenderDetailsBo) {
        _loggedSender.update { senderDetails }
    }

    /**
     * Replaces the whole recipients list, unlike updateRecipient and the account helpers, which
     * edit single entries.
     */
    fun setAllSenderRecipients(recipients: List<RecipientBo>) {
        _recipients.update { recipients }
    }

    fun setHomeScreenTexts(texts: HomeScreenContent) {
        _homeScreenTexts.update { texts }
    }

    /**
     * Null clears the error; clearCancellationError below is the shorthand for that.
     */
    fun setCancellationError(rrError: RrError?) {
        _cancellationError.update { rrError }
    }

    fun clearCancellationError() = setCancellationError(null)

    /**
     * Immutable snapshot emitted by globalState. Its field order differs from the combine argument
     * order, so the index casts in the combine lambda map each index to its field by name: index
     * 14 feeds defaultCountryIso3Code and index 7 feeds transferHistory. Only homeScreenContent
     * and cancellationError have defaults.
     */
    data class GlobalState(
        val loggedSender: SenderDetailsBo?,
        val availableCountries: List<CountryBo>,
        val availableDestinationCountries: List<CountryUiModel>,
        val availableCorridors: List<CorridorBo>,
        val recipients: List<RecipientBo>,
        val hasAcceptedPolicies: Boolean,
        val transferState: TransferFlowState?,
        val defaultCountryIso3Code: CountryIso3Code?,
        val transferHistory: List<TransferBo>,
        val cachedTransferId: String?,
        val rsp: String?,
        val singleMethod: String?,
        val sourceAccounts: List<SourceAccountBo>?,
        val clientId: String?,
        val homeScreenContent: HomeScreenContent = HomeScreenContent(),
        val cancellationError: RrError? = null
    )
}
