/*
 * Unwraps the Compose key event to its native Android event and reports it as not handled, leaving
 * normal key processing in place.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.ui.input.key.KeyEvent

internal object RrBasicTextFieldKeyHandler10 : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        return handleKeyEvent(event.nativeKeyEvent)
    }

    private fun handleKeyEvent(event: android.view.KeyEvent): Boolean {
        return false
    }
}
