/*
 * Immutable value that pairs an identifier and label with a MoneyBo amount.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class AdjustmentBo (
    val id: String,
    val label: String,
    val amount: MoneyBo
)
