/*
 * Screen state for a changed quote. The quote stays null until ChangedQuoteViewModel.initialize
 * copies one in.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote

import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo

data class ChangedQuoteViewState(
    val quote: QuoteByMethodBo? = null
)
