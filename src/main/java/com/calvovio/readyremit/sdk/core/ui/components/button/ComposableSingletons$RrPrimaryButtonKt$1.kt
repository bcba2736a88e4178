/*
 * Supplies button content that, when invoked on a button scope, passes the fixed label "Continue"
 * to that scope's text function.
 */
package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object `ComposableSingletons$RrPrimaryButtonKt$1` : @Composable RrButtonScope.() -> Unit {
    @Composable
    override fun invoke(scope: RrButtonScope) {
        scope.text("Continue")
    }
}
