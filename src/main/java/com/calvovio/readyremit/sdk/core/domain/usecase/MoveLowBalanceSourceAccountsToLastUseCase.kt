/*
 * Moves source accounts whose balance is below the minimum after all the others; a null list gives
 * null.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import java.math.BigDecimal
import javax.inject.Inject

class MoveLowBalanceSourceAccountsToLastUseCase @Inject constructor() {
    operator fun invoke(
        accounts: List<SourceAccountBo>?,
        minimumBalance: BigDecimal
    ): List<SourceAccountBo>? {
        // The stable sort keeps each group's input order, so balances 5, 50, 2, 80 with minimum 10
        // give 50, 80, 5, 2.
        return accounts?.sortedWith { a1, a2 ->
            val a1IsLowBalance = a1.balance < minimumBalance
            val a2IsLowBalance = a2.balance < minimumBalance
            when {
                a1IsLowBalance && !a2IsLowBalance -> 1
                !a1IsLowBalance && a2IsLowBalance -> -1
                else -> 0
            }
        }
    }
}
