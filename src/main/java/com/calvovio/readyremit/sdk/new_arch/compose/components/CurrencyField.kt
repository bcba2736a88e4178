/*
 * Renders an amount input for one currency: a bordered text field with a currency symbol overlaid
 * at its start, above a row showing the country flag, the ISO code and, optionally, a dropdown
 * arrow. CurrencyField owns the text state and formatting. Each edit goes through
 * AmountVisualFormatter.format and is then pushed into a MutableStateFlow that is debounced for
 * 2.5 seconds. After that delay, a loss of focus or the Done key, the value is standardized,
 * written back and reported through onAmountConfirmed. RrAmountTextField is stateless drawing
 * only: it receives the value, focus and flags and reports edits and focus changes back up.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.AmountVisualFormatter
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.resources.getFlagDrawableForCountryCode
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.utils.px
import com.calvovio.readyremit.sdk.utils.orNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collectLatest
import unnamed.testId

/**
 * Draws the flag drawable for the given country code into a new ARGB_8888 bitmap at the drawable's
 * intrinsic size. When no drawable is found, the result is a blank 32 by 32 bitmap, because both
 * draw calls are skipped through the safe calls.
 */
fun getCountryFlag(iso: String, ctx: Context): ImageBitmap {
    val drawable = ctx.getFlagDrawableForCountryCode(iso)
    val bitmap = Bitmap.createBitmap(
        drawable?.intrinsicWidth ?: 32,
        drawable?.intrinsicHeight ?: 32,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds must be set before draw, or the drawable paints into an empty rectangle; matching
    // them to the canvas makes the drawable fill the bitmap exactly.
    drawable?.setBounds(0, 0, canvas.width, canvas.height)
    drawable?.draw(canvas)
    return bitmap.asImageBitmap()
}

/***
 * Field to fill amount in a currency selected by user
 *
 * After user has stopped typing, the amount is formatted to the correspondent decimal places
 *
 * @param testTag ID to set as TestTag
 * @param isStatic Field is static or not. Different styling applied
 * @param amountCurrency Currency info to show within currency chip
 *
 * @param label The label string to show in the text field
 * @param isDisabled defines if the field is disabled
 * */
@Composable
internal fun CurrencyField(
    modifier: Modifier = Modifier,
    defaultValue: String,
    showError: Boolean = false,
    errorText: String? = null,
    label: String,
    isStatic: Boolean = false,
    country: String,
    amountCurrency: CurrencyBo,
    onAmountConfirmed: (String) -> Unit,
    isDisabled: Boolean = false,
    testTag: String = "",
    onDebounceChange: (Boolean) -> Unit,
    onAmountChanged: ((String) -> Unit)? = null,
    onFieldClick: (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        keyboardType = KeyboardType.Decimal,
        imeAction = ImeAction.Done
    ),
    isReadOnly: Boolean = false,
    onDropdownClick: () -> Unit = {}
) {
    // The symbol shown inside the field falls back to "$" whenever orNull() yields null for the
    // currency symbol.
    val suffix = amountCurrency.symbol.orNull() ?: "$"

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Keyed on amountCurrency, so switching currency rebuilds the formatter with the new
    // decimalPlaces, while ordinary recompositions reuse it.
    val amountVisualFormatter = remember(amountCurrency) {
        AmountVisualFormatter(amountCurrency.decimalPlaces)
    }
    // Kept as a MutableState, not only a delegate, so the local formatAmountValue and the effects
    // can assign .value while the UI reads textFieldValue.
    val textFieldState =
        remember { mutableStateOf(TextFieldValue()) }
    val textFieldValue by textFieldState
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Debounce state value is necessary to prevent formatting automatically on every single character user enters
    val debounceState = remember {
        // Holds the latest unconfirmed text. An empty string means nothing is pending, which
        // onFocusChange checks before formatting on blur.
        MutableStateFlow("")
    }
    // Drives the border colour and width inside RrAmountTextField; it is updated only from the
    // text field's focus callback.
    val isFocusedState = remember { mutableStateOf(false) }
    val isFocused by isFocusedState

    // Standardizes the entered amount, shows it in the field and confirms it
    fun formatAmountValue(value: String) {
        // Empty input is neither standardized nor confirmed, yet onDebounceChange(false) below
        // still runs, so the caller always learns that the pending phase ended.
        if (value.isNotEmpty()) {
            val standardizedValue = amountVisualFormatter.standardizeAmountValue(value)
            if (standardizedValue != null) {
                textFieldState.value = TextFieldValue(
                    standardizedValue,
                    TextRange(standardizedValue.length)
                )
                // Resetting to "" marks nothing as pending. Because StateFlow emits distinct
                // values, this "" also reaches the debounced collector 2.5 s later and calls
                // formatAmountValue(""), which only repeats onDebounceChange(false).
                debounceState.value = ""
                onAmountConfirmed(standardizedValue)
            }
        }
        // Runs on every path, including when standardizeAmountValue returns null and nothing is
        // confirmed.
        onDebounceChange(false)
    }

    // Reruns each time defaultValue changes and overwrites whatever the user typed. If the
    // standardized value is null, the field is left untouched.
    LaunchedEffect(defaultValue) {
        amountVisualFormatter
            .standardizeAmountValue(defaultValue)?.run {
                // Commas become dots before parsing, so "1,5" reads as 1.5 and keeps its text. A
                // value that parses to zero, such as "0", or that does not parse at all becomes
                // 0.0 and clears the field, so the "-" placeholder shows.
                textFieldState.value = when(this?.replace(",",".")?.toDoubleOrNull()?:0.0){
                    0.0 -> TextFieldValue("", TextRange(1))
                    else -> TextFieldValue(
                        this,
                        TextRange(this.length)
                    )
                }
            }
    }

    // debounceState is a stable remembered instance, so in practice this restarts only when
    // amountCurrency changes. That restart cancels the old collector and lets formatAmountValue
    // use the formatter for the new currency.
    LaunchedEffect(debounceState, amountCurrency) {
        // A value is passed on only after 2500 ms with no newer value. For example, typing "1",
        // "12" and "123" within one second confirms only "123", 2.5 s after the last key.
        debounceState.debounce(2500).collectLatest {
            formatAmountValue(it)
        }
    }

    // IntrinsicSize.Max sizes the column to its widest child, so the error row cannot stretch
    // wider than the field.
    Column(
        modifier = modifier.width(IntrinsicSize.Max),
    ) {
        // modifier, carrying the test id, wraps the whole label, field and currency block, while
        // modifier2 reaches only BasicTextField to keep it at least 48 dp tall. isReadOnly is
        // passed as showDropdown. The Done action formats at once, then clears focus. If
        // formatting succeeded, debounceState is already "" by the time the resulting blur
        // arrives, so the value is not formatted a second time.
        RrAmountTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testId(testTag),
            modifier2 = Modifier
                .heightIn(min = 48.dp),
            value = textFieldValue,
            label = label,
            placeholder = "-",
            isDisabled = isDisabled,
            isError = showError,
            isStatic = isStatic,
            amountCurrency = amountCurrency,
            country = country,
            singleLine = true,
            onFocusChange = {
                isFocusedState.value = it
                if (it) {
                    // Gaining focus is reported as a click on the field; losing focus takes the
                    // branch below.
                    onFieldClick?.invoke()
                } else if (debounceState.value.isNotEmpty()) {
                    // Blurring with a pending value confirms it at once instead of waiting for the
                    // debounce. It formats the displayed text, not the pending flow value.
                    formatAmountValue(textFieldValue.text)
                }
            },
            onValueChange = {
                val standardizedValue = amountVisualFormatter.format(it.text)
                if (standardizedValue == null) return@RrAmountTextField
                onAmountChanged?.invoke(it.text)
                if (standardizedValue != textFieldValue.text) {
                    // Reached only when the formatted text differs from what is shown, so cursor
                    // moves or selection changes do not start a debounce. An edit the formatter
                    // rejects with null is dropped entirely before this point.
                    onDebounceChange(true)
                    // Each new value restarts the 2.5 s debounce window.
                    debounceState.value = standardizedValue
                }
                textFieldState.value = it.copy(
                    text = standardizedValue
                )
            },
            options = keyboardOptions,
            actions = KeyboardActions(
                onDone = {
                    formatAmountValue(textFieldValue.text)
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            ),
            source = interactionSource,
            labelContent = {
                Text(
                    text = suffix,
                    color = if (isDisabled) RrTheme.colors.colorTextPrimary.copy(alpha = 0.5f) else RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.bodySmall
                )
            },
            isFocused = isFocused,
            showDropdown = isReadOnly,
            onDropdownClick = onDropdownClick
        )

        // Both conditions are needed: with showError set but no text, only the field border and
        // label turn red and no message row appears.
        if (showError && !errorText.isNullOrEmpty()) {
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The message row is hidden from accessibility services, along with its icon
                    // and text.
                    hideFromAccessibility()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is decorative and has no content description; its tint halves alpha
                // when disabled, like the text beside it.
                Icon(
                    painterResource(R.drawable.ic_exclamation_circle),
                    null,
                    Modifier.size(16.dp),
                    tint = if (isDisabled) RrTheme.colors.colorDanger.copy(alpha = 0.5f) else RrTheme.colors.colorDanger
                )

                Spacer(Modifier.width(6.dp))

                Text(
                    modifier = Modifier,
                    text = errorText,
                    color = if (isDisabled) RrTheme.colors.colorDanger.copy(alpha = 0.5f) else RrTheme.colors.colorDanger,
                    style = RrTheme.typography.bodyXSmall
                )
            }
        }
    }
}

