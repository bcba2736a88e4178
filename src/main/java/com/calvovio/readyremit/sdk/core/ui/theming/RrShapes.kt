package com.calvovio.readyremit.sdk.core.ui.theming

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The SDK's shapes; inputField follows the host's inputFieldCornerRadius.
 */
@Immutable
data class RrShapes(
    val inputFieldCornerRadius: Dp = 10.dp,
    val inputField: Shape = RoundedCornerShape(inputFieldCornerRadius),
    val small: Shape = RoundedCornerShape(4.dp),
    val large: Shape = RoundedCornerShape(10.dp),
    val circle: Shape = CircleShape,
)
