/*
 * Three values naming a navigation choice: none, back or close.
 */
package com.ralmetra.android.ui.core.app

enum class NavigationOption {
    NONE, BACK, CLOSE
}
