/*
 * Renders one form field inside a box filled with the theme's foreground color, with its content
 * anchored to the top start corner.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

@Deprecated("Replace by UiFieldRenderer")
@Composable
fun RenderField(
    modifier: Modifier = Modifier,
    field: Field,
    handler: IBottomSheetHandler? = null,
    onChange: (Field, String) -> Unit
) {
    Box(
        modifier = modifier.background(RrTheme.colors.colorForeground),
        contentAlignment = Alignment.TopStart
    ) {
        // The component reports only the new string, and pairing it with this field lets one
        // callback serve several fields.
        field.Component(handler) { onChange(field, it) }
    }
}
