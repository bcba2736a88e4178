/*
 * Repository contract for loading corridors for a country, optionally narrowed by transfer method
 * and rsp, and for requesting a quote.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo

interface IStartTransferRepository {
    suspend fun fetchCorridors(
        country: String?,
        transferMethod: String? = null,
        rsp: String? = null
    ): Result<List<CorridorBo>>

    /**
     * Result<QuoteBo?> allows a successful call with no quote. Only amount is non-null, as an Int,
     * and the last three arguments default to null.
     */
    suspend fun fetchQuote(
        srcCurrency: String?,
        dstCountry: String?,
        dstCurrency: String?,
        quoteBy: String?,
        amount: Int,
        transferMethod: String?,
        recipientAccountId: String? = null,
        rsp: String? = null,
        dstCountrySubdivisionCode: String? = null
    ): Result<QuoteBo?>
}
