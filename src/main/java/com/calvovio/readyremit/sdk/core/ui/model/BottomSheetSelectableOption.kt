/*
 * Sealed base for bottom-sheet choices, pairing a mutable selection flag with a test id, title and
 * description resources, an analytics key and composable localized text.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

sealed class BottomSheetSelectableOption(
    open var isSelected: Boolean = false,
    val testId: String,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val analyticsProperty: String,
) {
    @Composable
    abstract fun titleLocalizable(): String

    @Composable
    abstract fun descriptionLocalizable(): String
}
