/*
 * Puts RrSecondaryButtonLambda12's arrow into the scope's icon call, with "Continue" passed as the
 * description.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

@Composable
internal fun RrButtonScope.RrSecondaryButtonLambda13() {
    icon(content = { RrSecondaryButtonLambda12() }, description = "Continue")
}
