/*
 * Renders an amount entry field as a single-line BasicTextField, packaged as a private class whose
 * composable invoke() can be passed wherever a @Composable () -> Unit is expected. Every value is
 * fixed at construction, so showing new text or flags means building a new instance. Focus changes
 * go out through onFocusChange and edits through onValueChange. The same interactionSource is
 * handed to both the text field and RrAmountTextFieldDecorationBox, so both work from one
 * interaction stream.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.isEditable
import androidx.compose.ui.semantics.textSelectionRange

import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

private class RrAmountTextFieldContent(
    private val inputFieldModifier: Modifier,
    private val onFocusChange: (isFocused: Boolean) -> Unit,
    private val label: String,
    private val value: TextFieldValue,
    private val amountCurrency: CurrencyBo,
    private val disabled: Boolean,
    private val readOnly: Boolean,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val interactionSource: MutableInteractionSource,
    private val cornerRadius: Float,
    private val shouldHighlightOnFocus: Boolean,
    private val hasError: Boolean,
    private val placeholder: String,
    private val trailingIcon: @Composable () -> Unit,
    private val textContentPadding: PaddingValues,
) : @Composable () -> Unit {
    /**
     * Reads only constructor fields, so recomposition with the same instance always draws the same
     * field.
     */
    @Composable
    override fun invoke() {
        // enabled is the inverse of disabled, and singleLine plus maxLines = 1 keep the amount on
        // one line.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = inputFieldModifier
                .fillMaxWidth()
                .onFocusEvent { onFocusChange(it.isFocused) }
                .semantics(mergeDescendants = true) {
                    // Label and text are joined with no separator before the currency name: label
                    // "Send " and text "25" read as "Send 25, " followed by the currency's name.
                    editableText = AnnotatedString("$label${value.text}, ${amountCurrency.name}")
                    // Mirrors the field's selection so accessibility services see the same cursor
                    // position as the editor.
                    textSelectionRange = value.selection
                    isEditable = true
                },
            enabled = !disabled,
            readOnly = readOnly,
            textStyle = RrTheme.typography.body.copy(
                color = if (disabled && !readOnly) {
                    // Text is dimmed only when disabled and not read-only; disabled = true with
                    // readOnly = true keeps full colour.
                    RrTheme.colors.colorTextPrimary.copy(alpha = 0.5f)
                } else {
                    RrTheme.colors.colorTextPrimary
                },
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(RrTheme.colors.colorPrimary),
            interactionSource = interactionSource,
            decorationBox = RrAmountTextFieldDecorationBox(
                value = value,
                disabled = disabled,
                cornerRadius = cornerRadius,
                readOnly = readOnly,
                shouldHighlightOnFocus = shouldHighlightOnFocus,
                hasError = hasError,
                placeholder = placeholder,
                interactionSource = interactionSource,
                trailingIcon = trailingIcon,
                textContentPadding = textContentPadding,
            ),
        )
    }
}
