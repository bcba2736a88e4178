/*
 * Adds the text "Cancel" to an RrButtonScope, with the same body as RrSecondaryButtonLambda10.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

@Composable
internal fun RrButtonScope.RrSecondaryButtonLambda3() {
        text(text = "Cancel")
}
