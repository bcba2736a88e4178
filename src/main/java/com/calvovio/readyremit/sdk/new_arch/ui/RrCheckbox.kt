package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Represents a checkbox input
 *
 * @param modifier Optional [Modifier] for this root node.
 * @param checked Whether the checkbox state is selected or not.
 * @param onCheckedChange Callback to notify caller to update the checkbox state.
 */
@Composable
public fun RrCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)
) {
    // The checkbox keeps no state of its own: it shows only the passed checked value, so the
    // caller must store the new value from onCheckedChange or taps will not change it. The size is
    // fixed at 20.dp after any caller modifier.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.size(20.dp),
        colors = CheckboxDefaults.colors(
            checkedColor = RrTheme.colors.colorPrimary,
            checkmarkColor = RrTheme.colors.colorForeground,
        )
    )
}

/**
 * Preview only; it draws a checked box on white so the theme colors can be checked.
 */
@Preview
@Composable
private fun RrCheckboxPreview() {
    Surface(
        modifier = Modifier
            .padding(10.dp)
            .background(Color.White)
    ) {
        // An empty callback is enough here since the preview never changes state.
        RrCheckbox(checked = true) {}
    }
}
