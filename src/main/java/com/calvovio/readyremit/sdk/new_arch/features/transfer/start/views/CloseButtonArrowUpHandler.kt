/*
 * Reports whether a key event is an Up-arrow press made while the close button has focus, reading
 * that focus flag from shared Compose state on each call.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

@VisibleForTesting
@OptIn(ExperimentalComposeUiApi::class)
internal class CloseButtonArrowUpHandler(
    private val closeButtonFocused: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only the key-down phase counts, so the release of the same press returns false, and
        // while the flag is false every key goes unhandled.
        return event.key == Key.DirectionUp &&
                event.type == KeyEventType.KeyDown &&
                closeButtonFocused.value
    }
}
