/*
 * Builds a search text field on top of RrBasicTextField, with a magnifier icon in front and a
 * clear button that appears only while the value is non-empty. Nullable parameters are replaced
 * with defaults before they are passed on. The caller owns the text: `onValueChange` and `onClean`
 * must write back to the state behind `value`, or the field and the clear button will not change.
 * Three optional focus requesters control focus: one for the clear button, one for where focus
 * goes after it, and one for where focus goes after clearing. A private preview shows two fields,
 * each with its own state.
 */
package com.calvovio.readyremit.sdk.core.ui.components.rrTextFields

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
fun RrSearchTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String? = null,
    placeholder: String? = null,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardActions: KeyboardActions? = KeyboardActions(),
    keyboardOptions: KeyboardOptions? = KeyboardOptions(),
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    clearButtonFocusRequester: FocusRequester? = null,
    clearButtonNextFocusRequester: FocusRequester? = null,
    refocusRequesterAfterClear: FocusRequester? = null,
    onClean: () -> Unit,
    onKeyEvent: ((KeyEvent) -> Boolean)? = { false },
) {
    // Null `keyboardActions` and `keyboardOptions` become defaults, a null `interactionSource`
    // gets a freshly remembered one, and a null `onKeyEvent` becomes a handler that returns false,
    // so key events are not consumed here.
    RrBasicTextField(
        modifier = modifier,
        value = value,
        label = label,
        placeholder = placeholder,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        keyboardActions = keyboardActions ?: KeyboardActions(),
        keyboardOptions = keyboardOptions ?: KeyboardOptions(),
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        leadingIcon= {
            Icon(
                modifier = Modifier.padding(start = 10.dp),
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                tint = RrTheme.colors.colorTextSecondary
            )
        },
        trailingIcon = if (value.isNotEmpty()) {
            {
                // Clicking calls `onClean` before the refocus request. If `onClean` empties the
                // value, the next recomposition drops this button, so `refocusRequesterAfterClear`
                // gives focus somewhere to go.
                IconButton(
                    onClick = {
                        onClean()
                        refocusRequesterAfterClear?.requestFocus()
                    },
                    modifier = Modifier
                        .focusable(interactionSource = interactionSource)
                        .then(
                            if (clearButtonFocusRequester != null)
                                Modifier.focusRequester(clearButtonFocusRequester)
                            else Modifier
                        )
                        .focusProperties {
                            // When no next requester is given, `next` and `down` are left unset
                            // and the default focus traversal applies.
                            clearButtonNextFocusRequester?.let {
                                next = it
                                down = it
                            }
                        }
                        .onKeyEvent {
                            // Down and Tab move focus on only when a next requester exists
                            when {
                                // Only KeyDown is matched. A KeyUp for the same key falls to the
                                // else branch and is not consumed.
                                it.key == Key.DirectionDown && it.type == KeyEventType.KeyDown -> {
                                    clearButtonNextFocusRequester?.requestFocus()
                                    // Returning true consumes the key press, so default traversal
                                    // does not also move focus. Returning false (no requester)
                                    // lets normal traversal handle it.
                                    clearButtonNextFocusRequester != null
                                }

                                it.key == Key.Tab && it.type == KeyEventType.KeyDown -> {
                                    clearButtonNextFocusRequester?.requestFocus()
                                    clearButtonNextFocusRequester != null
                                }

                                else -> {
                                    // Every other key is left unconsumed so it can reach other
                                    // handlers.
                                    false
                                }
                            }
                        },
                    enabled = enabled
                ) {
                    // The description is the clear-field string with the label appended directly,
                    // with no separator, for example the resource text followed by "Destination
                    // Country". A null label adds nothing.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(R.string.rrm_clear_field) + (label ?: ""),
                        tint = RrTheme.colors.colorTextSecondary
                    )
                }
            }
        } else null,
        onKeyEvent = onKeyEvent ?: { false }
    )
}

@Preview(widthDp = 350)
@Composable
private fun RrSearchTextFieldPreview() {
    // Each preview field has its own remembered state, so typing in or clearing one leaves the
    // other unchanged.
    val searchValue = remember { mutableStateOf("") }
    val searchValue2 = remember { mutableStateOf("") }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // No focus requesters are passed, so the clear button uses default traversal and clearing
        // does not move focus anywhere.
        RrSearchTextField(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            value = searchValue.value,
            label = "Destination Country",
            placeholder = "Search",
            onValueChange = {
                searchValue.value = it
            },
            onClean = {
                searchValue.value = ""
            },
        )

        // This second field starts empty like the first, so its clear button appears only once
        // text is typed into it.
        RrSearchTextField(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            value = searchValue2.value,
            label = "Destination Country",
            placeholder = "Search",
            onValueChange = {
                searchValue2.value = it
            },
            onClean = {
                searchValue2.value = ""
            },
        )
    }
}
