package com.calvovio.readyremit.sdk.core.ui.theming

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The SDK's fixed sizes: the height of buttons and input fields.
 */
@Immutable
data class RrSizes(
    val controlHeight: Dp,
)
