/*
 * Pairs a search top padding in Dp with a flag for pinned search.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.ui.unit.Dp

data class RecipientsSearchBehavior(
    val searchTopPadding: Dp,
    val isSearchPinned: Boolean,
)
