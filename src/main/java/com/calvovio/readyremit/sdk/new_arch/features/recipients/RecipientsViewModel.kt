package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredInputFieldsForFieldSets
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get.FetchRecipientsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies.AcceptAllPoliciesUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderDetailsUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferFieldsUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class RecipientsViewModel @Inject constructor(
    private val fetchRecipientsUC: FetchRecipientsUseCase,
    private val fetchSenderDetailsUC: FetchSenderDetailsUseCase,
    private val acceptAllPoliciesUseCase: AcceptAllPoliciesUseCase,
    private val fetchTransferFieldsUC: FetchTransferFieldsUseCase,
    dynamicStringProvider: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper,
    errorMapper: StartTransferErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider
) : ViewModel(), IRRViewModel by RRViewModelDelegate(
    logEventUC,
    errorMapper,
    iAnalyticsProvider
), IDynamicStringViewModel by DynamicStringViewModelDelegate(
    dynamicStringProvider,
    dynamicStringErrorMapper
) {

    /**
     * This is the single source of screen state. All mutations go through update, which makes each
     * read-modify-write atomic.
     */
    private val _sm = MutableStateFlow(RecipientsViewState())
    val state: StateFlow<RecipientsViewState> = _sm.asStateFlow()

    // SharedFlow para navegación con List<FieldSet>
    private val _navigateToNextScreen = MutableSharedFlow<List<FieldSet>>(replay = 0, extraBufferCapacity = 1)
    val navigateToNextScreen: SharedFlow<List<FieldSet>> = _navigateToNextScreen.asSharedFlow()

    /**
     * Initializes the ViewModel with the provided recipients and triggers the fetching of dynamic strings.
     *
     * @param cachedRecipients A list of [RecipientBo] objects to be cached initially. Defaults to an empty list.
     * @param transferMethod destination method
     */
    fun initialize(cachedRecipients: List<RecipientBo>? = emptyList(), transferMethod: String? = null) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        // Calling initialize again starts another full refresh.
        viewModelScope.launch {
            //Dynamic string
                fetchDynamicString(
                    reference = listOf(
                        DynamicStringReference.TERMS_TITLE,
                        DynamicStringReference.TERMS_CHECKBOX
                    )
                )

                // Cached recipients are shown right away, before the network result. A null list
                // becomes empty. The search is reset, so filteredRecipients equals recipients here
                // without calling filter.
                _sm.update {
                    it.copy(
                        recipients = cachedRecipients ?: emptyList(),
                        filteredRecipients = cachedRecipients ?: emptyList(),
                        searchString = ""
                    )
                }
                // refreshRecipients and refreshSenderDetails each launch separately. They return
                // at once, so the two fetches run concurrently and neither waits for the dynamic
                // string call above.
                refreshRecipients(transferMethod = transferMethod)
                refreshSenderDetails()
        }
    }

    /**
     * Refresca la lista de recipients desde el use case y actualiza state.
     */
    fun refreshRecipients(transferMethod: String? = null) {
        viewModelScope.launch {
            // loading is set before the call so the UI can show progress over the cached list.
            // Both outcomes reset it to false.
            _sm.update { it.copy(isLoading = true) }
            fetchRecipientsUC(transferMethod = transferMethod).onSuccess { recipients ->
                _sm.update { it.copy(recipients = recipients, isLoading = false, error = null) }
                logSuccess(Event.RECIPIENT_LIST)
                // Filtering runs after recipients are stored, so the current search text applies
                // to the fresh list. For example, the search "  ana " keeps "Mariana Lopez".
                filter()
            }.onFailure { throwable ->
                val rrError = mapError(throwable)
                logFailure(Event.RECIPIENT_LIST, throwable, rrError)
                _sm.update {
                    it.copy(isLoading = false, error = rrError)
                }
            }
        }
    }

    fun acceptAllPolicies() {
        viewModelScope.launch {
            // On success the terms are marked accepted and any earlier error is cleared. On
            // failure acceptedTerms keeps its previous value.
            acceptAllPoliciesUseCase().onSuccess { _ ->
                logSuccess(Event.ACCEPT_TERM)
                _sm.update { it.copy(policiesAccepted = true, error = null) }
            }.onFailure { throwable ->
                val rrError = mapError(throwable)
                logFailure(Event.ACCEPT_TERM, throwable, rrError)
                _sm.update {
                    it.copy(error = rrError)
                }
            }
        }
    }

    /**
     * Refresca los datos del remisor (sender) desde el use case y actualiza state.
     */
    private fun refreshSenderDetails() {
        // This runs in its own coroutine alongside the recipients fetch. A failure here may finish
        // first and clear loading, so loading can read false while the other request is still
        // pending. Whichever fails last sets error; a later recipients success sets it back to null.
        viewModelScope.launch {
            fetchSenderDetailsUC().onSuccess { senderDetails ->
                _sm.update { it.copy(senderDetails = senderDetails) }

            }.onFailure { throwable ->
                _sm.update { it.copy(isLoading = false, error = mapError(throwable)) }
            }
        }
    }

    private fun filter() {
        // This reads state.value outside update, so a search change that lands between the read
        // and the write can be overwritten by a filter built from older text. Callers on the main
        // thread run these steps in order.
        val filtered = filterRecipients(state.value.searchString, state.value.recipients)
        _sm.update { it.copy(filteredRecipients = filtered) }
    }

    /**
     * Filters the list of recipients based on the provided search string.
     * The search is case-insensitive and trims the search string before matching.
     *
     * @param searchString The string to search for in recipient names.
     * @param recipients The list of recipients to filter.
     * @return A list of recipients whose names contain the search string.
     */
    private fun filterRecipients(searchString: String, recipients: List<RecipientBo>): List<RecipientBo> {
        // An empty or all-whitespace search matches every recipient, because every string contains
        // the empty string.
        return recipients.filter { recipient ->
            recipient.fullLegalName.contains(searchString.trim(), ignoreCase = true)
        }
    }

    /**
     * The raw text is stored untrimmed; trimming happens only when matching.
     */
    fun setSearchString(searchString: String) {
        _sm.update { it.copy(searchString = searchString) }
        filter()
    }

    /**
     * Fetches the required transfer fields for a given recipient and navigates to the next screen.
     * Updates the ViewModel state to reflect loading and error states during the fetch operation.
     *
     * @param quote The quote containing the transfer route details.
     * @param recipientId The ID of the recipient for whom transfer fields are fetched.
     */
    fun fetchTransferFieldsAndNavigate(quote: QuoteBo, recipientId: String) {
        viewModelScope.launch {
            // A previous error is cleared when a new attempt starts, so an old message does not
            // stay on screen during the request.
            _sm.update { it.copy(isLoading = true, error = null) }

            // The origin country and currency arguments are filled from the quote's destination
            // ISO3 codes, so the fields are fetched for the destination side of the route.
            fetchTransferFieldsUC(
                country = quote.destinationCountryISO3Code.name,
                currency = quote.destinationCurrencyISO3Code.name,
                method = quote.transferMethod.name,
                quoteId = quote.quoteHistoryId,
                recipientId = recipientId
            ).onSuccess { transferFieldsUi ->
                logSuccess(Event.TRANSFER_FIELDS)
                _sm.update {
                    it.copy(
                        isLoading = false,
                        error = null
                    )
                }
                // tryEmit never suspends; with no replay and one extra buffer slot, a second
                // emission before a collector drains the first is dropped. Emissions made while
                // nothing is collecting are also lost, since replay is 0. On this success path
                // loading is cleared as well.
                _navigateToNextScreen.tryEmit(getRequiredInputFieldsForFieldSets(transferFieldsUi))
            }.onFailure { throwable ->
                val rrError = mapError(throwable)
                logFailure(Event.TRANSFER_FIELDS, throwable, rrError)
                _sm.update {
                    it.copy(
                        isLoading = false,
                        error = rrError
                    )
                }
            }
        }
    }

}
