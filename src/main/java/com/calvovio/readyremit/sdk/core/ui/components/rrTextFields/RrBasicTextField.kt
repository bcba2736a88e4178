package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.ColorPalette
import com.calvovio.readyremit.sdk.core.ui.theming.ReadyRemitThemeContent
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.buildRrColors
import com.calvovio.readyremit.sdk.core.ui.theming.toBundle

import unnamed.testId

/**
 * Base text field component with optional leading icon support.
 *
 * It renders an optional label above the input field and an optional leading icon
 * positioned at the start of the text field with proper spacing.
 *
 * @param modifier Modifier for the outer container (contains label and input field)
 * @param textFieldModifier Modifier applied to the inner BasicTextField
 * @param value The current TextFieldValue (includes both text and cursor position)
 * @param contentPadding Padding inside the text field around the text
 * @param label Optional label text displayed above the field
 * @param placeholder Optional placeholder text displayed when field is empty
 * @param onValueChange Callback when the text value changes
 * @param enabled Whether the text field is enabled for interaction
 * @param isError Whether the field is in an error state
 * @param readOnly Whether the field is read-only
 * @param singleLine Whether the text field is single-line
 * @param autoFocus Whether the field should automatically request focus
 * @param onFocusChanged Callback when focus state changes, or null to disable
 * @param keyboardActions Keyboard actions (done, next, search, etc.)
 * @param keyboardOptions Keyboard configuration (type, imeAction, etc.)
 * @param shape Text field shape
 * @param interactionSource Interaction source for tracking press/focus state
 * @param leadingIcon Optional icon composable displayed at the start
 * @param trailingIcon Optional icon composable displayed at the end
 * @param onPreviewKeyEvent Callback for preview key events
 * @param onKeyEvent Callback for key events
 *
 * @see RrTheme for theming information
 */
@Suppress("FunctionNaming")
@Composable
fun RrBasicTextField(
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    value: TextFieldValue,
    contentPadding: PaddingValues =
        TextFieldDefaults.outlinedTextFieldPadding(
            top = 16.dp,
            bottom = 16.dp,
            start = 16.dp,
            end = 16.dp,
        ),
    label: String? = null,
    placeholder: String? = null,
    onValueChange: (TextFieldValue) -> Unit,
    enabled: Boolean = true,
    isError: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    autoFocus: Boolean = false,
    onFocusChanged: ((Boolean) -> Unit)? = { },
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    shape: Shape = RrTheme.shapes.inputField,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onPreviewKeyEvent: (KeyEvent) -> Boolean = { false },
    onKeyEvent: (KeyEvent) -> Boolean = { false },
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Holds the leading icon's measured width in px. It stays 0 until the icon is laid out, and
    // that 0 selects the 24 dp fallback.
    var labelWidth by remember { mutableIntStateOf(0) }
    // Start inset that keeps typed text clear of the leading icon. Once the icon has been
    // measured, its width in px is converted to dp and 4 dp is added; for example, 72 px at
    // density 3 gives 24 dp + 4 dp = 28 dp. Before the first measurement it falls back to 24 dp,
    // so the text does not begin under the icon on the first frame. Without an icon it is 0.
    val leadingIconPadding =
        if (leadingIcon != null && labelWidth > 0) {
            val labelWidthDp =
                with(density) {
                    labelWidth.toDp()
                }
            // Add a small extra spacing between text and icon
            labelWidthDp + 4.dp
        } else if (leadingIcon != null) {
            // Reserve room for the icon until it has been measured
            24.dp
        } else {
            0.dp
        }
    // Adds the icon inset to the caller's start padding; top, end and bottom pass through
    // unchanged. With the default 16 dp padding and the 28 dp example above, the start becomes 44
    // dp.
    val finalContentPadding =
        PaddingValues(
            start = contentPadding.calculateLeftPadding(layoutDirection) + leadingIconPadding,
            top = contentPadding.calculateTopPadding(),
            end = contentPadding.calculateEndPadding(layoutDirection),
            bottom = contentPadding.calculateBottomPadding(),
        )

    // Maintain cursor position within composition
    var textFieldValueState by remember { mutableStateOf(value) }

    // Keyed on value, so this runs again whenever a new TextFieldValue arrives. It copies the
    // value only when the text differs, so changes to the selection alone leave the stored value
    // as it was.
    LaunchedEffect(value) {
        // Only update if text differs, preserving cursor position
        if (textFieldValueState.text != value.text) {
            textFieldValueState = value
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        // Render label above input field
        if (!label.isNullOrEmpty()) {
            // The visible label is removed from the semantics tree so accessibility services do
            // not read it. The same label string is still passed to the content below.
            Text(
                modifier = Modifier
                    .testId(label)
                    .clearAndSetSemantics { hideFromAccessibility() },
                text = label,
                color =
                when {
                    // Error colouring takes priority over the disabled state. A disabled field in
                    // error keeps the danger colour at half alpha.
                    isError && !enabled -> RrTheme.colors.colorDanger.copy(alpha = 0.5f)
                    isError -> RrTheme.colors.colorDanger
                    // A field that is both disabled and read-only keeps the full-strength
                    // secondary colour; only a disabled, editable field is dimmed.
                    !enabled && !readOnly -> RrTheme.colors.colorTextSecondary.copy(alpha = 0.5f)
                    else -> RrTheme.colors.colorTextSecondary
                },
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RrTheme.typography.bodySmall,
            )
            // The 4 dp gap is added only when a label is shown, so unlabelled fields begin
            // directly at the top of the column.
            Spacer(modifier = Modifier.height(4.dp))
        }
        // IntrinsicSize.Max makes this Box as tall as its tallest child. That lets the icon's
        // CenterStart alignment centre it against the text field's height.
        Box(modifier = Modifier.height(IntrinsicSize.Max)) {
            // Selection handles and the highlight use the primary colour, with the highlight at
            // 20% alpha. This applies only to the content inside this provider.
            CompositionLocalProvider(
                LocalTextSelectionColors provides
                    TextSelectionColors(
                        handleColor = RrTheme.colors.colorPrimary,
                        backgroundColor = RrTheme.colors.colorPrimary.copy(alpha = 0.2f),
                    ),
            ) {
                // Receives the adjusted padding, not the caller's contentPadding, so any change to
                // the icon inset reaches the text here.
                RrBasicTextFieldContent(
                    inputFieldModifier = textFieldModifier,
                    onPreviewKeyEvent = onPreviewKeyEvent,
                    onKeyEvent = onKeyEvent,
                    onFocusChange = { onFocusChanged?.invoke(it) },
                    value = value,
                    label = label,
                    placeholder = placeholder,
                    isRequired = true,
                    enabled = enabled,
                    readOnly = readOnly,
                    onValueChange = onValueChange,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    interactionSource = interactionSource,
                    shouldHighlightOnFocus = true,
                    error = isError,
                    trailingIcon = trailingIcon ?: {},
                    shape = shape,
                    textContentPadding = finalContentPadding,
                )()
            }

            // Show leading icon if provided, centered vertically using Box
            if (leadingIcon != null) {
                // The icon is drawn over the text field rather than inside it, so the field's
                // start padding above is what keeps the text from overlapping it.
                Box(
                    modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp)
                        .onGloballyPositioned { coordinates ->
                            // Measure the icon's actual width once it is laid out
                            labelWidth = coordinates.size.width
                        },
                ) {
                    leadingIcon()
                }
            }
        }
    }
}

