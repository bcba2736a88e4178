/*
 * Renders the sender-details step of a card transfer as a Compose screen driven by a view-model
 * UiState: a loading indicator, an error dialog, or a form built from server-described sections.
 * SenderDetailsScreen picks the branch, SenderDetailsContent lays out one SenderContentElement per
 * section plus a submit button, and each element draws one widget per field by its datatype. Every
 * field writes its current value into a shared requestMap keyed by serviceProviderFieldId while it
 * composes, and the button hands that map to submitInfo. Country, state and city choices go up
 * through callbacks, and the state and city lists that come back replace the fields' own options.
 */
package com.ralmetra.android.ui.transfer.visa_master_card.senderdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralmetra.android.R
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.PhoneObject
import com.ralmetra.android.models.Section
import com.ralmetra.android.models.SenderPageContent
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.NavigatorCheckbox
import com.ralmetra.android.ui.compose.DropDownWithCashPickupResponse
import com.ralmetra.android.ui.compose.OutLinedTextWithLabelError
import com.ralmetra.android.ui.compose.PhoneNumberSection
import com.ralmetra.android.ui.compose.GenericRow
import com.ralmetra.android.ui.compose.AbyssBlue
import com.ralmetra.android.ui.compose.White
import com.ralmetra.android.ui.compose.Body_SM_Bold

/**
 * Entry composable for the step; the caller supplies the state and every action as lambdas, and
 * this function only chooses what to draw.
 */
@Composable
fun SenderDetailsScreen(
    uiState: SenderDetailsViewModel.UiState?,
    countryList: List<Country>,
    goToSupport: () -> Unit = {},
    onErrorDialogClose: () -> Unit = {},
    onCountrySelected: (String, String) -> Unit,
    onStateSelected: (String, String, String) -> Unit,
    submitInfo: (Map<String, Any>) -> Unit,
    startRR: (String, String, String) -> Unit,
    onDefaultCountry: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null uiState, or any state not matched below, falls to the empty else branch and
        // leaves the column blank.
        when (uiState) {
            SenderDetailsViewModel.UiState.Loading -> {
                NavigatorComposableLoading()
            }

            is SenderDetailsViewModel.UiState.Error -> {
                // Remembered only while the Error branch stays in composition, so a dismissed
                // dialog stays hidden until the state changes to something else and back to Error.
                val showErrorDialog = remember { mutableStateOf(true) }

                if (showErrorDialog.value) {
                    val errorText = uiState.errorText
                    // A null or empty errorText gets a fixed generic message, and dismissing it
                    // also calls onErrorDialogClose.
                    if (!errorText.isNullOrEmpty()) {
                        val lowerCaseError = errorText.lowercase()
                        // The match ignores case, so "Please contact Support" opens a two-button
                        // dialog whose Contact button calls goToSupport, while "Invalid name"
                        // takes the single-button branch.
                        if (lowerCaseError.contains("support")) {
                            NavigatorGenericErrorMessageAlert(
                                onDismissRequest = {
                                    onErrorDialogClose()
                                    showErrorDialog.value = false
                                },
                                dialogDescription = errorText,
                                onConfirmRequest = goToSupport,
                                dismissText = "Close",
                                confirmText = "Contact"
                            )
                        } else {
                            // Dismissing this plain dialog only hides it and does not call
                            // onErrorDialogClose.
                            NavigatorGenericErrorMessageAlert(
                                onDismissRequest = { showErrorDialog.value = false },
                                dialogDescription = uiState.errorText,
                            )
                        }
                    } else NavigatorGenericErrorMessageAlert(
                        onDismissRequest = {
                            onErrorDialogClose()
                            showErrorDialog.value = false
                        },
                        dialogDescription = "Something went wrong try again."
                    )
                }
            }

            is SenderDetailsViewModel.UiState.SuccessState -> {
                // A non-empty authToken means the form was already accepted, so startRR runs
                // instead of drawing the form; it is launched as an effect keyed on the token, so it
                // runs once per token while this state holds. Missing rsp and transferMethod fall
                // back to "MASTERCARD" and "BANK_ACCOUNT".
                if (!uiState.content.authToken.isNullOrEmpty()) {
                    LaunchedEffect(uiState.content.authToken) {
                        startRR(
                            uiState.content.authToken,
                            uiState.content.rsp ?: "MASTERCARD",
                            uiState.content.transferMethod ?: "BANK_ACCOUNT"
                        )
                    }
                } else {
                    // If the success content has no page, nothing is drawn for this state.
                    val senderPageContent = uiState.content.page
                    if (senderPageContent != null) {
                        SenderDetailsContent(
                            senderPageContent,
                            countryList,
                            uiState.states,
                            uiState.cities,
                            onCountrySelected,
                            onStateSelected,
                            submitInfo,
                            onDefaultCountry
                        )
                    }
                }
            }
            else -> {}
        }
    }
}


