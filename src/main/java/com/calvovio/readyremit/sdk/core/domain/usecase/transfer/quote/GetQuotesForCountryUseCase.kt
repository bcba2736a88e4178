/*
 * Fetches transfer quotes for one destination country, with one concurrent request per
 * transfer-method corridor. invoke narrows the given corridors to that country, expands them
 * through calculateCountriesFromCorridors, and caches the result until the country changes.
 * fetchQuotesByMethod then queries the repository for each cached corridor, or only the requested
 * method, inside a supervisor scope. Every outcome, success or failure, becomes a QuoteByMethodBo,
 * and the call fails only when no quote at all came back.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.orGenericThrowable
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

@Suppress("MagicNumber", "ReturnCount")
class GetQuotesForCountryUseCase @Inject constructor(
  internal val repository: IStartTransferRepository,
  private val calculateCountriesFromCorridors: CalculateCountriesFromCorridors,
) : IQuoteAmountRequestFormatter by QuoteAmountRequestFormatter() {
  /**
   * Holds state between calls. If no corridor matches the country, it stays empty and is rebuilt
   * on every call.
   */
  private var corridorsCache: List<CorridorBo> = emptyList()

  @Suppress("LongParameterList", "ComplexCondition")
  suspend operator fun invoke(
    by: QuoteBy,
    amount: String,
    dstCountry: String,
    availableCorridors: List<CorridorBo>,
    srcCurrency: String = "USD",
    dstCurrency: String? = null,
    rsp: String?,
    method: String?,
    dstCountrySubdivisionCode: String? = null,
  ): Result<List<QuoteByMethodBo>> {

    // The check looks only at the first cached entry. A different availableCorridors list for the
    // same country is therefore ignored while the cache is non-empty.
    if (corridorsCache.firstOrNull()?.destinationCountry?.iso3Code != dstCountry) {
      // We need to recalculate the corridors cache if the destination country has changed
      corridorsCache = availableCorridors
        .filter { it.destinationCountry.iso3Code == dstCountry }
        .let {
          calculateCountriesFromCorridors.execute(it)
        }.flatMap { it.corridors }
    }

    return fetchQuotesByMethod(
      srcCurrency = srcCurrency,
      dstCurrency = dstCurrency,
      dstCountry = dstCountry,
      by = by,
      amount = amount,
      availableCorridors = corridorsCache,
      rsp = rsp,
      method = method,
      dstCountrySubdivisionCode = dstCountrySubdivisionCode,
    )
  }

  @Suppress("LongParameterList")
  private suspend fun fetchQuotesByMethod(
    srcCurrency: String,
    dstCurrency: String? = null,
    dstCountry: String,
    by: QuoteBy,
    amount: String,
    availableCorridors: List<CorridorBo>,
    recipientAccountId: String? = null,
    rsp: String? = null,
    method: String? = null,
    dstCountrySubdivisionCode: String?,
  ): Result<List<QuoteByMethodBo>> {
    val deferredQuoteByMethods = supervisorScope {
      // A null method keeps every corridor. Otherwise the match is on the enum name, so
      // "BANK_ACCOUNT" style strings are expected.
      availableCorridors
        .filter { method == null || it.transferMethod.name == method }
        .map { corridor ->
          async {
            // Repository failures and exceptions from first() on empty currency lists are caught
            // here. They become an error entry for that method, so one bad corridor does not
            // cancel the others.
            runCatching {
              // An explicit dstCurrency overrides the corridor's first destination currency. The
              // amount is always formatted with the corridor's first currencies.
              repository.fetchQuote(
                srcCurrency,
                dstCountry,
                dstCurrency ?: corridor.destinationCurrency.first().iso3Code,
                by.name,
                formatAmountToGetQuote(
                  value = amount,
                  quoteBy = by,
                  sourceCurrency = corridor.sourceCurrency.first(),
                  destinationCurrency = corridor.destinationCurrency.first(),
                ),
                corridor.transferMethod.name,
                recipientAccountId,
                rsp,
                dstCountrySubdivisionCode,
              ).getOrThrow()
            }.mapCatching { QuoteByMethodBo(corridor.transferMethod, it, by, null, ReadyRemit.requestIdValue) }
              .getOrElse { error ->
                QuoteByMethodBo(
                  corridor.transferMethod,
                  null,
                  by,
                  error = RrError(reason = error),
                  ReadyRemit.requestIdValue,
                )
              }
          }
        }
    }

    // false sorts before true, so quoted entries come first and stable sorting keeps the original
    // order within each group. For example, [failed A, ok B, failed C] becomes [B, A, C].
    val quoteByMethods = deferredQuoteByMethods.awaitAll().sortedWith { a, b -> (a.quote == null).compareTo(b.quote == null) }
      .filter { it.method != TransferMethod.UNKNOWN }

    return if (quoteByMethods.any { it.quote != null }) {
      Result.success(quoteByMethods)
    } else {
      // After sorting, the first entry is the earliest failure. If the list is empty, the null
      // reason is handed to orGenericThrowable.
      val error = quoteByMethods.firstOrNull()?.error?.reason
      Result.failure(error.orGenericThrowable())
    }
  }
}
