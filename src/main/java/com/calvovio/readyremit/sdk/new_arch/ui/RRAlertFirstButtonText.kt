/*
 * Labels the first alert button by passing its RRAlertButton title to the scope's text; the
 * button's action is not read here.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

@Composable
@SuppressWarnings("UndocumentedPublicFunction")
internal fun RrButtonScope.RRAlertFirstButtonText(button: RRAlertButton) {
    text(button.title)
}
