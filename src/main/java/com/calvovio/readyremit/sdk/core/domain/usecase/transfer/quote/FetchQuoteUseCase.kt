/*
 * Fetches a quote for one destination and transfer method, always priced from USD with 2 decimal
 * places, and returns it as a one-element list or as a failure. invoke stores the caller's
 * corridors in a field. fetchQuote then reads that field to find the destination currency used to
 * format the amount, so fetchQuote relies on invoke setting it first. Missing corridors,
 * repository errors and unusable responses all end up as Result.failure rather than propagating.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.exception.CurrencyNotSupportedByCorridorException
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import javax.inject.Inject

class FetchQuoteUseCase @Inject constructor(private val repository: IStartTransferRepository) :
    IQuoteAmountRequestFormatter {

    /**
     * Overwritten on every invoke, including with null; a null value makes the corridor lookup
     * find nothing.
     */
    private var availableCorridors: List<CorridorBo>? = null
    private val quoteAmountRequestFormatter = QuoteAmountRequestFormatter()

    suspend operator fun invoke(
        by: QuoteBy,
        amount: String,
        dstCountry: String,
        dstCurrency: String,
        method: String,
        recipientAccountId: String? = null,
        availableCorridors: List<CorridorBo>? = null,
        rsp: String,
        dstCountrySubdivisionCode: String? = null
    ): Result<List<QuoteByMethodBo>> {
        this.availableCorridors = availableCorridors
        return try {
            fetchQuote(
                dstCountry,
                dstCurrency,
                by,
                amount,
                method,
                recipientAccountId,
                rsp,
                dstCountrySubdivisionCode
            ).map { listOf(it) }
        } catch (e: Exception) {
            // Among other errors, this catches the CurrencyNotSupportedByCorridorException thrown
            // while the request arguments are built.
            Result.failure(e)
        }
    }

    private suspend fun fetchQuote(
        dstCountry: String,
        dstCurrency: String,
        by: QuoteBy,
        amount: String,
        method: String,
        recipientAccountId: String? = null,
        rsp: String? = null,
        dstCountrySubdivisionCode: String?
    ): Result<QuoteByMethodBo> {
        // A corridor matches only when the country code, one of its currencies and the method name
        // all equal the request; the first match wins.
        val corridor = availableCorridors?.firstOrNull {
            it.destinationCountry.iso3Code == dstCountry
                    && it.destinationCurrency.any { b -> b.iso3Code == dstCurrency }
                    && it.transferMethod.name == method
        }
        // The currency lookup inside the amount argument runs before the repository call. An
        // unmatched corridor or currency therefore throws and no request is made. Repository
        // failures become a QuoteByMethodBo holding the error instead of a quote.
        val quoteForMethod = repository.fetchQuote(
            srcCurrency = "USD",
            dstCountry = dstCountry,
            dstCurrency = dstCurrency,
            quoteBy = by.name,
            amount = formatAmountToGetQuote(
                amount,
                by,
                CurrencyBo(iso3Code = "USD", decimalPlaces = 2),
                corridor?.destinationCurrency?.firstOrNull { it.iso3Code == dstCurrency }
                    ?: throw CurrencyNotSupportedByCorridorException()
            ),
            transferMethod = method,
            recipientAccountId = recipientAccountId,
            rsp = rsp,
            dstCountrySubdivisionCode = dstCountrySubdivisionCode
        ).mapCatching { response ->
            QuoteByMethodBo(
                method = TransferMethod.find(method),
                quote = response,
                quoteBy = by,
                error = null,
                requestId = ReadyRemit.requestIdValue
            )
        }.getOrElse { error ->
            QuoteByMethodBo(
                method = TransferMethod.find(method),
                quote = null,
                quoteBy = by,
                requestId = ReadyRemit.requestIdValue,
                error = RrError(reason = error)
            )
        }

        // A result counts only with no error, a non-null quote and a known method. A method that
        // maps to UNKNOWN has a null error and fails with a bare Throwable.
        return kotlin.runCatching {
            if (quoteForMethod.error == null && quoteForMethod.quote != null && quoteForMethod.method != TransferMethod.UNKNOWN) {
                quoteForMethod
            } else {
                throw (quoteForMethod.error?.reason ?: Throwable())

            }
        }

    }

    /**
     * Delegates to the private formatter instance; the Int it returns is the amount sent to the
     * repository.
     */
    override fun formatAmountToGetQuote(
        value: String,
        quoteBy: QuoteBy,
        sourceCurrency: CurrencyBo,
        destinationCurrency: CurrencyBo
    ): Int = quoteAmountRequestFormatter.formatAmountToGetQuote(
        value,
        quoteBy,
        sourceCurrency,
        destinationCurrency
    )

}
