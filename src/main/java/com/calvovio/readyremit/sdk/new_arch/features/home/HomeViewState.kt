/*
 * Holds the home screen state as one immutable snapshot; defaults start in loading with policies
 * unaccepted, zero counts, empty lists and no error.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import com.calvovio.readyremit.sdk.core.domain.model.TransferBo

internal data class HomeViewState(
    val policiesAccepted: Boolean = false,
    val pendingTransfersCount: Int = 0,
    val transferHistoryCount: Int = 0,
    val homeMenuItems: ArrayList<HomeViewMenuItem> = arrayListOf(),
    val transferList: List<TransferBo> = listOf(),
    val isLoading: Boolean = true,
    val error: String? = null
)
