/*
 * Immutable snapshot of the transfer list screen: the loading and error flags IViewState requires,
 * the chosen category, the search text, the full and filtered transfer lists, and the transfers
 * grouped under month labels.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class TransferListViewState(
    override val isLoading: Boolean = false,
    override val error: String? = null,
    val selectedCategory: TransferListCategory = TransferListCategory.HISTORY,
    val searchString: String = "",
    val transfers: List<TransferBo> = emptyList(),
    val groupByMonth: Boolean = false,
    val filteredTransfers: List<TransferBo> = emptyList(),
    val groupedTransfers: Map<String, List<TransferBo>> = emptyMap(),
) : IViewState