/**
 * Stateless visual shell for the amount field. The parent supplies the value and the isFocused
 * flag, and edits and focus changes are only forwarded through callbacks. labelContent is overlaid
 * at the start of the text box, and its measured width shifts the text padding. The lower row
 * shows the flag and currency code, and becomes an accessible button when showDropdown is true.
 */
@Composable
private fun RrAmountTextField(
    modifier: Modifier = Modifier,
    modifier2: Modifier = Modifier,
    value: TextFieldValue,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    label: String,
    placeholder: String? = null,
    onValueChange: (TextFieldValue) -> Unit,
    isFocused: Boolean = false,
    isDisabled: Boolean = true,
    isError: Boolean = false,
    isStatic: Boolean = false,
    country: String,
    amountCurrency: CurrencyBo,
    singleLine: Boolean = false,
    onFocusChange: (Boolean) -> Unit = {},
    actions: KeyboardActions = KeyboardActions(),
    options: KeyboardOptions = KeyboardOptions(),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    labelContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    showDropdown: Boolean = false,
    onDropdownClick: () -> Unit = {}
) {
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    // Filled by onGloballyPositioned on the label overlay. It starts at 0, so the first frame uses
    // the 24 dp fallback, and a recomposition then applies the measured width.
    var labelWidth by remember { mutableIntStateOf(0) }
    // Text start is shifted so it doesn't overlap the label content
    val labelOffset = if (labelContent != null && labelWidth > 0) {
        // Example: a symbol measuring 40 px at density 2.0 gives 20 dp plus a 4 dp gap, for a 24
        // dp offset.
        with(density) { labelWidth.toDp() } + 4.dp
    } else if (labelContent != null) {
        24.dp
    } else {
        0.dp
    }

    // Checked in order. Static wins over error, so a static field never shows a red border. Error
    // wins over focus, and focus wins over the normal enabled colour. Changes animate over 150 ms.
    val outerBorderColor by animateColorAsState(
        targetValue = when {
            isStatic -> Color.Transparent
            isError && isDisabled -> RrTheme.colors.colorDanger.copy(alpha = 0.5f)
            isError -> RrTheme.colors.colorDanger
            isFocused -> RrTheme.colors.colorPrimary
            !isDisabled -> RrTheme.colors.inputBorderColor
            else -> RrTheme.colors.inputBorderColor.copy(alpha = 0.5f)
        },
        animationSpec = tween(150),
        label = "outerBorderColor"
    )
    // The divider ignores error and focus, so only the outer border signals those states.
    val dividerColor = when {
        isStatic -> RrTheme.colors.colorDivider
        !isDisabled -> RrTheme.colors.inputBorderColor
        else -> RrTheme.colors.inputBorderColor.copy(alpha = 0.5f)
    }
    // The border is 2 dp whenever the field has an error or focus, and 1 dp otherwise.
    val borderWidth by animateDpAsState(
        targetValue = if (!isError && !isFocused) 1.dp else 2.dp,
        animationSpec = tween(150),
        label = "borderWidth"
    )
    val dividerThickness = 1.dp
    val cornerRadius = RrTheme.shapes.inputFieldCornerRadius
    // Only the start edge adds labelOffset, so typed text begins just after the overlaid symbol.
    // With the default 16 dp padding and a 24 dp offset, text starts 40 dp in.
    val innerPadding = PaddingValues(
        start = contentPadding.calculateLeftPadding(layoutDirection) + labelOffset,
        top = contentPadding.calculateTopPadding(),
        end = contentPadding.calculateEndPadding(layoutDirection),
        bottom = contentPadding.calculateBottomPadding()
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // An empty label omits both the label text and its 4 dp spacer. When shown, the label is
        // removed from the accessibility tree.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                modifier = Modifier.clearAndSetSemantics {
                    hideFromAccessibility()
                },
                color = when {
                    // Same priority as the border, except that static takes no part in the error
                    // cases. A static but disabled field keeps full label colour.
                    isError && isDisabled -> RrTheme.colors.colorDanger.copy(alpha = 0.5f)
                    isError -> RrTheme.colors.colorDanger
                    isDisabled && !isStatic -> RrTheme.colors.colorTextSecondary.copy(alpha = 0.5f)
                    else -> RrTheme.colors.colorTextSecondary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = RrTheme.typography.bodySmall
            )
            Spacer(Modifier.height(4.dp))
        }

        Column(
            modifier = Modifier.border(borderWidth, outerBorderColor, RoundedCornerShape(cornerRadius))
        ) {
            // IntrinsicSize.Max gives the box the text field's height, so the overlaid symbol can
            // be centred vertically against it.
            Box(modifier = Modifier.height(IntrinsicSize.Max)) {
                // Handle and selection highlight use the primary colour, the highlight at 20
                // percent alpha, only within this text field.
                CompositionLocalProvider(
                    LocalTextSelectionColors provides TextSelectionColors(
                        handleColor = RrTheme.colors.colorPrimary,
                        backgroundColor = RrTheme.colors.colorPrimary.copy(alpha = 0.2f)
                    )
                ) {
                    // enabled follows isDisabled while readOnly follows isStatic. A static field
                    // can still take focus and select text but cannot be edited.
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = modifier2
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                            .onFocusChanged { onFocusChange(it.isFocused) },
                        enabled = !isDisabled,
                        readOnly = isStatic,
                        textStyle = RrTheme.typography.bodySmall.copy(
                            color = if (isDisabled) RrTheme.colors.colorTextPrimary.copy(alpha = 0.5f) else RrTheme.colors.colorTextPrimary
                        ),
                        keyboardOptions = options,
                        keyboardActions = actions,
                        singleLine = singleLine,
                        interactionSource = source,
                        cursorBrush = SolidColor(RrTheme.colors.colorPrimary),
                        decorationBox = { innerTextField ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(innerPadding),
                                    contentAlignment = Alignment.CenterStart
                                ) {
                                    // The placeholder sits in the same box as innerTextField, so
                                    // it lines up with where the text and cursor appear.
                                    if (value.text.isEmpty() && placeholder != null) {
                                        Text(
                                            text = placeholder,
                                            color = RrTheme.colors.colorTextSecondary,
                                            style = RrTheme.typography.bodySmall
                                        )
                                    }
                                    innerTextField()
                                }
                                trailingContent?.invoke()
                            }
                        }
                    )
                }

                // The symbol is drawn over the text field rather than inside it, 12 dp from the
                // start; the width reported here feeds labelOffset.
                if (labelContent != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .onGloballyPositioned { coordinates ->
                                labelWidth = coordinates.size.width
                            }
                    ) {
                        labelContent()
                    }
                }
            }

            // Separates the input area from the currency row inside the shared rounded border.
            Divider(Modifier, dividerColor, dividerThickness)

            // In dropdown mode the whole row is one focusable button with a fixed test tag and a
            // description built from the currency name. Its children's semantics are replaced, and
            // the row has no ripple. Otherwise the row is hidden from accessibility.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .then(
                        if (showDropdown) {
                            Modifier
                                .clickableWithoutRipple { onDropdownClick() }
                                .clearAndSetSemantics {
                                    testTag = "currencyFieldMultiCurrencyDropdown"
                                    role = Role.Button
                                    contentDescription = "Selected currency is ${amountCurrency.name}"
                                    // Returning true tells accessibility services that the click
                                    // action was handled.
                                    onClick {
                                        onDropdownClick()
                                        true
                                    }
                                }
                                .focusable(true)
                        } else {
                            Modifier.semantics(mergeDescendants = true) {
                                hideFromAccessibility()
                            }
                        }
                    )
                    .background(
                        color = when {
                            // Any enabled field, static or not, uses the input background. The
                            // static background applies only when the field is also disabled.
                            !isDisabled -> RrTheme.colors.inputBackgroundColor
                            isStatic -> RrTheme.colors.colorBackground
                            else -> RrTheme.colors.inputBackgroundColor.copy(alpha = 0.5f)
                        },
                        shape = RoundedCornerShape(0.dp, 0.dp, cornerRadius, cornerRadius)
                    )
                    .padding(PaddingValues(12.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag's 28 by 20 size is given through the px extension and converted to dp
                // with the current density.
                val flagWidth = with(LocalDensity.current) { 28.px.toDp() }
                val flagHeight = with(LocalDensity.current) { 20.px.toDp() }
                // The 2 dp and 8 dp padding is applied after the size, so it is taken from inside
                // the flag's fixed box rather than added around it.
                Image(
                    bitmap = getCountryFlag(country, LocalContext.current),
                    contentDescription = null,
                    modifier = Modifier
                        .size(flagWidth, flagHeight)
                        .padding(start = 2.dp, end = 8.dp)
                        .semantics { hideFromAccessibility() }
                        .then(if (isDisabled) Modifier.alpha(0.5f) else Modifier)
                )

                // The row shows the ISO code and never the currency name, which appears only in
                // the dropdown's description.
                Text(
                    text = amountCurrency.iso3Code,
                    color = if (isDisabled) RrTheme.colors.colorTextPrimary.copy(alpha = 0.5f) else RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.bodyXSmall
                )

                // The spacer takes the remaining width, pushing the arrow to the row's end;
                // without a dropdown the row has no arrow and no spacer.
                if (showDropdown) {
                    Spacer(Modifier.weight(1f))
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (isDisabled) RrTheme.colors.inputBorderColor.copy(alpha = 0.5f) else RrTheme.colors.inputBorderColor
                    )
                }
            }
        }
    }
}

