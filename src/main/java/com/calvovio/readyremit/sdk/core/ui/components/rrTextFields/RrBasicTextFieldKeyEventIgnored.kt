/*
 * Key handler that never consumes an event: it always returns false, so the event propagates.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.ui.input.key.KeyEvent

internal object RrBasicTextFieldKeyEventIgnored : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean = false
}
