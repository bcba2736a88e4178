/*
 * Supplies a search icon lambda for search text fields, tinted with the theme's secondary text
 * colour.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Exposed as a field, so callers reuse one lambda instance.
 */
@Suppress("FunctionName")
@JvmField
internal val searchTextFieldSearchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, null, Modifier, tint = RrTheme.colors.colorTextSecondary)
}
