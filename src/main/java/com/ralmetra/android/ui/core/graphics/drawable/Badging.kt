/*
 * Integer constants for showing (1) or hiding (0) a badge.
 */
package com.ralmetra.android.ui.core.graphics.drawable

internal object Badging {
    const val LEVEL_SHOW_BADGE = 1
    const val LEVEL_HIDE_BADGE = 0
}
