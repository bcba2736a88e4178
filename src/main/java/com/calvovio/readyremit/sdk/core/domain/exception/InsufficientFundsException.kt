/*
 * Sealed base that makes every insufficient-funds case expose a balance and a required amount.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import java.math.BigDecimal

sealed class InsufficientFundsException : RuntimeException() {
    abstract val currentBalance: BigDecimal
    abstract val requiredAmount: MoneyBo
}
