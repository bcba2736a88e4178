/*
 * Optionally blocks all pointer input to the content, consuming each change and reporting every
 * interception through onIntercept.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.gesturesDisabled(flagDisable: Boolean = true, onIntercept: () -> Unit): Modifier =
    if (!flagDisable) this else pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass reaches this node before its children, so consuming here keeps
                // children from reacting.
                awaitPointerEvent(PointerEventPass.Initial)
                    .changes
                    .forEach {
                        // Runs once per pointer change, so a multi-touch event can call it several
                        // times.
                        onIntercept()
                        it.consume()
                    }
            }
        }
    }
