/*
 * Pairs a transfer method and QuoteBy with a nullable quote, a nullable RrError and an optional
 * request id.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy

data class QuoteByMethodBo(
    val method: TransferMethod,
    val quote: QuoteBo?,
    val quoteBy: QuoteBy,
    val error: RrError?,
    val requestId: String? = null
)
