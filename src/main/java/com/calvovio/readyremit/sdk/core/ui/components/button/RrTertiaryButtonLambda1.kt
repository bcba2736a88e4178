/*
 * Supplies RrButtonScope content that draws only a "Learn More" text label, with no arrow.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal val `RrTertiaryButtonLambda1`: @Composable (RrButtonScope.() -> Unit) = { 
    text("Learn More")
}
