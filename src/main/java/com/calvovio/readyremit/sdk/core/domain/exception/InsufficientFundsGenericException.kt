/*
 * Generic insufficient-funds case; being a data class, equal balances and amounts give equal
 * instances.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import java.math.BigDecimal

data class InsufficientFundsGenericException(
    override val currentBalance: BigDecimal,
    override val requiredAmount: MoneyBo
) : InsufficientFundsException()
