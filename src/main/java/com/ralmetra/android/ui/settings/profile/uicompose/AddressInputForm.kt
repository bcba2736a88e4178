/*
 * Shows an editable postal-address form in Compose and hands the edited address back through
 * onAddressSaved. Each field lives in local MutableState seeded from userAddress and is passed to
 * a child input that writes the user's edits back into it. On each composition, hasChanges
 * compares the fields against userAddress to decide whether Save is enabled and whether closing
 * needs a confirmation dialog. requiresPostalCode picks the postal-code label and the rule for
 * whether an edited postal code counts as a change. The country choice is reported through
 * onCountrySelected, and provinceList decides whether the state field is a dropdown or free text.
 */
package com.ralmetra.android.ui.settings.profile.uicompose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.Province
import com.ralmetra.android.models.StateProvince
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.ui.compose.Keyboard
import com.ralmetra.android.ui.compose.DemoExposedDropdownMenuBoxProfile
import com.ralmetra.android.ui.compose.DropDownWithLabel
import com.ralmetra.android.ui.compose.GenericRow
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.OutLinedTextWithLabel
import com.ralmetra.android.ui.compose.PrimaryButton
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.keyboardAsState
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.White

import kotlinx.coroutines.launch

/**
 * Calls onDismiss only when closing with no changes, or after the user confirms leaving. Saving
 * updates userAddress.province in place as well as building a new Address, and Save itself never
 * calls onDismiss. A null countryList hides the country picker, and a null or empty provinceList
 * turns the state field into free text.
 */
