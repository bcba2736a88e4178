/*
 * Collects the header rows, labelled drop-downs, length-limited text fields, read-only label/value
 * pairs, a country picker and a switch row that form screens assemble. The many same-named
 * overloads differ only in parameter names, order and defaults. Each drop-down or text-field
 * overload forwards to one private body, LabeledDropDown or LabeledTextField, so a behaviour
 * change belongs there. Every input writes straight into a MutableState owned by the caller; the
 * widgets keep only the open or closed state of their menus, and any error marking depends on
 * flags the caller passes in.
 */
package com.ralmetra.android.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R

/**
 * A form header: [labelText] with a close icon at the end.
 */
@Composable
fun GenericRow(
    @DrawableRes endIcon: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Boolean = false,
    labelText: String,
    onEndIconPressed: () -> Unit,
) {
    // The text takes all the width left after the 24 dp icon, which pins the icon to the end of
    // the row; the optional 16 dp padding applies to the text only.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = labelText,
            style = Body_MD_Bold,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = if (horizontalPadding) 16.dp else 0.dp)
        )
        // Only the icon is clickable, not the whole row, and it has no content description.
        Image(
            painter = painterResource(endIcon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onEndIconPressed)
        )
    }
}

/**
 * A form header: a close icon at the start and [text] beside it, centred across the row when
 * [isDouble] (the icon's width is mirrored at the end).
 */
@Composable
fun GenericRow(
    @DrawableRes imageId: Int,
    text: String,
    onClick: () -> Unit,
    isDouble: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(imageId),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onClick)
        )
        Text(
            text = text,
            style = Body_MD_Bold,
            textAlign = if (isDouble) TextAlign.Center else TextAlign.Start,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
        )
        // The empty 24 dp spacer mirrors the icon on the other side, so centred text sits at the
        // row's true middle rather than in the middle of the space after the icon.
        if (isDouble) Spacer(modifier = Modifier.width(24.dp))
    }
}

/**
 * A single line of message text, e.g. a validation error under a field.
 */
@Composable
fun GenericRow(
    title: String,
    modifier: Modifier = Modifier,
    titleColor: Color = Color.Black,
    lineOneColor: Color = titleColor,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A 3 by 16 dp bar in lineOneColor, which defaults to the title colour, marks the line.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(16.dp)
                .background(lineOneColor)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = title, style = Body_SM_Regular, color = titleColor)
    }
}

/**
 * An information row: an icon and a line of text.
 */
@Composable
fun GenericRow(
    @DrawableRes iconId: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, style = Body_SM_Regular)
    }
}

/**
 * An information row with the info icon.
 */
@Composable
fun GenericRow(
    info: String,
    modifier: Modifier = Modifier,
) {
    // Delegates to the icon-and-text overload, always with the ic_alert_circle drawable.
    GenericRow(iconId = R.drawable.ic_alert_circle, text = info, modifier = modifier)
}

/**
 * Shared body of every DropDownWithLabel overload. It shows the selected string itself, so an
 * empty selection shows an empty box, and it opens the option menu on tap. The test tag is
 * "DropDown:" plus the label, which leaves just "DropDown:" for the unlabelled overload.
 */
