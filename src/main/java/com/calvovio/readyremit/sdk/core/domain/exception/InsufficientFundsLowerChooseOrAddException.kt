/*
 * Another InsufficientFundsException case with the same two overridden values; a when over the
 * sealed base must handle it.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import java.math.BigDecimal

data class InsufficientFundsLowerChooseOrAddException(
    override val currentBalance: BigDecimal,
    override val requiredAmount: MoneyBo
) : InsufficientFundsException()