@Composable
fun AddressInputForm(
    userAddress: UserProfile.Address,
    countryList: List<Country>?,
    onAddressSaved: (UserProfile.Address) -> Unit,
    onCountrySelected: (Country) -> Unit,
    provinceList: List<StateProvince>? = null,
    errorText: String? = null,
    onDismiss: () -> Unit
) {
    // Keyed on errorText, so a new error message resets the alert. Dismissing sets the value to
    // null, and the same text passed again does not bring the alert back, because the key has not
    // changed.
    val showErrorAlert = remember(errorText) { mutableStateOf(errorText) }
    // Set to true only by the close button, when there are unsaved changes.
    val showWarningDialog = remember { mutableStateOf(false) }

    // Each field is seeded only on first composition, because remember has no key. A different
    // userAddress passed later does not refill the form. A null stored value starts as "".
    val addressLine1 = remember { mutableStateOf(userAddress.line1.orEmpty()) }
    val addressLine2 = remember { mutableStateOf(userAddress.line2.orEmpty()) }
    val zipCode = remember { mutableStateOf(userAddress.postalCode.orEmpty()) }
    val city = remember { mutableStateOf(userAddress.city.orEmpty()) }
    // Only the province name is edited here. The iso comes from userAddress.province when the user
    // saves.
    val state = remember { mutableStateOf(userAddress.province?.name.orEmpty()) }
    // Holds the Country object itself, not its name, and may stay null. The country dropdown
    // writes into it.
    val country = remember { mutableStateOf(userAddress.country) }

    // Bottom inset of the soft keyboard, in pixels. It is read during composition, so a change in
    // keyboard height triggers recomposition.
    val imeHeight = WindowInsets.ime.getBottom(LocalDensity.current)
    val columnScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val keyBoardController = LocalSoftwareKeyboardController.current
    val keyboardState by keyboardAsState()

    // Restarts whenever imeHeight changes and scrolls columnScrollState forward by that many
    // pixels. For example, a 900 px keyboard scrolls by 900f, and a closed keyboard (0) scrolls by
    // 0.
    LaunchedEffect(imeHeight) {
        coroutineScope.launch {
            columnScrollState.scrollBy(imeHeight.toFloat())
        }
    }
    // Enables Save and drives the close-confirmation. Line 1, city, state and country only count
    // as changed when non-empty or non-null, so clearing one of them is not a change. Line 2
    // counts any difference, including clearing it. The postal code counts an empty value as a
    // change only for countries where requiresPostalCode is false. A null stored line 2 or postal
    // code compares as the "" the form starts with.
    val hasChanges = (addressLine1.value.isNotEmpty() && (addressLine1.value != userAddress.line1)) ||
            (addressLine2.value != userAddress.line2.orEmpty()) ||
            (if (requiresPostalCode(country.value)) zipCode.value.isNotEmpty() && (zipCode.value != userAddress.postalCode) else zipCode.value != userAddress.postalCode.orEmpty()) ||
            (city.value.isNotEmpty() && (city.value != userAddress.city)) ||
            (state.value.isNotEmpty() && (state.value != userAddress.province?.name)) ||
            (country.value != null && (country.value != userAddress.country))

    // Reassigned on every composition from keyboardState, so the fillMaxSize start value is
    // replaced before the Column reads it.
    val mainContainerModifier = remember { mutableStateOf(Modifier.fillMaxSize()) }
    // With the keyboard open the whole form is capped at 400dp tall. Otherwise it wraps its
    // content.
    mainContainerModifier.value = if (keyboardState == Keyboard.Opened) {
        Modifier
            .height(400.dp)
            .fillMaxWidth()
    } else {
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    }
    // The LazyColumn below uses weight(1f), so it takes whatever height is left between the header
    // row and the Save section.
    Column(
        modifier = mainContainerModifier.value
            .background(Color.White)
    ) {
        // Header row with the close icon. On click it hides the keyboard first, then either shows
        // the unsaved-changes dialog or dismisses straight away.
        GenericRow(
            imageId = R.drawable.close_btn,
            text = stringResource(R.string.cash_pickup_sender_information_label_address),
            onClick = {
                keyBoardController?.hide()
                if (hasChanges) {
                    // hasChanges is the value from the latest composition, captured when this
                    // lambda was built.
                    showWarningDialog.value = true
                } else {
                    showWarningDialog.value = false
                    onDismiss()
                }
            },
            isDouble = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(White)
                .padding(
                    8.dp
                )
                .bottomBorder(
                    strokeWidth = 0.25.dp,
                    color = MarengoGrey
                ),
        )

        // Runs during composition, not only when the country changes, so onCountrySelected is
        // called again on every recomposition of this Column while a country is set. Callers must
        // tolerate repeated calls with the same Country.
        country.value?.let { onCountrySelected(it) }

        // Confirming ("leave") drops the edits and calls onDismiss. Dismissing only hides the
        // dialog and keeps the form as it is.
        if (showWarningDialog.value) {
            NavigatorGenericErrorMessageAlert(
                onDismissRequest = { showWarningDialog.value = false },
                dialogTitle = stringResource(R.string.leave_wo_changes),
                dialogDescription = stringResource(R.string.unsaved_changes_warning),
                onConfirmRequest = {
                    showWarningDialog.value = false
                    onDismiss()
                },
                dismissText = stringResource(R.string.go_back),
                confirmText = stringResource(R.string.leave)
            )
        }

        // Shown while the error text is neither null nor empty. Both the dismiss action and the
        // confirm action clear it to null.
        if (!showErrorAlert.value.isNullOrEmpty()) {
            NavigatorGenericErrorMessageAlert(
                onDismissRequest = { showErrorAlert.value = null },
                dialogTitle = stringResource(R.string.error_content_description),
                dialogDescription = showErrorAlert.value,
                onConfirmRequest = {
                    showErrorAlert.value = null
                },
                dismissText = stringResource(R.string.ok)
            )
        }
        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            item {
                // Receives the MutableState itself, so typing updates addressLine1 directly, with
                // a 60-character limit passed in.
                OutLinedTextWithLabel(
                    parameter = stringResource(R.string.address_1_hint_required),
                    maxLength = 60,
                    inputLabel = addressLine1,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    capitalizeFirstLetter = false
                )
            }
            item {
                OutLinedTextWithLabel(
                    parameter = stringResource(R.string.address_2_hint_optional),
                    maxLength = 60,
                    inputLabel = addressLine2,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    capitalizeFirstLetter = false
                )
            }
            item {
                // When countryList is null this item renders nothing. When it is present, the
                // dropdown writes the chosen Country into country, which then drives
                // requiresPostalCode and onCountrySelected.
                countryList?.let {
                    DemoExposedDropdownMenuBoxProfile(
                        stringResource(R.string.country_required),
                        Modifier
                            .weight(2.5f)
                            .padding(4.dp)
                            .fillMaxWidth(),
                        it,
                        country
                    )
                }
            }
            item {
                OutLinedTextWithLabel(
                    parameter = stringResource(R.string.network_selection_city_required),
                    maxLength = 60,
                    inputLabel = city,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    capitalizeFirstLetter = false
                )
            }
            // Province selection
            item {
                // A non-empty provinceList gives a dropdown of province names. A null or empty
                // list falls through the elvis to a free-text field. Both bind to the same state,
                // so a name typed earlier stays in state when the list arrives.
                provinceList?.takeIf { it.isNotEmpty() }?.let { filtered ->
                    val items = filtered.map { it.name }
                    // The selected name is written into state. The name is later matched against
                    // provinceList on Save to find its code.
                    DropDownWithLabel(
                        parameter = stringResource(R.string.cash_pickup_country_amount_receiving_state_required),
                        items = items,
                        inputLabel = state,
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        validate = true
                    )
                } ?: OutLinedTextWithLabel(
                    parameter = stringResource(R.string.cash_pickup_country_amount_receiving_state_required),
                    maxLength = 60,
                    inputLabel = state,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    capitalizeFirstLetter = false
                )
            }
            // For countries that requiresPostalCode accepts, the label gets a "* " prefix.
            // Postal-code edits also count toward hasChanges by a different rule for those
            // countries.
            item {
                OutLinedTextWithLabel(
                    parameter = if (requiresPostalCode(country.value)) {
                        "* ${stringResource(id = R.string.calvovio_edit_profile_field_placeholder_postal_code_required)}"
                    } else {
                        // Same resource without the prefix, used for every other country and for a
                        // null country.
                        stringResource(id = R.string.calvovio_edit_profile_field_placeholder_postal_code_required)
                    },
                    maxLength = 60,
                    inputLabel = zipCode,
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
            }
        }
        // Sits outside the LazyColumn, so the Save button stays visible while the fields scroll.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
            )
            // Enabled only while hasChanges is true. If nothing differs from userAddress, Save
            // cannot be pressed.
            PrimaryButton(
                onClick = {
                    // Writes into the caller's userAddress when Save is pressed, keeping the stored
                    // iso and replacing only the name. "- Select -" is skipped so the placeholder
                    // never becomes a province name.
                    if (state.value.isNotEmpty() && state.value != "- Select -") {
                        // This update happens before selectedProvince is computed, so the fallback
                        // below reads the iso kept here. When state is empty or the placeholder,
                        // userAddress.province is left untouched.
                        val code = userAddress.province?.iso.orEmpty()
                        userAddress.province = Province(state.value, code)
                    }
                    // Use the matching province from the list, otherwise keep the typed name with the current iso
                    val selectedProvince = if (!provinceList.isNullOrEmpty() && provinceList.any { it.name == state.value }) {
                        // Takes the first entry whose name matches exactly and uses its code as
                        // the iso. For example, if the list holds StateProvince("Texas", "TX") and
                        // state is "Texas", the result is Province("Texas", "TX").
                        provinceList.first { it.name == state.value }
                    } else {
                        // Here state.value is used unchanged, even when it is empty, and is paired
                        // with the iso currently held in userAddress.province.
                        StateProvince(state.value, userAddress.province?.iso.orEmpty())
                    }
                    onAddressSaved(
                        UserProfile.Address(
                            line1 = addressLine1.value,
                            line2 = addressLine2.value,
                            postalCode = zipCode.value,
                            city = city.value,
                            province = Province(
                                name = selectedProvince.name,
                                iso = selectedProvince.code
                            ),
                            country = country.value
                        )
                    )
                },
                text = stringResource(R.string.save_and_close),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                enabled = hasChanges
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
            )
        }
    }
}

