/*
 * Declares a view model that fetches dynamic strings by reference, optionally scoped by quote
 * history or recipient id, and publishes the results through dynamicStringState.
 */
package com.calvovio.readyremit.sdk.core.domain

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import kotlinx.coroutines.flow.StateFlow

interface IDynamicStringViewModel {
    val dynamicStringState: StateFlow<DynamicStringViewModelState>

    suspend fun fetchDynamicString(
        reference: List<DynamicStringReference>,
        quoteHistoryId: String? = null,
        recipientId: String? = null,
    )

    /**
     * Unlike fetchDynamicString, this takes one reference and returns its DynamicStringBo directly
     * to the caller.
     */
    suspend fun fetchAndGetDynamicString(
        reference: DynamicStringReference,
        quoteHistoryId: String? = null,
        recipientId: String? = null,
    ): DynamicStringBo

    suspend fun retry()

    fun clearContextualStringsCache()
}
