/*
 * Builds a Compose form for editing a phone number from three inputs: a country picked from a
 * dropdown, digits typed into a field limited to 12 characters, and a yes or no answer to whether
 * the number is a mobile number. The local state for these inputs is seeded once from the
 * parameters. It is then compared against those parameters on each recomposition to compute
 * changesExist. That one flag enables the save button and decides whether the close icon asks
 * before leaving. Saving hides the keyboard and passes the chosen values to onPhoneUpdated.
 * Closing ends in onDismiss.
 */
package com.ralmetra.android.ui.settings.profile.uicompose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import com.ralmetra.android.R
import com.ralmetra.android.models.Country
import com.ralmetra.android.ui.compose.Keyboard
import com.ralmetra.android.ui.compose.DemoExposedDropdownMenuBoxProfile
import com.ralmetra.android.ui.compose.GenericRow
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.OutLinedTextWithLabel
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.Body_SM_Regular
import com.ralmetra.android.ui.compose.Body_SM_Tight
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.keyboardAsState
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.White

/**
 * phoneCodeId must be empty, null or a decimal integer string, because a non-empty value is parsed
 * with toInt when matching countries. phoneDigits may be null, which is treated like an empty
 * string.
 */
@Composable
fun PhoneNumberInputForm(
    countryList: List<Country>,
    phoneCodeId: String? = null,
    phoneDigits: String? = "",
    isMobilePhone: Boolean? = null,
    errorText: String? = null,
    onDismiss: () -> Unit,
    onPhoneUpdated: (phoneCode: Country, phoneDigits: String, isMobilePhone: Boolean) -> Unit
) {
    // Controls whether the leave-without-saving dialog is shown, and is set only by the close
    // icon.
    val showDeclineMessage = remember { mutableStateOf(false) }
    // Keyed on errorText, so a new error from the caller reopens the alert after an earlier one
    // was dismissed, while recomposing with the same text keeps it dismissed.
    val disPlayError = remember(errorText) {
        mutableStateOf(errorText)
    }

    // Remembered without keys, so later changes to the phoneDigits argument never overwrite what
    // the user has typed.
    val phoneDigitsState = remember {
        mutableStateOf(phoneDigits ?: "")
    }
    // Holds true, false or null, where null means the mobile question has not been answered.
    val isMobilePhoneState = remember {
        mutableStateOf(isMobilePhone)
    }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // The keyboard's bottom inset in pixels, which is 0 while the keyboard is hidden.
    val keyboardHeight = WindowInsets.ime.getBottom(LocalDensity.current)
    // Scroll the form by the keyboard height whenever the keyboard size changes
    LaunchedEffect(keyboardHeight) {
        coroutineScope.launch {
            // Opening an 800 px keyboard scrolls the form down 800 px, bounded by its scroll
            // range, and a change back to 0 scrolls nothing.
            scrollState.scrollBy(keyboardHeight.toFloat())
        }
    }

    // Read further down to decide whether a weighted spacer separates the radio row from the save
    // button.
    val keyboardIsOpen = keyboardAsState()

    // Recomputed on every composition, but only its first value seeds selectedCountryState.
    var selectedCountry: Country? = null
    // Example: if phoneCodeId is "44" and the country with id 44 sits at index 3, the result is 3.
    // If no country matches, the result is -1, and it is null when no id was given.
    val startingCountry = if (!phoneCodeId.isNullOrEmpty()) {
        countryList.indexOfFirst { country ->
            country.id == phoneCodeId.toInt()
        }
    } else {
        null
    }
    // Both null and -1 leave the selection null, so the dropdown starts with no country chosen.
    if (startingCountry != null && startingCountry != -1) {
        selectedCountry = countryList[startingCountry]
    }

    // Remembered once, so a later change to countryList or phoneCodeId does not change the
    // selected country.
    val selectedCountryState = remember {
        mutableStateOf(selectedCountry)
    }


    // Example: if the form starts with "555", typing "556" counts as a change, but clearing the
    // field to "" does not. Any answer that differs from isMobilePhone counts, including a null
    // start becoming true. Any country choice counts when none matched at the start, and otherwise
    // only a different country counts.
    val changesExist: Boolean =
        (phoneDigitsState.value.isNotEmpty() && phoneDigitsState.value != phoneDigits) ||
                (isMobilePhoneState.value != isMobilePhone) ||
                (
                        selectedCountryState.value != null &&
                                (startingCountry == null ||
                                        startingCountry == -1 ||
                                        selectedCountryState.value != countryList[startingCountry])
                        )

    // Both dismissing the alert and confirming it clear the error, which hides it until errorText
    // changes.
    if(!disPlayError.value.isNullOrEmpty()){
        NavigatorGenericErrorMessageAlert(
            onDismissRequest = {disPlayError.value = null },
            dialogTitle = stringResource(id = R.string.error_content_description),
            dialogDescription = disPlayError.value.toString(),
            confirmText = stringResource(id = R.string.ok),
            onConfirmRequest = {
                disPlayError.value = null
            }
        )
    }

    // This scroll state is the one the keyboard effect scrolls. The safe-content padding is
    // applied only at the top and bottom.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .windowInsetsPadding(
                WindowInsets.safeContent.only(
                    WindowInsetsSides.Bottom + WindowInsetsSides.Top
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Confirming this dialog hides it and calls onDismiss, while its dismiss action only hides
        // the dialog and leaves the user in the form.
        if (showDeclineMessage.value) {
            NavigatorGenericErrorMessageAlert(
                onDismissRequest = { showDeclineMessage.value = false },
                dialogTitle = stringResource(id = R.string.leave_wo_changes),
                dialogDescription = stringResource(id = R.string.unsaved_changes_warning),
                confirmText = stringResource(id = R.string.go_back),
                onConfirmRequest = {
                    showDeclineMessage.value = false
                    onDismiss()
                },
                dismissText = stringResource(id = R.string.leave)
            )
        }

        // May be null when no software keyboard controller is available, hence the safe calls
        // before hide.
        val keyboardController = LocalSoftwareKeyboardController.current
        GenericRow(
            endIcon = R.drawable.close_btn,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(White)
                .padding(8.dp)
                .bottomBorder(0.25.dp, MarengoGrey),
            horizontalPadding = true,
            labelText = stringResource(id = R.string.phone_number),
            onEndIconPressed = {
                keyboardController?.hide()
                if (changesExist) {
                    // With unsaved changes, the close icon opens the confirmation dialog instead
                    // of leaving the form.
                    showDeclineMessage.value = true
                } else {
                    showDeclineMessage.value = false
                    // With no changes, the form is left at once through onDismiss.
                    onDismiss()
                }
            }
        )

        // Country Code
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The dropdown writes straight into selectedCountryState, which feeds both
            // changesExist and the value that save sends.
            DemoExposedDropdownMenuBoxProfile(
                label = stringResource(id = R.string.phone_number_required),
                modifier = Modifier
                    .weight(2.5f)
                    .padding(8.dp)
                    .fillMaxWidth(),
                countries = countryList,
                countryState = selectedCountryState,
                isValid = true,
            )

            // phone digits
            OutLinedTextWithLabel(
                label = "",
                maxLength = 12,
                digitState = phoneDigitsState ,
                modifier = Modifier
                    .weight(3.5f)
                    .padding(8.dp)
                    .fillMaxWidth()
            )
        }

        // Asks whether the number is a mobile number; the radio row below records the answer.
        val mobilePhoneText = stringResource(id = R.string.is_this_a_mobile_number_required)
        Text(
            text = mobilePhoneText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 0.dp)
                .wrapContentHeight(),
            style = Body_SM_Tight.copy(
                color = MarengoGrey
            ),
        )

        // Radio Buttons
        val radioOptions = listOf(
            stringResource(id = R.string.yes),
            stringResource(id = R.string.no), ""
        )
        // Maps the three-way answer to an index into radioOptions: true gives 0 (yes), false gives
        // 1 (no) and null gives 2 (the empty option).
        val currentSelection = when (isMobilePhoneState.value) {
            true -> 0
            false -> 1

            else -> {
                2
            }
        }

        // The selected label is remembered once, so later changes to isMobilePhoneState only reach
        // the radio group through the option clicks below. The empty third option stands for
        // "not answered yet" and is never drawn.
        val (selectedOption, onOptionSelected) = remember { mutableStateOf(radioOptions[currentSelection]) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, 16.dp, 0.dp, 0.dp),
            horizontalArrangement = Arrangement.spacedBy(
                32.dp,
                alignment = Alignment.Start,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The empty option is skipped, so when the answer is null no drawn button matches
            // selectedOption and none appears selected.
            radioOptions.forEach { text ->
                if (text.isNotEmpty()) {
                    // The outer selectable and the RadioButton both handle taps. Both update
                    // isMobilePhoneState, so a tap on the label text also changes the saved value.
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .selectable(
                                selected = (text == selectedOption),
                                onClick = {
                                    onOptionSelected(text)
                                    isMobilePhoneState.value = text == radioOptions[0]
                                }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // The answer is mapped from the label text, so only the localized yes
                        // and no labels set true or false. Any other label text leaves
                        // isMobilePhoneState null.
                        RadioButton(
                            selected = (text == selectedOption),
                            onClick = {
                                onOptionSelected(text)
                                isMobilePhoneState.value =
                                    when (text) {
                                        radioOptions[0] -> true
                                        radioOptions[1] -> false

                                        else -> {
                                            null
                                        }
                                    }
                            },
                        )
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(8.dp, 12.dp, 0.dp, 0.dp),
                            style = Body_SM_Regular,
                        )
                    }
                }
            }
        }

        // Only while the keyboard is reported closed does a weighted spacer take the Column's
        // leftover height ahead of the button. While it is open, the button follows the radio row
        // directly.
        if (keyboardIsOpen.value == Keyboard.Closed) {
            Spacer(modifier = Modifier.weight(1f))
        }

        // Example: with no country chosen and countries [A, B], save sends A, and an unanswered
        // mobile question is sent as false. The button can be pressed only while changesExist is
        // true.
        PrimaryButton(
            onClick = {
                keyboardController?.hide()
                onPhoneUpdated(selectedCountryState.value ?: countryList.first(), phoneDigitsState.value, isMobilePhoneState.value ?: false)
            },
            text = stringResource(id = R.string.save_and_close),
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(16.dp, 16.dp),
            enabled = changesExist
        )
        // Keeps a fixed 36 dp gap below the save button at the end of the scrolled content.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(36.dp))
    }
}

/**
 * Renders the form on three device profiles with default arguments, so no country is selected, the
 * digits are empty and the mobile question is unanswered.
 */
@Composable
@Preview(device = Devices.PIXEL_4)
@Preview(device = Devices.PIXEL_5)
@Preview(device = Devices.PIXEL_TABLET)
fun PreviewPhoneNumberScreen() {
    // With an empty list and no phoneCodeId, startingCountry is null and the dropdown has nothing
    // to offer.
    val countryList = listOf<Country>()
    PhoneNumberInputForm(
        countryList = countryList,
        onDismiss = {},
        onPhoneUpdated = { _, _, _ -> }
    )
}
