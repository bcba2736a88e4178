/*
 * Checks whether one quote's total cost fits within the given balance, returning the quote
 * unchanged on success or an InsufficientFundsGenericException carrying both amounts.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsGenericException
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import java.math.BigDecimal
import javax.inject.Inject

class BalanceCheckOnQuoteUseCase @Inject constructor() {

    fun execute(quote: QuoteBo, balanceValue: BigDecimal): Result<QuoteBo> {
        // A balance exactly equal to the total cost passes.
        return if (balanceValue >= quote.totalCost.bigDecimal())
            Result.success(quote)
        else
            Result.failure(InsufficientFundsGenericException(balanceValue, quote.totalCost))
    }

}