/**
 * String-based convenience overload for [RrBasicTextField].
 *
 * This overload accepts a simple String value instead of TextFieldValue,
 * providing a simpler API for cases where cursor position management is not needed.
 * The cursor is automatically moved to the end of the text when updating.
 *
 * @param modifier Modifier for the outer container
 * @param textFieldModifier Modifier applied to the inner BasicTextField
 * @param value The current text value as a String
 * @param contentPadding Padding inside the text field around the text
 * @param label Optional label text displayed above the field
 * @param placeholder Optional placeholder text displayed when field is empty
 * @param onValueChange Callback when the text value changes (receives new String)
 * @param enabled Whether the text field is enabled for interaction
 * @param isError Whether the field is in an error state
 * @param readOnly Whether the field is read-only
 * @param singleLine Whether the text field is single-line
 * @param autoFocus Whether the field should automatically request focus
 * @param keyboardActions Keyboard actions (done, next, search, etc.)
 * @param keyboardOptions Keyboard configuration (type, imeAction, etc.)
 * @param shape Text field shape
 * @param interactionSource Interaction source for tracking press/focus state
 * @param leadingIcon Optional icon composable displayed at the start
 * @param trailingIcon Optional icon composable displayed at the end
 * @param onPreviewKeyEvent Callback for preview key events
 * @param onKeyEvent Callback for key events
 *
 * @see RrBasicTextField for the TextFieldValue-based version
 */
@Suppress("FunctionNaming")
@Composable
fun RrBasicTextField(
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    value: String,
    contentPadding: PaddingValues =
        TextFieldDefaults.outlinedTextFieldPadding(
            top = 16.dp,
            bottom = 16.dp,
            start = 16.dp,
            end = 16.dp,
        ),
    label: String? = null,
    placeholder: String? = null,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    isError: Boolean = false,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    autoFocus: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    shape: Shape = RrTheme.shapes.inputField,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onPreviewKeyEvent: (KeyEvent) -> Boolean = { false },
    onKeyEvent: (KeyEvent) -> Boolean = { false },
) {
    // Maintain local TextFieldValue state, keeping cursor position at end
    var textFieldState by remember {
        // The initial selection is collapsed at the end of the text. An empty string gives
        // TextRange(0).
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length),
            ),
        )
    }

    LaunchedEffect(value) {
        // Replaces the local value only when the text really differs. An incoming value equal to
        // the current text never resets the selection.
        if (textFieldState.text != value) {
            // A text change from outside places the cursor at the end. For example, "abc" becomes
            // TextRange(3).
            textFieldState = TextFieldValue(
                text = value,
                selection = TextRange(value.length),
            )
        }
    }

    // Forward only the text; the wrapper is recreated only when onValueChange changes. The local
    // state keeps the cursor and selection, while the text shown stays the caller's value, so an
    // edit the caller refuses is not shown.
    val onTextChange =
        remember(onValueChange) {
            { newValue: TextFieldValue ->
                textFieldState = newValue
                onValueChange(newValue.text)
            }
        }

    // The String overload always passes null for onFocusChanged, so callers of this version get no
    // focus callback.
    RrBasicTextField(
        modifier = modifier,
        textFieldModifier = textFieldModifier,
        value = textFieldState.copy(text = value),
        contentPadding = contentPadding,
        label = label,
        placeholder = placeholder,
        onValueChange = onTextChange,
        enabled = enabled,
        isError = isError,
        readOnly = readOnly,
        singleLine = singleLine,
        autoFocus = autoFocus,
        onFocusChanged = null,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        shape = shape,
        interactionSource = interactionSource,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onPreviewKeyEvent = onPreviewKeyEvent,
        onKeyEvent = onKeyEvent,
    )
}

/**
 * Wraps the preview in both the light and dark default palettes built from ColorPalette.default.
 */
@Preview
@Composable
private fun RrBasicTextFieldPreview() {
    ReadyRemitThemeContent(
        ColorPalette.default(true).toBundle().buildRrColors(),
        ColorPalette.default(false).toBundle().buildRrColors(false),
    ) {
    }
}
