/*
 * Holds a transfer method together with the title and message shown in its learn-more sheet.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

internal data class LearnMoreSheetUiModel(
    val transferType: TransferMethod,
    val title: String,
    val message: String,
)
