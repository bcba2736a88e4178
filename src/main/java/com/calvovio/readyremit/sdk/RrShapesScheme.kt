package com.calvovio.readyremit.sdk

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Provide a RrShapesScheme to customize the SDK shapes & corner radius
 *
 * @param inputFieldCornerRadius The radius to be applied to input fields. Defaults to 10.dp.
 */
data class RrShapesScheme(
  val inputFieldCornerRadius: Dp = 10.0.dp,
)
