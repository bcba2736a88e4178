package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo

/**
 * Args for constructing a detail block.
 */
data class DetailBlockArgs(
    val title: String? = null,
    val fields: List<DetailField>,
    val total: MoneyBo? = null,
    val country: String? = null,
    val isDimmed: Boolean = false
)
