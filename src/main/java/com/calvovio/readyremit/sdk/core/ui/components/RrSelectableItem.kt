/*
 * Draws a rounded, radio-style option card with a title and a description. The caller owns the
 * `selected` state, so the card only changes selection when the caller updates `selected` from
 * `onClick`. The one local state is a focus flag, which thickens the border without changing its
 * color. The preview stacks one selected item and two unselected ones, one of them with a long
 * description.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

@Composable
fun RrSelectableItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    title: String,
    desc: String,
    contentDescription: String = desc,
    onClick: () -> Unit,
) {
    // Set only by `onFocusChanged` below. It affects the border width and nothing else.
    var isFocused by remember { mutableStateOf(false) }
    // For example, an unselected but focused card gets a 2.dp border in the divider color, while a
    // selected card gets 2.dp in the primary color.
    val selectedBorderWith = if (selected || isFocused)
        2.dp else
        1.dp
    val selectedBorderColor = if (selected)
        RrTheme.colors.colorPrimary else
        RrTheme.colors.colorDivider
    // `clip` comes before the click modifier, so the ripple from `ripple()` stays inside the same
    // 8.dp rounded shape that the border and background use.
    Row(
        modifier = modifier
            .border(
                width = selectedBorderWith,
                color = selectedBorderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = RrTheme.colors.colorForeground,
                shape = RoundedCornerShape(8.dp),
            )
            .clip(RoundedCornerShape(8.dp))
            .onFocusChanged { isFocused = it.isFocused }
            .clearAndSetSemantics {
                // `clearAndSetSemantics` drops the semantics of the inner radio button and both
                // texts. Accessibility services then see a single radio-button node with this
                // description and selected state. Because `contentDescription` defaults to `desc`,
                // the title is not announced unless the caller passes a description that includes
                // it.
                this.contentDescription = contentDescription
                role = Role.RadioButton
                this.selected = selected
            }
            .clickableWithoutRipple(
                indication = ripple(),
                role = Role.RadioButton,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Receives the same callback as the row, so tapping the circle or anywhere else on the
        // card calls `onClick` once.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.padding(6.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = RrTheme.colors.colorPrimary,
                unselectedColor = RrTheme.colors.colorDivider,
            )
        )

        // Only vertical and end padding are set here, because the 6.dp padding around the radio
        // button already separates the text from the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(end = 16.dp),
        ) {
            // The title uses the primary text color, and the description below uses the secondary
            // color with the smaller disclaimer style.
            Text(
                text = title,
                modifier = modifier,
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.bodySmallImportant,
            )
            Text(
                text = desc,
                modifier = modifier,
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.disclaimer,
            )
        }
    }
}

@Preview
@Composable
private fun RrSelectableItemPreview() {
    Column(
        modifier = Modifier
            .background(RrTheme.colors.colorBackground)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda is `onClick` and does nothing, so selection in the preview never
        // changes.
        RrSelectableItem(
            modifier = Modifier.fillMaxWidth(),
            title = "Title 1",
            desc = "Description 1",
            selected = true,
        ) {}
        // The long description shows how text wraps inside the column while the radio button stays
        // aligned to the top.
        RrSelectableItem(
            modifier = Modifier.fillMaxWidth(),
            title = "Title 2",
            desc = "Lorem Ipsum dolor sit amet consetetur adip, dolor sit amet consetetur adip, dolor sit amet consetetur adip, dolor sit amet consetetur adip",
            selected = false,
        ) {}
        RrSelectableItem(
            modifier = Modifier.fillMaxWidth(),
            title = "Title 3",
            desc = "Description 3",
            selected = false,
        ) {}
    }
}
