package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.ColorPalette
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.RrTooltip
import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.buildRrColors
import com.calvovio.readyremit.sdk.core.ui.theming.toBundle

import unnamed.testId

/**
 * A text field that provides free text entry.
 *
 * @param modifier The modifier used to adjust the layout.
 * @param value The text to be displayed in the text field.
 * @param placeholder The label text displayed when the text field is empty. Defaults to null.
 * @param label The label text displayed above the text field. Defaults to null.
 * @param hint Optional hint text to assist the user. Defaults to null.
 * @param isError Whether the hint text is shown in the error color. Defaults to false.
 * @param onValueChange Callback that is invoked when the text field's value changes.
 * @param keyboardActions The keyboard actions that are triggered when the user presses the keyboard's action button. Defaults to default KeyboardActions.
 * @param keyboardOptions The keyboard options that are applied when the text field is focused. Defaults to default KeyboardOptions.
 * @param enabled Whether the text field is enabled for user interaction. Defaults to true.
 * @param hasError Whether the text field is in an error state. Defaults to false.
 * @param errorText Optional error text to display when the field has an error. Defaults to null.
 * @param readOnly Whether the text field is read-only, meaning the user cannot edit the text. Defaults to false.
 * @param testTag Optional test tag for UI testing purposes. Defaults to null.
 * @param singleLine Whether the text field is single-line.
 * @param interactionSource The interaction source for the text field, used to track user interactions like focus. Defaults to a new MutableInteractionSource.
 * @param tooltipText The text to be displayed in the tooltip. Ex: "Example tooltip".
 * @param tooltipState The state of the tooltip to control its appearance and behavior.
 * @param onTooltipClick Callback that is triggered when the tooltip icon is clicked. This can be used to open the tooltip content.
 * @param tooltipIcon An optional composable that represents the icon to be shown next to the tooltip. If null, no icon is displayed.
 * @param leadingIcon An optional composable that represents the leading icon at the start of the text field.
 * @param trailingIcon An optional composable that represents the trailing icon at the end of the text field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun RrFreeTextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String? = null,
    label: String? = null,
    hint: String? = null,
    isError: Boolean = false,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    enabled: Boolean = true,
    hasError: Boolean = false,
    errorText: String? = null,
    readOnly: Boolean = false,
    testTag: String? = null,
    singleLine: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    tooltipText: String? = null,
    tooltipState: TooltipState? = null,
    onTooltipClick: (() -> Unit)? = null,
    tooltipIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier.testId(testTag ?: "")
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label and its tooltip are drawn only when label is non-empty, so a tooltip
            // without a label never appears even if all four tooltip arguments are set.
            if (!label.isNullOrEmpty()) {
                Text(
                    text = label,
                    modifier = Modifier.clearAndSetSemantics {
                        // The visible label is removed from the accessibility tree, so screen
                        // readers hear none of its text from this Text; the field's spoken name
                        // has to come from elsewhere.
                        hideFromAccessibility()
                    },
                    color = when {
                        // hasError outranks the disabled state: an errored field shows the danger
                        // color whether or not it is enabled.
                        hasError -> RrTheme.colors.colorDanger
                        // Dimming applies only when disabled and not read-only, so a read-only
                        // field keeps full-strength label text even when enabled is false.
                        !enabled && !readOnly -> RrTheme.colors.colorTextSecondary.copy(
                            alpha = 0.5f
                        )

                        else -> RrTheme.colors.colorTextSecondary
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RrTheme.typography.bodySmall,
                )
                // The tooltip needs all four of onTooltipClick, tooltipIcon, tooltipText and
                // tooltipState; if any one is null, nothing is drawn and no partial tooltip
                // results.
                if (onTooltipClick != null && tooltipIcon != null && tooltipText != null && tooltipState != null) {
                    RrTooltip(
                        message = tooltipText, state = tooltipState,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        content = {
                            IconButton(
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .size(10.dp),
                                onClick = onTooltipClick,
                                colors = IconButtonDefaults.iconButtonColors(
                                    contentColor = RrTheme.colors.colorTextSecondary,
                                    disabledContentColor = RrTheme.colors.colorTextSecondary.copy(
                                        alpha = 0.5f
                                    )
                                ),
                                enabled = enabled,
                                content = tooltipIcon
                            )
                        }
                    )
                }
            }
            if (!hint.isNullOrEmpty()) {
                // The weighted spacer pushes the hint to the far end of the row; with no label it
                // still ends up right-aligned.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = hint,
                    color = when {
                        // The hint color follows isError, not hasError, so the hint can turn red
                        // while the field itself is not in an error state, and the reverse.
                        isError -> RrTheme.colors.colorDanger
                        !enabled && !readOnly -> RrTheme.colors.colorTextSecondary.copy(
                            alpha = 0.5f
                        )

                        else -> RrTheme.colors.colorTextSecondary
                    },
                    style = RrTheme.typography.bodySmallItalic
                )
            }
        }
        // The 4.dp gap is added only when a header row has content, so a field with no label and
        // no hint sits flush at the top of the column.
        if (!label.isNullOrEmpty() || !hint.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
        }
        RrBasicTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            placeholder = placeholder,
            onValueChange = onValueChange,
            enabled = enabled,
            isError = hasError,
            readOnly = readOnly,
            singleLine = singleLine,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            interactionSource = interactionSource,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
        )
        // The error row needs hasError true and a non-empty errorText; hasError alone only styles
        // the label and field, and errorText alone is never shown.
        if (hasError) {
            if (!errorText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null because the icon only decorates the error text
                    // that follows it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_exclamation_circle),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = RrTheme.colors.colorDanger
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = errorText,
                        color = RrTheme.colors.colorDanger,
                        style = RrTheme.typography.bodyXSmall,
                    )
                }
            }
        }
    }
}

/**
 * The preview passes errorText without hasError, so the error row stays hidden here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun RrFreeTextFieldPreview() {
    // The first palette is built with default(true) and the second with default(false) and
    // buildRrColors(false), which gives the theme two distinct color sets.
    ReadyRemitThemeContent(
        ColorPalette.default(true).toBundle().buildRrColors(),
        ColorPalette.default(false).toBundle().buildRrColors(false)
    ) {
        // Text is held in local state so typing in the preview changes the displayed value,
        // because the field shows only what value holds.
        var value by remember { mutableStateOf("") }
        RrFreeTextField(
            modifier = Modifier,
            label = "Label",
            hint = "Hint",
            value = value,
            errorText = "Error text",
            placeholder = "Placeholder",
            singleLine = true,
            onValueChange = { newText -> value = newText }
        )
    }
}