/**
 * Preview stacking five configurations in a 200 dp column: normal, error with dropdown, disabled
 * with error, disabled and empty, and static.
 */
@Composable
@Preview(widthDp = 300, heightDp = 400)
private fun CurrencyField2Preview() {
    Column(modifier = Modifier
        .width(200.dp)
        .background(Color.White)
        .padding(12.dp)) {
        // With two decimal places, "10000" passes through standardizeAmountValue before it is
        // displayed.
        CurrencyField(
            defaultValue = "10000",
            label = "Amount to send",
            amountCurrency = CurrencyBo(
                name = "United States Dollar",
                iso3Code = "USD",
                symbol = "$",
                decimalPlaces = 2
            ),
            onAmountConfirmed = {},
            onDebounceChange = {},
            country = "USA"
        )

        Spacer(Modifier.height(24.dp))

        // The error message row appears because showError is set and errorText is not empty;
        // isReadOnly adds the dropdown arrow.
        CurrencyField(
            defaultValue = "1457",
            showError = true,
            errorText = "Insufficient funds",
            label = "Amount to receive with error",
            amountCurrency = CurrencyBo(
                name = "Mexican Pesos",
                iso3Code = "MXN",
                symbol = "$",
                decimalPlaces = 0
            ),
            onAmountConfirmed = {},
            onDebounceChange = {},
            country = "USA",
            isReadOnly = true,
        )

        Spacer(Modifier.height(24.dp))

        // Shows the border and message tint of an error at half alpha while disabled.
        CurrencyField(
            defaultValue = "1457",
            showError = true,
            errorText = "Insufficient funds",
            label = "Field disabled and with error",
            amountCurrency = CurrencyBo(
                name = "Mexican Pesos",
                iso3Code = "MXN",
                symbol = "$",
                decimalPlaces = 0
            ),
            onAmountConfirmed = {},
            isDisabled = true,
            onDebounceChange = {},
            country = "USA",
            isReadOnly = true,
        )

        Spacer(Modifier.height(24.dp))

        // An empty defaultValue parses to 0.0, so the field stays empty and shows the "-"
        // placeholder.
        CurrencyField(
            defaultValue = "",
            label = "Amount field disabled",
            amountCurrency = CurrencyBo(
                name = "Mexican Pesos",
                iso3Code = "MXN",
                symbol = "$",
                decimalPlaces = 0
            ),
            onAmountConfirmed = {},
            isDisabled = true,
            onDebounceChange = {},
            country = "USA",
            isReadOnly = true,
        )

        Spacer(Modifier.height(24.dp))

        // Static mode gives a transparent border and makes the field read-only while keeping it
        // enabled.
        CurrencyField(
            defaultValue = "",
            label = "Field static",
            isStatic = true,
            amountCurrency = CurrencyBo(
                name = "Mexican Pesos",
                iso3Code = "MXN",
                symbol = "$",
                decimalPlaces = 0
            ),
            onAmountConfirmed = {},
            onDebounceChange = {},
            country = "USA",
            isReadOnly = true,
        )
    }
}