@Composable
private fun LabeledDropDown(
    label: String,
    options: List<String>,
    selected: MutableState<String>,
    modifier: Modifier,
    showError: Boolean = false,
) {
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // An empty label drops the heading line entirely rather than leaving a gap.
        if (label.isNotEmpty()) Text(text = label, style = Body_XSM_Regular, color = TextGrey)
        Box {
            // The border turns ErrorRed only when showError is set and the selection is blank, so
            // it clears as soon as a choice is made.
            Text(
                text = selected.value,
                style = Body_MD_Regular,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("DropDown:$label")
                    .clickable { expanded.value = true }
                    .border(1.dp, if (showError && selected.value.isBlank()) ErrorRed else MarengoGrey)
                    .padding(horizontal = 8.dp)
                    .padding(vertical = 12.dp)
            )
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // A choice writes the option string into the caller's state and closes the menu;
                // no callback runs, so callers learn of the choice only through that state.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            selected.value = option
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * A labelled drop-down; [validate] marks it while nothing is chosen.
 */
@Composable
fun DropDownWithLabel(
    parameter: String,
    items: List<String>,
    inputLabel: MutableState<String>,
    modifier: Modifier = Modifier,
    validate: Boolean = false,
) = LabeledDropDown(parameter, items, inputLabel, modifier, validate)

/**
 * Same drop-down without error marking; only the parameter names differ from the overload above.
 */
@Composable
fun DropDownWithLabel(
    label: String,
    options: List<String>,
    selectedItem: MutableState<String>,
    modifier: Modifier = Modifier,
) = LabeledDropDown(label, options, selectedItem, modifier)

/**
 * Same behaviour with the modifier as the second parameter, and no error marking.
 */
@Composable
fun DropDownWithLabel(
    label: String,
    modifier: Modifier = Modifier,
    strings: List<String>,
    selectedString: MutableState<String>,
) = LabeledDropDown(label, strings, selectedString, modifier)

/**
 * With no label, the heading is omitted and the test tag has an empty suffix.
 */
@Composable
fun DropDownWithLabel(
    items: List<String>,
    selectedOption: MutableState<String>,
    modifier: Modifier = Modifier,
) = LabeledDropDown("", items, selectedOption, modifier)

/**
 * Shared body of every OutLinedTextWithLabel overload. A change that would exceed maxLength is
 * dropped whole rather than cut: with maxLength 5 and "abcd" shown, pasting "xy" leaves "abcd".
 * When placeholder is true the label appears only as a hint inside the empty field, with no
 * floating label.
 */
@Composable
private fun LabeledTextField(
    label: String,
    maxLength: Int,
    value: MutableState<String>,
    modifier: Modifier,
    capitalize: Boolean = true,
    numberPad: Boolean = false,
    placeholder: Boolean = false,
) {
    // NumberPassword, which the digitState overload always uses, chooses only the keyboard; the
    // value is not filtered, so pasted letters are kept as long as they fit the length limit.
    OutlinedTextField(
        value = value.value,
        onValueChange = { if (it.length <= maxLength) value.value = it },
        label = if (label.isNotEmpty() && !placeholder) ({ Text(label) }) else null,
        placeholder = if (placeholder) ({ Text(label) }) else null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            capitalization = if (capitalize) KeyboardCapitalization.Sentences else KeyboardCapitalization.None,
            keyboardType = if (numberPad) KeyboardType.NumberPassword else KeyboardType.Text
        ),
        modifier = modifier.testTag("TextField:$label")
    )
}

/**
 * A labelled outlined text field holding at most [maxLength] characters.
 */
@Composable
fun OutLinedTextWithLabel(
    label: String,
    maxLength: Int,
    digitState: MutableState<String>,
    modifier: Modifier = Modifier,
) = LabeledTextField(label, maxLength, digitState, modifier, numberPad = true)

/**
 * Keeps the text keyboard and lets the caller switch off sentence capitalisation.
 */
@Composable
fun OutLinedTextWithLabel(
    parameter: String,
    maxLength: Int,
    inputLabel: MutableState<String>,
    modifier: Modifier = Modifier,
    capitalizeFirstLetter: Boolean = true,
) = LabeledTextField(parameter, maxLength, inputLabel, modifier, capitalize = capitalizeFirstLetter)

/**
 * [showHint] shows the label inside the empty field instead of above it.
 */
@Composable
fun OutLinedTextWithLabel(
    label: String,
    maxLength: Int,
    selectedField: MutableState<String>,
    modifier: Modifier = Modifier,
    showHint: Boolean,
    numberPad: Boolean = false,
) = LabeledTextField(label, maxLength, selectedField, modifier, numberPad = numberPad, placeholder = showHint)

/**
 * Text keyboard, sentence capitalisation and a floating label; here the length limit is the
 * maxSize parameter.
 */
@Composable
fun OutLinedTextWithLabel(
    label: String,
    modifier: Modifier = Modifier,
    valueState: MutableState<String>,
    maxSize: Int,
) = LabeledTextField(label, maxSize, valueState, modifier)

/**
 * A small grey heading over a value, as on read-only profile and card fields.
 */
@Composable
fun LightHeaderWithText(header: String, text: String) {
    // Fills the width with its own 16 dp side padding, while the overload below leaves width and
    // padding to the caller's modifier.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(text = header, style = Body_XSM_Regular, color = TextGrey)
        Text(text = text, style = Body_MD_Regular)
    }
}

/**
 * Same text styling as the overload above, with all layout taken from the modifier argument.
 */
@Composable
fun LightHeaderWithText(title: String, value: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(text = title, style = Body_XSM_Regular, color = TextGrey)
        Text(text = value, style = Body_MD_Regular)
    }
}

/**
 * A labelled country picker: shows the chosen country's name and, on tap, the [countries] to
 * choose from; [isValid] false marks it while none is chosen.
 */
@Composable
fun DemoExposedDropdownMenuBoxProfile(
    label: String,
    modifier: Modifier = Modifier,
    countries: List<com.ralmetra.android.models.Country>,
    countryState: MutableState<com.ralmetra.android.models.Country?>,
    isValid: Boolean = true,
) {
    // Only the menu's open state is local; the chosen Country lives in countryState, and while
    // that is null the box shows empty.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        Text(text = label, style = Body_XSM_Regular, color = TextGrey)
        Box {
            // The ErrorRed border needs both isValid false and no country chosen, so a choice
            // clears the mark even while the caller's flag is still false.
            Text(
                text = countryState.value?.name.orEmpty(),
                style = Body_MD_Regular,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("DropDown:$label")
                    .clickable { expanded.value = true }
                    .border(1.dp, if (!isValid && countryState.value == null) ErrorRed else MarengoGrey)
                    .padding(horizontal = 8.dp, vertical = 12.dp)
            )
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // Each entry shows the country's name; choosing one replaces countryState and
                // closes the menu, and nothing here sets it back to null.
                countries.forEach { country ->
                    DropdownMenuItem(
                        text = { Text(country.name) },
                        onClick = {
                            countryState.value = country
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * A settings row: [title], with [description] under it when given, and a switch at the end that
 * shows and sets [switchState].
 */
@Composable
fun SwitchableRow(title: String, description: String? = null, switchState: MutableState<Boolean>) {
    // The text column takes all the leftover width, which keeps the switch at the end however long
    // the title or description is.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = Body_MD_Bold)
            description?.let { Text(text = it, style = Body_SM_Regular.copy(color = MarengoGrey)) }
        }
        // The switch is drawn from switchState on every recomposition, so a write to that state
        // from the caller moves it as well.
        Switch(checked = switchState.value, onCheckedChange = { switchState.value = it })
    }
}
