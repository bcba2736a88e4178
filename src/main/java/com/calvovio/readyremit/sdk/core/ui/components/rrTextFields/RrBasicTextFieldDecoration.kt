/*
 * Wraps a single-line text field in an outlined decoration box whose colors come from the theme
 * and the enabled, readOnly, error and focus-highlight flags. An instance holds the field's state,
 * and invoke takes the inner text field composable and surrounds it with the placeholder, trailing
 * icon, padding and a custom border. Two color sets are built: the first covers text, background,
 * label and cursor, and the second, inside the border lambda, covers only the outline, including
 * thickness.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * Opt-in is required because the Material outlined decoration box and BorderBox APIs used below
 * are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class RrBasicTextFieldDecoration(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val shouldHighlightOnFocus: Boolean,
    private val error: Boolean,
    private val placeholder: String?,
    private val interactionSource: MutableInteractionSource,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val shape: Shape,
    private val textContentPadding: PaddingValues
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        val text = value.text
        // The decoration box applies this to the value only to decide whether the text is empty,
        // which controls the placeholder; None means the raw text is checked.
        val visualTransformation = VisualTransformation.None

        val outlinedTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = if (enabled || readOnly) {
                RrTheme.colors.colorTextPrimary
            } else {
                RrTheme.colors.colorTextPrimary.copy(alpha = 0.5f)
            },
            backgroundColor = if (enabled) {
                RrTheme.colors.inputBackgroundColor
            } else if (readOnly) {
                RrTheme.colors.colorBackground
            } else {
                RrTheme.colors.inputBackgroundColor.copy(alpha = 0.5f)
            },
            focusedBorderColor = if (shouldHighlightOnFocus){
                RrTheme.colors.colorPrimary
            }else {
                RrTheme.colors.inputBorderColor
            },
            unfocusedBorderColor = RrTheme.colors.inputBorderColor,
            disabledBorderColor = RrTheme.colors.inputBorderColor,
            errorBorderColor = if (enabled) {
                RrTheme.colors.colorDanger
            } else {
                RrTheme.colors.colorDanger.copy(alpha = 0.5f)
            },
            focusedLabelColor = if (error && !enabled) {
                RrTheme.colors.colorDanger.copy(alpha = 0.5f)
            } else if (error) {
                RrTheme.colors.colorDanger
            } else {
                RrTheme.colors.colorTextSecondary
            },
            cursorColor = RrTheme.colors.colorPrimary,
            errorCursorColor = RrTheme.colors.colorDanger,
            errorLabelColor = if (enabled) {
                RrTheme.colors.colorDanger
            } else {
                RrTheme.colors.colorDanger.copy(alpha = 0.5f)
            }
        )

        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = error,
            label = null,
            placeholder = if (!placeholder.isNullOrEmpty()) {
                @Composable {
                    Text(
                        text = placeholder,
                        modifier = Modifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = RrTheme.typography.body,
                        color = if (enabled) {
                            RrTheme.colors.colorTextSecondary
                        } else {
                            RrTheme.colors.colorTextSecondary.copy(alpha = 0.5f)
                        }
                    )
                }
            } else {
                null
            },
            leadingIcon = null,
            trailingIcon = trailingIcon,
            shape = shape,
            colors = outlinedTextFieldColors,
            contentPadding = textContentPadding,
            border = {
                val colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = if (shouldHighlightOnFocus){
                        RrTheme.colors.colorPrimary
                    }else {
                        RrTheme.colors.inputBorderColor
                    },
                    unfocusedBorderColor = if (readOnly) {
                        Color.Transparent
                    } else if (enabled) {
                        RrTheme.colors.inputBorderColor
                    } else {
                        RrTheme.colors.inputBorderColor.copy(alpha = 0.5f)
                    },
                    disabledBorderColor =  if (error) {
                        RrTheme.colors.colorDanger.copy(alpha = 0.5f)
                    } else {
                        RrTheme.colors.inputBorderColor.copy(alpha = 0.5f)
                    },
                    errorBorderColor = if (enabled) {
                        RrTheme.colors.colorDanger
                    } else {
                        RrTheme.colors.colorDanger.copy(alpha = 0.5f)
                    }
                )
                TextFieldDefaults.BorderBox(
                    enabled = enabled,
                    isError = error,
                    interactionSource = interactionSource,
                    colors = colors,
                    shape = shape,
                    focusedBorderThickness = 2.dp,
                    unfocusedBorderThickness = if (error) 2.dp else 1.dp
                )
            }
        )
    }
}
