/*
 * Exposes the balance and required amount as one InsufficientFundsException case; equality
 * compares both values.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import java.math.BigDecimal

data class InsufficientFundsAddMoneyOnlyException(
    override val currentBalance: BigDecimal,
    override val requiredAmount: MoneyBo
) : InsufficientFundsException()
