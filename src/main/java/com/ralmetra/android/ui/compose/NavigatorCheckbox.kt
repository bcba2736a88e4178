/*
 * Draws a checkbox next to a text label and makes the whole row one toggle target, tinting the box
 * while the row is pressed. Two public overloads take either a plain String or an AnnotatedString.
 * Each one wraps its label in a StringWrapper and hands it to one private implementation. That
 * implementation owns the interaction source shared by the row's toggle and the checkbox colors.
 * The rest of the file is previews covering static states, plus one interactive preview that
 * drives all inputs from local state.
 */
package com.ralmetra.android.ui.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Checkbox with a text label; the whole row toggles the checked state.
 */
@Composable
fun NavigatorCheckbox(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    textStyle: TextStyle = LocalTextStyle.current
) = NavigatorCheckbox(
    wrapper = StringWrapper.Plain(label),
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
    textStyle = textStyle
)

/**
 * Same as the String overload, but the label is wrapped as StringWrapper.Rich, so its span styles
 * are kept when the label is drawn.
 */
@Composable
fun NavigatorCheckbox(
    label: AnnotatedString,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)?,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    textStyle: TextStyle = LocalTextStyle.current
) = NavigatorCheckbox(
    wrapper = StringWrapper.Rich(label),
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = modifier,
    enabled = enabled,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
    textStyle = textStyle
)

/**
 * Both public overloads call this with named arguments, which is why onCheckedChange can sit
 * before modifier here without affecting callers. The wrapper case decides which Text overload
 * renders the label.
 */