/**
 * Design-time preview only. It supplies no callbacks, so no action on it does anything.
 */
@Preview
@Composable
fun PreviewAddressScreen() {
    // The sample country is non-null, so the preview calls onCountrySelected on composition and
    // its values feed requiresPostalCode.
    val sampleUserAddress = UserProfile.Address(
        line1 = "123 Main St",
        line2 = "Apt 4B",
        postalCode = "12345",
        city = "Sample City",
        province = Province("Sample Province", "SP"),
        country = Country(1, "US", "United States", "+1", "US", "USA")
    )

    // An empty list still shows the country dropdown, but with no options. A null provinceList
    // makes the state field free text.
    val sampleCountryList: List<Country> = listOf()

    AddressInputForm(
        userAddress = sampleUserAddress,
        countryList = sampleCountryList,
        onAddressSaved = {},
        onCountrySelected = {},
        provinceList = null,
        errorText = null,
        onDismiss = {}
    )
}
/**
 * Returns false for a null country. Otherwise it trims and lowercases name, code and iso, with
 * null becoming "", and returns true if any one of them matches its list. For example, an iso of "
 * USA " becomes "usa" and matches, while a name of "Mexico" with code "mx" and iso "mex" gives
 * false.
 */
private fun requiresPostalCode(country: Country?): Boolean {
    if (country == null) return false
    val name = country.name?.trim()?.lowercase()?.orEmpty().orEmpty()
    val code = country.code?.trim()?.lowercase()?.orEmpty().orEmpty()
    val iso = country.iso?.trim()?.lowercase()?.orEmpty().orEmpty()
    return name in listOf("united states", "canada") || code in listOf("us", "ca") || iso in listOf("us","usa","ca")
}
