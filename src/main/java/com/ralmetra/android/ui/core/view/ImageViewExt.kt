/*
 * Helpers that choose an image view's visibility from whether it has a drawable, or set its badge
 * level (1 shown, 0 hidden).
 */
package com.ralmetra.android.ui.core.view

import android.widget.ImageView

fun ImageView.showOrCollapseIfEmpty() {
    if (drawable != null) {
        show()
    } else {
        collapse()
    }
}

fun ImageView.showBadgeLevel(show: Boolean) {
    setImageLevel(if (show) 1 else 0)
}