/**
 * Lays out the form as a lazy list, with one item per section followed by a final item holding the
 * submit button.
 */
@Composable
fun SenderDetailsContent(
    senderPageContent: SenderPageContent,
    countryList: List<Country>,
    provinceList: List<CalvovioField.Option> = emptyList(),
    cityList: List<CalvovioField.Option> = emptyList(),
    onCountrySelected: (String, String) -> Unit,
    onStateSelected: (String, String, String) -> Unit,
    submitInfo: (Map<String, Any>) -> Unit,
    onDefaultCountry: (String) -> Unit
) {
    // Shared by every text and drop-down field as hasError, and read by the button, so whatever
    // those widgets write here gates submission; it starts as true, so the button starts enabled.
    val errorCheck = remember {
        mutableStateOf(true)
    }
    // Handed only to the phone field, and gates the button in the same way.
    val phoneNumberValidation = remember {
        mutableStateOf(true)
    }
    // Not remembered, so a new empty map is built on each composition of this function and filled
    // by the section items as they compose; submitInfo gets whatever those items last wrote.
    val requestMap: MutableMap<String, Any> = mutableMapOf()

    LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // A null sections list yields no section items, leaving only the button.
        senderPageContent.sections?.forEach {
            item {
                SenderContentElement(requestMap, it, provinceList, cityList, countryList, onCountrySelected, onStateSelected, errorCheck, phoneNumberValidation, onDefaultCountry)
            }
        }
        item {
            // Set to false after the first click, which keeps the button disabled while this item
            // stays composed and stops the form being sent twice.
            val finalButtonEnabled = remember {
                mutableStateOf(true)
            }
            Spacer(modifier = Modifier.height(24.dp))
            // All three flags must be true; for example, an error flag written as false by a field
            // widget disables the button even if the phone is accepted.
            val isEnabled = errorCheck.value && phoneNumberValidation.value && finalButtonEnabled.value
            PrimaryButton(
                onClick = {
                    submitInfo(requestMap)
                    finalButtonEnabled.value = false
                },
                text = stringResource(R.string.fixed_allocations_continue),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 16.dp),
                enabled = isEnabled
            )
        }
    }
}

/**
 * Draws one section: its title, an optional info row, then one widget per field, and records each
 * field's value in requestMap under its serviceProviderFieldId.
 */
