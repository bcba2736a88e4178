/*
 * Button content that passes the Call icon from RrGhostButtonLambda13 and the string "Skip" to the
 * scope's icon call.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal val RrGhostButtonLambda14: @Composable RrButtonScope.() -> Unit = {
    icon(RrGhostButtonLambda13, "Skip")
}