@Composable
private fun NavigatorCheckbox(
    wrapper: StringWrapper,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // Pressed state of the row, used to tint the checkbox
    val interactionSource = remember { MutableInteractionSource() }
    // This reads the same source that the row's toggleable writes to, so a press anywhere on the
    // row, label included, flips isPressed and switches the checkbox to its pressed colors.
    val isPressed by interactionSource.collectIsPressedAsState()

    // The empty semantics block with mergeDescendants lets accessibility read the box and label as
    // one node with the Checkbox role. The toggle handler ignores the value toggleable offers and
    // calls onCheckedChange with the inverse of checked. The lambda is remembered against both
    // onCheckedChange and checked, so it is rebuilt whenever either changes and never reports an
    // old state. When onCheckedChange is null the row still reacts to clicks, but nothing is
    // invoked and the checked state stays as passed in.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .toggleable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                value = checked,
                onValueChange =
                remember(onCheckedChange, checked) { { onCheckedChange?.invoke(!checked) } },
                role = Role.Checkbox,
                enabled = enabled
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // the checkbox itself does not handle clicks, the whole row does
        Checkbox(
            modifier = Modifier
                .size(10.dp)
                .padding(horizontal = 8.dp)
                .padding(
                    top = if (verticalAlignment == Alignment.Top) {
                        // With Alignment.Top, the 10dp offset moves the box down toward the first
                        // text line. The `.dp` on the next line belongs only to the else branch,
                        // so that branch yields 0.dp, while 10.dp is already a Dp.
                        10.dp // for multi line text
                    } else 0 // single line text is centered by default
                        .dp
                ),
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = if (isPressed) OceanBlue else NavigatorBlue,
                uncheckedColor = if (isPressed) MarengoGrey else SharkGrey,
                checkmarkColor = White,
                disabledCheckedColor = SharkGrey,
                disabledUncheckedColor = SkyGrey
            ),
            enabled = enabled
        )
        // This fixes a 16dp gap between the checkbox's padded box and the label.
        Spacer(Modifier.width(16.dp))
        // Both branches look the same, but they call different Text overloads. The Rich branch
        // keeps the AnnotatedString spans, and a span's own color overrides the base MarengoGrey
        // for its characters.
        when (wrapper) {
            is StringWrapper.Plain -> Text(
                text = wrapper.text,
                color = MarengoGrey,
                style = textStyle
            )

            is StringWrapper.Rich -> Text(
                text = wrapper.text,
                color = MarengoGrey,
                style = textStyle
            )
        }
    }
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxDefaultUncheckedMultiline() {
    // The label has three lines and the default CenterVertically alignment, so the box sits
    // centered against the block of text with no top offset.
    NavigatorCheckbox(
        "Multi\nLine\n123",
        checked = false,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxDefaultUncheckedMultilineTop() {
    // The same three-line label with Alignment.Top exercises the 10dp top padding on the checkbox.
    NavigatorCheckbox(
        "Multi\nLine\n123",
        checked = false,
        verticalAlignment = Alignment.Top,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxDefaultUncheckedAnnotatedString() {
    // Mixed spans check that the Rich path keeps per-character styling.
    NavigatorCheckbox(
        buildAnnotatedString {
            // This colors only the first character.
            withStyle(SpanStyle(color = Color.Blue)) {
                append("H")
            }
            append("ello ")
            // This makes "W" both bold and red, showing that two span attributes combine.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = Color.Red)) {
                append("W")
            }
            append("orld")
        },
        checked = false,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxDefaultUnchecked() {
    // onCheckedChange is null, so tapping the row invokes nothing and the preview stays unchecked.
    NavigatorCheckbox(
        "Default",
        checked = false,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxDefaultChecked() {
    NavigatorCheckbox(
        "Default",
        checked = true,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxFocusUnchecked() {
    // This passes the same arguments as the default preview, so it renders the same.
    NavigatorCheckbox(
        "Focus",
        checked = false,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxFocusChecked() {
    NavigatorCheckbox(
        "Focus",
        checked = true,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxPressedUnchecked() {
    // The pressed colors appear only while isPressed is true at runtime, so this static preview
    // shows the unpressed colors.
    NavigatorCheckbox(
        "Pressed",
        checked = false,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxPressedChecked() {
    NavigatorCheckbox(
        "Pressed",
        checked = true,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxDisabledUnchecked() {
    // With enabled false, toggleable ignores input, and the checkbox uses the disabled colors
    // (SkyGrey when unchecked, SharkGrey when checked).
    NavigatorCheckbox(
        "Disabled",
        checked = false,
        enabled = false,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckboxDisabledChecked() {
    NavigatorCheckbox(
        "Disabled",
        checked = true,
        enabled = false,
        onCheckedChange = null,
        modifier = Modifier.safeDrawingPadding()
    )
}

@Preview
@Composable
private fun PreviewNavigatorCheckbox() {
    // Destructuring a MutableState gives its value and its setter. Each setter is passed straight
    // in as a callback below.
    val (label, onLabelChange) = remember { mutableStateOf("Label") }
    val (checked, onCheckedChange) = remember { mutableStateOf(true) }
    val (enabled, onEnabledChange) = remember { mutableStateOf(true) }
    val (rich, onRichChange) = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Edits here flow into whichever label variant is shown, so both overloads can be tried
        // with any text.
        TextField(value = label, onValueChange = onLabelChange)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This plain checkbox drives the same checked state that the component below toggles,
            // so each one reflects clicks on the other.
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            Text("Checked")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This toggles enabled, to check the disabled colors and that row clicks are ignored.
            Checkbox(checked = enabled, onCheckedChange = onEnabledChange)
            Text("Enabled")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This switches between the String and AnnotatedString overloads without changing the
            // text.
            Checkbox(checked = rich, onCheckedChange = onRichChange)
            Text("Annotated String")
        }
        // The rich path wraps the whole typed label in a red span, which overrides the base
        // MarengoGrey label color.
        if (rich) {
            NavigatorCheckbox(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = Color.Red)) {
                        append(label)
                    }
                },
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                modifier = Modifier.padding(40.dp)
            )
        } else {
            // The plain path uses the String overload, so the label is drawn in MarengoGrey with
            // the given text style.
            NavigatorCheckbox(
                label,
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                modifier = Modifier.padding(40.dp)
            )
        }
    }
}
