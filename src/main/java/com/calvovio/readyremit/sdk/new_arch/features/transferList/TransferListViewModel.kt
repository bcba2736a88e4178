/*
 * Builds the transfer list screen state from a list of transfers the caller already holds.
 * initialize filters that list by category, groups it under month labels and publishes the result
 * through a StateManager-backed StateFlow. Until initialize runs, state holds only the defaults.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TransferListViewModel @Inject constructor(
) : ViewModel() {

    private val _sm = StateManager(TransferListViewState(), this)

    val state: StateFlow<TransferListViewState> = _sm.state

    fun initialize(listCategory: TransferListCategory, cachedTransfers: List<TransferBo>? = emptyList()) {
        // A null list counts as empty; PENDING keeps transfers whose isPending() is true, and
        // HISTORY keeps all the rest.
        val filteredTransfers = (cachedTransfers ?: emptyList()).filter {
            when (listCategory) {
                TransferListCategory.PENDING -> it.isPending()
                else -> !it.isPending()
            }
        }
        // The search text is reset and filteredTransfers starts equal to transfers; month groups
        // are built for both categories, though groupByMonth is true only for HISTORY.
        _sm.updateState {
            val groupedTransfers = groupTransfers(filteredTransfers)
            copy(
                selectedCategory = listCategory,
                searchString = "",
                transfers = filteredTransfers,
                groupByMonth = groupByMonth(listCategory),
                filteredTransfers = filteredTransfers,
                groupedTransfers = groupedTransfers,
            )
        }

        // Each call to initialize starts another collector, which runs as long as viewModelScope.
        viewModelScope.launch {
            state.collect {
                if (it.isLoading) {
                    return@collect
                }
                _sm.updateState {
                    copy(isLoading = false)
                }
            }
        }
    }

    private fun groupByMonth(listCategory: TransferListCategory): Boolean = listCategory.name == "HISTORY"

    private fun groupTransfers(transfers: List<TransferBo>): Map<String, List<TransferBo>> {
        // mutableMapOf keeps insertion order, so groups follow the order in which each month's
        // first transfer appears in the input.
        val groupedTransfers = mutableMapOf<String, MutableList<TransferBo>>()
        transfers.forEach { transfer ->
            val date = LocalDate.parse(transfer.createdAt, DateTimeFormatter.ISO_DATE_TIME)
            // The label is the default locale's short month name followed by the four-digit year,
            // so transfers from one calendar month share a key.
            val month = DateTimeFormatter.ofPattern("MMM yyyy").format(date)
            groupedTransfers.getOrPut(month) { mutableListOf() }.add(transfer)
        }
        return groupedTransfers
    }
}
