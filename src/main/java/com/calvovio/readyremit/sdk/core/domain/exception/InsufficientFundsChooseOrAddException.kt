/*
 * Has the same two fields as its sibling subtypes, so callers tell cases apart only by type.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import java.math.BigDecimal

data class InsufficientFundsChooseOrAddException(
    override val currentBalance: BigDecimal,
    override val requiredAmount: MoneyBo
) : InsufficientFundsException()
