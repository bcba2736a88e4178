/*
 * Button-scope content whose only step hands the fixed string "Continue" to the receiving scope's
 * text function, producing the button label.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object `ComposableSingletons$RrPrimaryButtonKt$11` : @Composable RrButtonScope.() -> Unit {
    @Composable
    override fun invoke(scope: RrButtonScope) {
        scope.text("Continue")
    }
}
