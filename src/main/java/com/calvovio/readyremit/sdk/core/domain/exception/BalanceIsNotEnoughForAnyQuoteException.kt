package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import java.math.BigDecimal

/**
 * Thrown when the current balance does not cover the required amount for any of the quotes.
 */
data class BalanceIsNotEnoughForAnyQuoteException(
    val currentBalance: BigDecimal,
    val requiredAmount: MoneyBo,
    val quotesByMethodWithErrors: List<QuoteByMethodBo>
) : RuntimeException()