@Composable
fun SenderContentElement(
    requestMap: MutableMap<String, Any>,
    content: Section,
    provinceList: List<CalvovioField.Option> = emptyList(),
    cityList: List<CalvovioField.Option> = emptyList(),
    countryList: List<Country>,
    onCountrySelected: (String, String) -> Unit,
    onProvinceSelected: (String, String, String) -> Unit,
    errorCheck: MutableState<Boolean>,
    phoneNumberValidation: MutableState<Boolean>,
    onDefaultCountry: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Sections without a name show the generic sender-details string as their title.
        Text(
            text = content.name ?: stringResource(R.string.sender_details),
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = Body_SM_Bold.copy(
                color = AbyssBlue
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        if (content.info != null) {
            GenericRow(
                info = content.info,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(White)
                    .padding(4.dp)
            )
        }

        val onStateSelected = onProvinceSelected

        // A null fields list draws only the title and info row; an unknown datatype draws a 24 dp
        // spacer and adds no map entry.
        content.fields?.forEach { field ->
            when (field.datatype) {
                "Text" -> {
                    // The remember has no key, so the starting value is read from field.value
                    // once, and a non-String value starts as an empty string.
                    val text = remember {
                        mutableStateOf(field.value as? String ?: "")
                    }
                    OutLinedTextWithLabelError(
                        field,
                        modifier = Modifier,
                        text = text,
                        isZipCode = field.serviceProviderFieldId == "ADDRESS_ZIP",
                        hasError = errorCheck
                    )
                    // A missing serviceProviderFieldId maps to the empty key, so two such fields
                    // write to the same entry and the later one wins.
                    val key = field.serviceProviderFieldId ?: ""
                    requestMap[key] = text.value

                    Spacer(modifier = Modifier.height(12.dp))
                }

                "CascadingDropdown" -> {
                    // Starts from field.value in the same way as the text field.
                    val text = remember {
                        mutableStateOf(field.value as? String ?: "")
                    }
                    // The isEnabled argument carries the option list: the ADDRESS_STATE_PROVINCE
                    // field shows provinceList when it is non-empty, and any other cascading field
                    // shows cityList, each falling back to field.options when its list is empty.
                    // All three selection values go to onProvinceSelected unchanged.
                    DropDownWithCashPickupResponse(
                        field = field,
                        isEnabled = when (field.serviceProviderFieldId) {
                            "ADDRESS_STATE_PROVINCE" -> provinceList.ifEmpty { field.options ?: emptyList() }
                            else -> cityList.ifEmpty { field.options ?: emptyList() }
                        },
                        selectedOption = text,
                        modifier = Modifier,
                        onItemSelected = { successor, predecessor, selected ->
                            onStateSelected(successor, predecessor, selected)
                        },
                        hasError = errorCheck
                    )
                    val key = field.serviceProviderFieldId ?: ""
                    requestMap[key] = text.value

                    Spacer(modifier = Modifier.height(12.dp))
                }

                "Country" -> {
                    val text = remember {
                        mutableStateOf(field.value as? String ?: "")
                    }
                    // Uses only the field's own options; the selection callback passes the first
                    // and third values to onCountrySelected and drops the second.
                    DropDownWithCashPickupResponse(
                        field = field,
                        isEnabled = field.options ?: emptyList(),
                        selectedOption = text,
                        modifier = Modifier,
                        onItemSelected = { successor, predecessor, selected ->
                            onCountrySelected(successor, selected)
                        },
                        hasError = errorCheck
                    )
                    val key = field.serviceProviderFieldId ?: ""
                    requestMap[key] = text.value
                    // Runs directly during composition rather than in an effect, so
                    // onDefaultCountry is called on each composition of this element while the
                    // value equals a listed ISO code, once for each matching entry.
                    countryList.forEach {
                        if (it.iso == text.value.toString()) {
                            onDefaultCountry(it.iso)
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))
                }

                "Email" -> {
                    val text = remember {
                        mutableStateOf(field.value as? String ?: "")
                    }
                    OutLinedTextWithLabelError(field, modifier = Modifier, text = text, isZipCode = false, hasError = errorCheck)
                    val key = field.serviceProviderFieldId ?: ""
                    requestMap[key] = text.value

                    Spacer(modifier = Modifier.height(12.dp))
                }
                "PhoneNumber" -> {
                    // The phone value is read as a map with a "number" string and a "country" map
                    // holding an "iso" string, and the ISO code is matched against countryList.
                    // Any missing part or unmatched code leaves the number empty, the country null
                    // and the dial code empty.
                    val phoneMap = field.value as? Map<*, *>
                    val phoneNumber = phoneMap?.get("number") as? String
                    val countryMap = phoneMap?.get("country") as? Map<*, *>
                    val countryFromFieldValue = countryMap?.let {
                        val iso = it["iso"] as? String
                        countryList.find { country ->
                            country.iso == iso
                        }
                    }
                    // These three states are remembered without keys, so they take the pre-filled
                    // values only on first composition; PhoneNumberSection then edits them in
                    // place.
                    val phoneNumberHolder = remember {
                        mutableStateOf(phoneNumber ?: "")
                    }
                    val phoneCode = remember {
                        mutableStateOf(countryFromFieldValue?.phoneCode ?: "")
                    }
                    val selectedCountry = remember {
                        mutableStateOf(countryFromFieldValue)
                    }

                    PhoneNumberSection(
                        field = field,
                        countries = countryList,
                        selectedCountryPhoneCode = phoneCode,
                        onValueChanged = phoneNumberHolder,
                        country = selectedCountry,
                        hasError = phoneNumberValidation
                    )
                    val key = field.serviceProviderFieldId ?: ""
                    // The phone entry is stored as a PhoneObject built from the live number and
                    // selected country, not as a string like the other fields.
                    requestMap[key] = PhoneObject(
                        type = 1,
                        number = phoneNumberHolder.value,
                        phoneCountry = selectedCountry.value,
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                }

                "Boolean" -> {
                    val textBooleanState = remember {
                        // A missing or non-String value reads as "false", and toBoolean is true
                        // only for "true" in any letter case, so "TRUE" checks the box and "yes"
                        // does not.
                        mutableStateOf((field.value as? String ?: "false").toBoolean())
                    }
                    NavigatorCheckbox(
                        label = field.name ?: "",
                        checked = textBooleanState.value,
                        onCheckedChange = {
                            textBooleanState.value = it
                        }
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    val key = field.serviceProviderFieldId ?: ""
                    // The checkbox result goes into the map as a Boolean, not as a string.
                    requestMap[key] = textBooleanState.value
                }

                else -> Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}
