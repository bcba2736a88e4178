/*
 * Caches server texts in two maps, static ones keyed by reference and contextual ones keyed by
 * reference plus quote and recipient ids, and mirrors the fetched texts into a StateFlow for the
 * UI. fetch calls the use case, stores each text under the right key, merges it into
 * dynamicStrings by reference and passes the references on to a pending error of the same context;
 * a failure replaces the error with the references that were asked for. get reads the caches
 * synchronously in a fixed fallback order, and retry repeats the last failed request.
 */
package com.calvovio.readyremit.sdk.core.ui.managers

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.error.DynamicStringError
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.FetchDynamicStringUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the server's texts (disclosures) by reference: the static ones, fetched without context,
 * and the ones fetched for a quote or recipient, which clearContextualCache drops. A failed fetch
 * is kept in [error] until retry fetches its references again.
 */
internal class DynamicStringManager(
    private val fetchDynamicStringUseCase: FetchDynamicStringUseCase,
) : IDynamicStringProvider {

    private val staticStrings = mutableMapOf<DynamicStringReference, DynamicStringBo>()
    /**
     * The key holds the quote and recipient ids, so the same reference fetched for two quotes
     * keeps two entries.
     */
    private val contextualStrings = mutableMapOf<Triple<DynamicStringReference, String?, String?>, DynamicStringBo>()

    private val _dynamicStrings = MutableStateFlow<Map<DynamicStringReference, DynamicStringBo>>(emptyMap())
    override val dynamicStrings: StateFlow<Map<DynamicStringReference, DynamicStringBo>> = _dynamicStrings.asStateFlow()

    /**
     * It starts with no failed references and null ids, so retry does nothing until a fetch fails.
     */
    private val _error = MutableStateFlow(DynamicStringError(emptyList(), null, null, Throwable()))
    override val error: StateFlow<DynamicStringError> = _error.asStateFlow()

    override suspend fun fetchStatic() {
        fetch(references = DynamicStringReference.static())
    }

    override suspend fun fetch(
        quoteHistoryId: String?,
        recipientId: String?,
        references: List<DynamicStringReference>
    ) {
        fetchDynamicStringUseCase(quoteHistoryId, recipientId, references)
            .onSuccess { strings ->
                val contextual = quoteHistoryId != null || recipientId != null
                synchronized(this) {
                    strings.forEach {
                        if (contextual) {
                            contextualStrings[Triple(it.reference, quoteHistoryId, recipientId)] = it
                        } else {
                            staticStrings[it.reference] = it
                        }
                    }
                }
                // The published map is keyed by reference only, so the latest fetch of a reference
                // replaces the earlier one, whatever its context.
                _dynamicStrings.update { current -> current + strings.associateBy { it.reference } }
                val pending = _error.value
                // Only an error recorded for the same quote and recipient ids is passed to
                // resolve; an error from another context stays as it is.
                if (pending.quoteHistoryId == quoteHistoryId && pending.recipientId == recipientId) {
                    pending.resolve(strings.map { it.reference } + references)
                    _error.value = pending.copy()
                }
            }
            .onFailure {
                // Only the newest failure is kept; it replaces any earlier pending error.
                _error.value = DynamicStringError(references, quoteHistoryId, recipientId, it)
            }
    }

    override fun get(
        reference: DynamicStringReference,
        quoteHistoryId: String?,
        recipientId: String?
    ): DynamicStringBo = synchronized(this) {
        // The fallback order is the exact contextual entry, then the static entry, then the
        // published map only for a request without context, and otherwise an empty-text
        // placeholder; get(ref, "q1", null) with only a static entry returns that static entry.
        contextualStrings[Triple(reference, quoteHistoryId, recipientId)]
            ?: staticStrings[reference]
            ?: _dynamicStrings.value[reference]?.takeIf { quoteHistoryId == null && recipientId == null }
            ?: DynamicStringBo(id = "", reference = reference, text = "")
    }

    override fun clearContextualCache() {
        synchronized(this) {
            contextualStrings.clear()
        }
        // Rebuilds the published map from the static cache, which removes every contextual text
        // from it.
        _dynamicStrings.value = staticStrings.toMap()
    }

    override suspend fun retry() {
        val pending = _error.value
        // When nothing has failed, no request is made.
        if (pending.failed.isEmpty()) return
        fetch(pending.quoteHistoryId, pending.recipientId, pending.failed)
    }
}
