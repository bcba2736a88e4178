/*
 * Works out whether the soft keyboard is showing by comparing the window's visible frame with the
 * root view height on each global layout pass, and returns the answer as Compose state that
 * recomposes its readers.
 */
package com.ralmetra.android.ui.compose

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<Keyboard> {
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // For example, a root height of 2000 px and a visible bottom of 1200 leave 800 px
            // covered, which is above 300 (15%), so the state is Opened; a bottom of 1900 leaves
            // 100, so Closed.
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                Keyboard.Opened
            } else {
                Keyboard.Closed
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removes the listener when the view changes or the caller leaves composition, so a stale
        // view never writes to this state.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}
