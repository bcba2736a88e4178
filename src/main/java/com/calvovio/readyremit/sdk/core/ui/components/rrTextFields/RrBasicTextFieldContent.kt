/*
 * Draws a single-line text input from parameters captured at construction and renders it when the
 * instance is invoked as a composable. The caller's modifier is extended with key, focus and
 * accessibility handling before it reaches BasicTextField. The look around the editable text comes
 * from RrBasicTextFieldDecoration. The same value, enabled, readOnly, placeholder and
 * interactionSource go to both the field and the decoration, so text, hint and focus or press
 * styling read the same state.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Every input is a read-only property, so a change in text or state shows up only through a new
 * instance built with the new values.
 */
internal class RrBasicTextFieldContent(
    private val inputFieldModifier: Modifier,
    private val onPreviewKeyEvent: (KeyEvent) -> Boolean,
    private val onKeyEvent: (KeyEvent) -> Boolean,
    private val onFocusChange: (Boolean) -> Unit,
    private val value: TextFieldValue,
    private val label: String?,
    private val placeholder: String?,
    private val isRequired: Boolean,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val interactionSource: MutableInteractionSource,
    private val shouldHighlightOnFocus: Boolean,
    private val error: Boolean,
    private val trailingIcon: @Composable () -> Unit,
    private val shape: Shape,
    private val textContentPadding: PaddingValues,
) {
    @Composable
    operator fun invoke() {
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics block below.
        val optionalText = stringResource(R.string.rrm_optional)
        // The caller's modifier comes first and the handlers are added after it. onPreviewKeyEvent
        // sees a key before the inner field does, and onKeyEvent sees it afterwards. Either
        // callback can consume the key by returning true.
        val modifier = inputFieldModifier
            .fillMaxWidth()
            .onPreviewKeyEvent(onPreviewKeyEvent)
            .onKeyEvent(onKeyEvent)
            .onFocusEvent { onFocusChange(it.isFocused) }
            .semantics(mergeDescendants = false) {
                // Label (only once text is entered) followed by the optional marker for non-required fields
                contentDescription = buildString {
                    val contentPlaceholder = placeholder.orEmpty()
                    // With label "Name" and text "Ann", this gives "Name". With no label,
                    // placeholder "Enter name" and text "x", it gives "Enter name". With empty
                    // text it gives "" in every case.
                    val labelValue = if (value.text.isNotEmpty()) label ?: contentPlaceholder else ""
                    // The two parts are joined with no separator. An empty field that is not
                    // required is therefore described only by the optional string.
                    val contentOptional = if (isRequired) "" else optionalText
                    append(labelValue)
                    append(contentOptional)
                }
            }
        // Text is dimmed to half alpha only when the field is disabled and not read-only. A
        // read-only field keeps full colour.
        val textStyle = RrTheme.typography.body.let { textStyle ->
            textStyle.copy(
                color = if (enabled || readOnly) {
                    RrTheme.colors.colorTextPrimary
                } else {
                    RrTheme.colors.colorTextPrimary.copy(alpha = .5f)
                },
            )
        }
        // A transparent cursor brush hides the caret in read-only mode. The decoration is rebuilt
        // on each pass and invoked with innerTextField.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            interactionSource = interactionSource,
            cursorBrush = if (readOnly) SolidColor(Color.Transparent) else SolidColor(RrTheme.colors.colorPrimary),
            decorationBox = { innerTextField -> RrBasicTextFieldDecoration(
                value = value,
                enabled = enabled,
                readOnly = readOnly,
                shouldHighlightOnFocus = shouldHighlightOnFocus,
                error = error,
                placeholder = placeholder,
                interactionSource = interactionSource,
                trailingIcon = trailingIcon,
                shape = shape,
                textContentPadding = textContentPadding,
            )(innerTextField) },
        )
    }
}
