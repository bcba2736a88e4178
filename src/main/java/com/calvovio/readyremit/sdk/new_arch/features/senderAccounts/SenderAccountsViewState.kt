/*
 * Read-only state of the sender accounts view; defaults mean still loading with no accounts, and a
 * non-null showCardDetails is the account whose details are open.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo

internal data class SenderAccountsViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val availableAccounts: List<SenderAccountBo> = emptyList(),
    val unavailableAccounts: List<SenderAccountBo> = emptyList(),
    val isPreview: Boolean = false,
    val showCardDetails: SenderAccountBo? = null
)
