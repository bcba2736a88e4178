package com.ralmetra.android.ui.core.widget

import android.view.View
import android.widget.CompoundButton

/**
 * Convenience method that drops the currently assigned checked listener before updating the checked
 * state.
 */
fun CompoundButton.updateIsChecked(
    isChecked: Boolean,
    checkedChangeListener: (View, Boolean) -> Unit
) {
    // The listener is removed first so the programmatic change does not fire it; the new listener
    // then sees only user changes.
    setOnCheckedChangeListener(null)
    setChecked(isChecked)
    setOnCheckedChangeListener { buttonView, checked -> checkedChangeListener(buttonView, checked) }
}
