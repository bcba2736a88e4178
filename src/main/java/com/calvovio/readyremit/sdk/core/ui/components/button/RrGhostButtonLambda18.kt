/*
 * Button content that sets the label "Skip" through the scope's text call; RrGhostButtonLambda19
 * uses it.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal val RrGhostButtonLambda18: @Composable RrButtonScope.() -> Unit = {
    text("Skip")
}
