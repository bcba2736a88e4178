/*
 * Keeps a map of dynamic strings by reference, filled after each fetch through the injected
 * provider, and exposes it joined with the provider's error as one state flow. Callers run
 * fetchDynamicString or fetchAndGetDynamicString, which first ask the provider to fetch and then
 * read each reference back into the private map. dynamicStringState rebuilds its value whenever
 * that map or the provider error changes. Retry and clearing the contextual cache pass straight to
 * the provider.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class DynamicStringViewModelDelegate @Inject constructor(
    private val iDynamicStringProvider: IDynamicStringProvider,
    private val errorMapper: DynamicStringErrorMapper,
) : ViewModel(),
    IDynamicStringViewModel {

    /**
     * Holds only the fetched strings; its error field is left at null, because the combine below
     * sets the error.
     */
    private val _state = MutableStateFlow(DynamicStringViewModelState())

    /**
     * Each emission copies the current map state and sets its error from the provider, mapped
     * through errorMapper, so a null provider error yields a null error. With
     * WhileSubscribed(5_000), the upstream stays active for 5,000 ms after the last collector
     * leaves before it stops.
     */
    override val dynamicStringState: StateFlow<DynamicStringViewModelState> =
        combine(
            _state,
            iDynamicStringProvider.error,
        ) { state, error ->
            state.copy(
                error = error?.let { errorMapper.map(it.error) },
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = DynamicStringViewModelState(),
        )

    override suspend fun fetchDynamicString(
        reference: List<DynamicStringReference>,
        quoteHistoryId: String?,
        recipientId: String?,
    ) {
        // The fetch must finish before the get calls below, which read what it stored, so the same
        // quoteHistoryId and recipientId are passed to both.
        iDynamicStringProvider.fetch(
            quoteHistoryId = quoteHistoryId,
            recipientId = recipientId,
            references = reference,
        )
        // Update the state with all the fetched strings to be able to get them from the state flow
        for (ref in reference) {
            val dynamicString = iDynamicStringProvider.get(
                ref,
                quoteHistoryId = quoteHistoryId,
                recipientId = recipientId,
            )
            // The provider answers every reference, with an empty text for one it holds no string
            // for, so each reference gets an entry.
            if (dynamicString != null) {
                // update applies the copy atomically, so concurrent fetches that add other
                // references keep each other's entries; an existing entry for the same reference
                // is replaced.
                _state.update { current ->
                    current.copy(strings = current.strings + (ref to dynamicString))
                }
            }
        }
    }

    /**
     * Same as fetchDynamicString for a single reference, but also returns the value, whose text is
     * empty when the provider has none.
     */
    override suspend fun fetchAndGetDynamicString(
        reference: DynamicStringReference,
        quoteHistoryId: String?,
        recipientId: String?,
    ): DynamicStringBo {
        // Fetches only this one reference, then reads it back with the same ids.
        iDynamicStringProvider.fetch(
            quoteHistoryId = quoteHistoryId,
            recipientId = recipientId,
            references = listOf(reference),
        )
        val result = iDynamicStringProvider.get(
            reference = reference,
            quoteHistoryId = quoteHistoryId,
            recipientId = recipientId,
        )
        if (result != null) {
            // The value is stored in the state as well as returned, so collectors of
            // dynamicStringState see it too.
            _state.update { current ->
                current.copy(strings = current.strings + (reference to result))
            }
        }
        return result
    }

    override suspend fun retry() {
        iDynamicStringProvider.retry()
    }

    override fun clearContextualStringsCache() {
        iDynamicStringProvider.clearContextualCache()
    }
}
