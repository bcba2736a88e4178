/*
 * Keyboard helpers for view groups: the group requests focus, then the keyboard is shown for
 * whichever view findFocus reports, so a child holding focus receives the input.
 */
package com.ralmetra.android.ui.core.view

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

// region [Keyboard]
fun ViewGroup.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(findFocus(), InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Re-enables focus on the group itself and can show the keyboard right away.
 */
fun ViewGroup.restoreInputCapability(attemptToShowKeyboard: Boolean = false) {
    isFocusable = true
    isFocusableInTouchMode = true
    if (attemptToShowKeyboard) {
        showKeyboard()
    }
}
// endregion
