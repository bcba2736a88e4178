package com.ralmetra.android.ui.core.text.style

import android.text.Editable

/**
 * A text watcher that passes the changed text to [block] only while [isActive] is true.
 */
class GatedTextChangedWatcher(
    private val block: (String) -> Unit
) : SimpleTextWatcher() {

    /**
     * When false, edits still reach the field but are not forwarded, so programmatic text changes
     * can be made without echoing back to the listener.
     */
    var isActive = true

    override fun afterTextChanged(s: Editable) {
        if (isActive) block(s.toString())
    }
}
