/*
 * Maps the API Adjustment to AdjustmentBo, copying id and label and converting amount with toBo().
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.AdjustmentBo

internal fun Adjustment.toBo(): AdjustmentBo =
    AdjustmentBo(
        id = id,
        label = label,
        amount = amount.toBo()
    )
