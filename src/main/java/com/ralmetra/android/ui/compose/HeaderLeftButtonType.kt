/*
 * Selects the icon and test tag of the header's left button.
 */
package com.ralmetra.android.ui.compose

@Suppress("EnumNaming")
enum class HeaderLeftButtonType {
    BACK,
    CLOSE
}
