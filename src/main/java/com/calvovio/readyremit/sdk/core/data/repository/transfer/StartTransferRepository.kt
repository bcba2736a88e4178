/*
 * Fetches corridors and quotes from the remote API for starting a transfer, and converts them to
 * domain models. Each method moves its call onto the I/O dispatcher from the injected provider and
 * maps the response with toBo. It returns either a success or the caught Exception as a Result, so
 * callers handle errors without try/catch.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class StartTransferRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
) : IStartTransferRepository {
    /**
     * Null filters pass through to getCorridors unchanged. If the API returns an empty list, the
     * result is a successful empty list.
     */
    override suspend fun fetchCorridors(
        country: String?,
        transferMethod: String?,
        rsp: String?
    ): Result<List<CorridorBo>> = withContext(dispatcher.io()) {
        try {
            Result.success(
                api.getCorridors(
                    iso = country,
                    transferMethod = transferMethod,
                    rsp = rsp
                ).map { it.toBo() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchQuote(
        srcCurrency: String?,
        dstCountry: String?,
        dstCurrency: String?,
        quoteBy: String?,
        amount: Int,
        transferMethod: String?,
        recipientAccountId: String?,
        rsp: String?,
        dstCountrySubdivisionCode: String?
    ): Result<QuoteBo> = withContext(dispatcher.io()) {
        try {
            Result.success(
                api.getQuote(
                    srcCurrency,
                    dstCountry,
                    dstCurrency,
                    quoteBy,
                    amount,
                    transferMethod,
                    recipientAccountId,
                    rsp,
                    dstCountrySubdivisionCode
                ).toBo()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
