/*
 * Marks each quote whose total cost exceeds the balance with an insufficient-funds error, choosing
 * the error kind from the send amount and the other source accounts. Quotes that already carry an
 * error pass through untouched and are not counted as short. The call fails outright only when
 * every quote is short and there are no source accounts to switch to. A null balance skips the
 * check and returns the quotes as given.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.exception.BalanceIsNotEnoughForAnyQuoteException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsAddMoneyOnlyException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsChooseOrAddException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerChooseOrAddException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsLowerOrAddException
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

internal class BalanceCheckWithQuotesUseCase @Inject constructor() {

    /**
     * One threshold serves two checks: it is compared with the send amount and with each account
     * balance.
     */
    private val MIN_AMOUNT_TO_TRANSFER = SourceAccountBo.minimumBalance

    fun execute(
        sendAmount: BigDecimal,
        quotesByMethod: List<QuoteByMethodBo>,
        sourceAccounts: List<SourceAccountBo>?,
        balanceValue: BigDecimal?
    ): Result<List<QuoteByMethodBo>> {
        if (balanceValue == null) {
            return Result.success(quotesByMethod)
        }

        // Balance expressed in minor units to compare with the quotes' total cost values
        val balance = balanceValue.setScale(2, RoundingMode.HALF_EVEN).toPlainString()
            .replace(".", "").toInt()
        // Because it starts at Int.MAX_VALUE, the first short quote always replaces it; it keeps
        // that value only when no quote is short.
        var minimumCost = MoneyBo(Int.MAX_VALUE)
        var notEnoughFundsCount = 0
        val result = quotesByMethod.map {
            if (it.error != null)
                it
            else {
                // The balance is in minor units here: 12.345 rounds half-even to 12.34 and becomes
                // 1234. A quote without a cost compares as 0. Balances too large for Int make the
                // earlier toInt conversion throw.
                if (balance < (it.quote?.totalCost?.value ?: 0)) {
                    notEnoughFundsCount += 1
                    if (it.quote?.totalCost?.value!! < minimumCost.value)
                        minimumCost = it.quote.totalCost
                    val isGreater = sendAmount > MIN_AMOUNT_TO_TRANSFER
                    // The check does not exclude the current account, so any account in a list of
                    // two or more can satisfy it.
                    val isAnotherAccountWithEnoughFunds = sourceAccounts?.size?.run {
                        this > 1 && sourceAccounts.any { account ->
                            account.balance >= MIN_AMOUNT_TO_TRANSFER
                        }
                    } == true
                    // "Lower" variants apply when the send amount is above the threshold. "Choose"
                    // variants apply when another account qualifies. With neither, only adding
                    // money is offered.
                    val exception: InsufficientFundsException = when {
                        !isGreater && !isAnotherAccountWithEnoughFunds ->
                            InsufficientFundsAddMoneyOnlyException(balanceValue, it.quote.totalCost)
                        !isGreater -> InsufficientFundsChooseOrAddException(
                            balanceValue,
                            it.quote.totalCost
                        )
                        !isAnotherAccountWithEnoughFunds -> InsufficientFundsLowerOrAddException(
                            balanceValue,
                            it.quote.totalCost
                        )
                        else -> InsufficientFundsLowerChooseOrAddException(
                            balanceValue,
                            it.quote.totalCost
                        )
                    }
                    it.copy(error = RrError(reason = exception))
                } else
                    it

            }
        }
        // An empty quote list with no accounts also satisfies 0 == 0 and fails, reporting
        // minimumCost still at Int.MAX_VALUE.
        if (notEnoughFundsCount == quotesByMethod.size && sourceAccounts.isNullOrEmpty())
            return Result.failure(
                BalanceIsNotEnoughForAnyQuoteException(balanceValue, minimumCost, result)
            )
        else
            return Result.success(result)
    }

}
