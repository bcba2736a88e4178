/*
 * Selects which of the two mirrored colour schemes PrimaryButton applies.
 */
package com.ralmetra.android.ui.components

enum class PrimaryButtonStyle {
    BLUE,
    WHITE
}
