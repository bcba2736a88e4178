/*
 * Builds the runtime color overrides for the transfer-submitted animation, so its strokes follow
 * the current theme rather than the colors stored in the animation file.
 */
package com.calvovio.readyremit.sdk.core.ui.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

// Tints the "check" and "circle" layers with the theme's success color
@Composable
internal fun getTransferSubmittedDynamicProperties(animation: LottieAnimations): LottieDynamicProperties {
    // Converted to an ARGB int because the Lottie color property takes an int, not a Compose
    // Color.
    val successColor = RrTheme.colors.colorSuccess.toArgb()
    // The "**" key path matches every sublayer and shape under each named layer.
    return rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.STROKE_COLOR,
            successColor,
            "check",
            "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.STROKE_COLOR,
            successColor,
            "circle",
            "**",
        )
    )
}
