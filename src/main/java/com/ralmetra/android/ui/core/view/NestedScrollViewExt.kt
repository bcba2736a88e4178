/*
 * Smoothly scrolls to a descendant view by adding the current scroll offset to its on-screen
 * offset; other views are ignored.
 */
package com.ralmetra.android.ui.core.view

import android.view.View
import androidx.core.widget.NestedScrollView

fun NestedScrollView.smoothScrollTo(view: View) {
    if (view.isDescendantOf(this)) {
        val point = view.locationIn(this)
        smoothScrollTo(point.x + scrollX, point.y + scrollY)
    }
}
