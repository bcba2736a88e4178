/*
 * Adds the text "Cancel" inside an RrButtonScope, for use as a secondary button's content.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

@Composable
internal fun RrButtonScope.RrSecondaryButtonLambda10() {
    text(text = "Cancel")
}
