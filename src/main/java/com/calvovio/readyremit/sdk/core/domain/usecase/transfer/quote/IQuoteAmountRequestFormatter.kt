/*
 * Declares how a typed amount string becomes an integer amount for a quote request, given the
 * QuoteBy mode and both currencies.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy

interface IQuoteAmountRequestFormatter {
    fun formatAmountToGetQuote(
        value: String,
        quoteBy: QuoteBy,
        sourceCurrency: CurrencyBo,
        destinationCurrency: CurrencyBo,
    ): Int
}
