package com.ralmetra.android.ui.core.graphics.drawable

import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Center the Drawable on the given point
 *
 * @param [point]
 *  Any arbitrary point
 */
internal fun Drawable.centerOn(point: Point) {
    // Integer division drops odd pixels: width 15 gives half 7, bounds 14 wide.
    val halfWidth = intrinsicWidth / 2
    // A missing intrinsic size of -1 gives half 0, so that axis collapses to the point.
    val halfHeight = intrinsicHeight / 2

    val bounds = Rect(
        point.x - halfWidth,
        point.y - halfHeight,
        point.x + halfWidth,
        point.y + halfHeight
    )

    setBounds(bounds)
}
