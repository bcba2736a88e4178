/*
 * Labels the second alert button the same way, passing its RRAlertButton title to the scope's text
 * without reading the action.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

@Composable
@SuppressWarnings("UndocumentedPublicFunction")
internal fun RrButtonScope.RRAlertSecondButtonText(button: RRAlertButton) {
    text(button.title)
}
