/*
 * Internal contract for display strings keyed by DynamicStringReference, published as a StateFlow
 * map next to a StateFlow error. Loading suspends, while get reads synchronously and returns a
 * non-null DynamicStringBo.
 */
package com.calvovio.readyremit.sdk.core.domain.providers

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.error.DynamicStringError
import kotlinx.coroutines.flow.StateFlow

internal interface IDynamicStringProvider {

    val dynamicStrings: StateFlow<Map<DynamicStringReference, DynamicStringBo>>
    val error: StateFlow<DynamicStringError>

    suspend fun fetchStatic()

    /**
     * references has no default, so callers that skip the optional IDs must pass it as a named
     * argument.
     */
    suspend fun fetch(
        quoteHistoryId: String? = null,
        recipientId: String? = null,
        references: List<DynamicStringReference>
    )

    /**
     * quoteHistoryId and recipientId default to null, so callers without that context can leave
     * them out.
     */
    fun get(
        reference: DynamicStringReference,
        quoteHistoryId: String? = null,
        recipientId: String? = null
    ): DynamicStringBo

    fun clearContextualCache()

    suspend fun retry()
}
