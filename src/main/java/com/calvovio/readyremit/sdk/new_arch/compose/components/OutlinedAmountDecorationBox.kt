/*
 * Builds the Material outlined decoration for a single-line amount input, mapping the disabled,
 * read-only, error and focus flags onto theme colors. The caller supplies the inner text field and
 * the trailing icon. The box adds an optional PlaceholderText, rounds only the top corners and
 * passes an empty border lambda, so this box draws no outline of its own.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * The disabled flag is inverted into enabled. The readOnly flag only changes colors: a field that
 * is both disabled and read-only keeps full-strength text and a plain background. When
 * highlightOnFocus is false, the focused border stays at the normal input border color.
 */
@Composable
internal fun OutlinedAmountDecorationBox(
    value: TextFieldValue,
    disabled: Boolean,
    cornerRadius: Dp,
    readOnly: Boolean,
    highlightOnFocus: Boolean,
    isError: Boolean,
    placeholder: String?,
    interactionSource: MutableInteractionSource,
    trailingIcon: @Composable () -> Unit,
    contentPadding: PaddingValues,
    innerTextField: @Composable () -> Unit
) {
    // A placeholder is built only for a non-null, non-empty string; otherwise null is passed. The
    // background works like this: disabled=false gives inputBackgroundColor, disabled=true with
    // readOnly=true gives colorBackground, and disabled=true with readOnly=false gives
    // inputBackgroundColor at 50% alpha. Error colors drop to half alpha when disabled. With
    // VisualTransformation.None, value.text is used as is.
    TextFieldDefaults.OutlinedTextFieldDecorationBox(
        value = value.text,
        innerTextField = innerTextField,
        enabled = !disabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        label = null,
        placeholder = if (!placeholder.isNullOrEmpty()) {
            { PlaceholderText(disabled, placeholder) }
        } else null,
        leadingIcon = null,
        trailingIcon = trailingIcon,
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = if (disabled && !readOnly)
                RrTheme.colors.colorTextPrimary.copy(alpha = 0.5f)
            else RrTheme.colors.colorTextPrimary,
            backgroundColor = if (!disabled)
                RrTheme.colors.inputBackgroundColor
            else if (readOnly)
                RrTheme.colors.colorBackground
            else
                RrTheme.colors.inputBackgroundColor.copy(alpha = 0.5f),
            cursorColor = RrTheme.colors.colorPrimary,
            errorCursorColor = RrTheme.colors.colorDanger,
            focusedBorderColor = if (highlightOnFocus) RrTheme.colors.colorPrimary else RrTheme.colors.inputBorderColor,
            unfocusedBorderColor = RrTheme.colors.inputBorderColor,
            disabledBorderColor = RrTheme.colors.inputBorderColor,
            errorBorderColor = if (disabled) RrTheme.colors.colorDanger.copy(alpha = 0.5f) else RrTheme.colors.colorDanger,
            focusedLabelColor = if (isError && disabled) RrTheme.colors.colorDanger.copy(alpha = 0.5f)
            else if (isError) RrTheme.colors.colorDanger
            else RrTheme.colors.colorTextSecondary,
            errorLabelColor = if (disabled) RrTheme.colors.colorDanger.copy(alpha = 0.5f) else RrTheme.colors.colorDanger,
        ),
        contentPadding = contentPadding,
        border = {}
    )
}
