/*
 * Draws the dropdown arrow for a source-account field only when the field is editable, rotated by
 * the current value of the given state. Read-only fields show no icon at all.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
internal fun SourceAccountTrailingIcon(
    readOnly: Boolean,
    rotation: State<Float>,
) {
    if (readOnly.not()) {
        // Passing a null content description marks the arrow as decorative, so accessibility
        // services skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_dropdown_arrow_down),
            contentDescription = null,
            modifier = Modifier.rotate(rotation.value),
            tint = RrTheme.colors.colorTextSecondary,
        )
    }
}
