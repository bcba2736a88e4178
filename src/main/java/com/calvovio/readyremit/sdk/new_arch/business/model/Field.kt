/*
 * Holds the editable state of one server-described form input and draws it with Compose. A Field
 * wraps an InputField config and keeps snapshot state for the shown text, the selected dropdown
 * id, the phone value and the text-field value. Component picks a composable by config subtype and
 * field id, and its callbacks write that state back and pass ids or text to the caller. isValid
 * checks requiredness against the same state, and toOutputField packs it into an OutputField.
 * Companion helpers set country lists on an InputField and look up a phone number's country.
 */
package com.calvovio.readyremit.sdk.new_arch.business.model

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.toDto
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag
import com.calvovio.readyremit.sdk.new_arch.compose.components.CountryDropdownField
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRDropdown
import com.calvovio.readyremit.sdk.core.ui.components.rrTextFields.RrBasicTextField
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRPhone
import com.calvovio.readyremit.sdk.new_arch.ui.form.SearchableDropdown
import com.calvovio.readyremit.sdk.utils.phoneCountryCode

import unnamed.testId

/**
 * Each state holder below is a Compose MutableState, so composables that read them recompose when
 * a callback or updateValue writes to them.
 */
@Deprecated("Replace this in favor of com.calvovio.readyremit.sdk.core.ui.UiField")
data class Field(
    val config: InputField,
    val initialValue: String = "",
    val initialPhoneNumberCountry: Country? = null,
    val isLoading: Boolean = false
) {
    /**
     * Holds the text to show. For dropdowns this is the option name and for other types it is the
     * raw text. Its initializer can read config and initialValue because constructor properties
     * are set before body initializers run.
     */
    private val _value = mutableStateOf(convertInitialValue())
    /**
     * The selected option id, read only for dropdown configs. It starts as initialValue even when
     * no option has that id, so such a value still passes isValid.
     */
    private val _id = mutableStateOf(initialValue)
    /**
     * Stays null until RRPhone reports a value, unless getInitialPhoneValue can build one from
     * initialValue and initialPhoneNumberCountry.
     */
    private val _phoneValue: MutableState<OutputField.Phone.PhoneValue?> = mutableStateOf(getInitialPhoneValue())
    /**
     * Keeps the text together with its selection for the Text field, so the caret position
     * survives recomposition instead of being rebuilt from _value.
     */
    private val _inputValue = mutableStateOf(TextFieldValue(initialValue))
    private val _hasError = mutableStateOf(false)

    /**
     * Dropdowns report the option id and other types report the text. For example, an option with
     * id "A1" and name "Alpha" gives value "A1" while displayValue gives "Alpha".
     */
    val value get() = when (config) {
        is InputField.Dropdown -> _id.value
        else -> _value.value
    }

    val displayValue get() = _value.value

    val hasError get() = _hasError.value

    /**
     * For dropdowns, v must be an option id. An id not found in config.options clears both the id
     * and the shown name.
     */
    internal fun updateValue(v: String) {
        when (config) {
            is InputField.Dropdown -> {
                // If ids are duplicated, the first matching option wins.
                val option = config.options.firstOrNull { it.id == v }
                if (option == null) {
                    _id.value = ""
                    _value.value = ""
                } else {
                    _id.value = option.id
                    _value.value = option.name
                }
            }
            else -> {
                // For phone configs this changes only _value and not _phoneValue, so isValid and
                // toOutputField do not see it.
                _value.value = v
                // Typing reports the text the input already holds; only a different value replaces
                // it, with the caret at its end.
                if (_inputValue.value.text != v) _inputValue.value = TextFieldValue(v, TextRange(v.length))
            }
        }
    }

    /**
     * Optional fields always pass. Required fields need non-blank state of the kind their type
     * stores.
     */
    fun isValid(): Boolean = when (config) {
        is InputField.Dropdown -> when (config.isRequired) {
            true -> _id.value.isNotBlank()
            else -> true
        }
        is InputField.Phone -> when (config.isRequired) {
            true -> when {
                // All three parts are needed. A country code of 0 is the fallback used when a code
                // cannot be parsed, so an unparseable code counts as missing here.
                _phoneValue.value?.number.isNullOrBlank() -> false
                _phoneValue.value?.countryIso3Code.isNullOrBlank() -> false
                _phoneValue.value?.countryPhoneCode == 0 -> false
                else -> true
            }
            false -> true
        }
        else -> when (config.isRequired) {
            // isNotBlank rejects text that is only whitespace.
            true -> _value.value.isNotBlank()
            else -> true
        }
    }

    @Composable
    fun Component(
        handler: IBottomSheetHandler? = null,
        onSearchChange: ((String) -> Unit)? = null,
        onValueChange: ((String) -> Unit)? = null
    ) {
        // The label is verifiedName if it is non-blank, otherwise hintText. The optional suffix is
        // added unless the field is required or its id contains "PAYER".
        val verifiedName = config.verifiedName()
        val label = (if (verifiedName.isNotBlank()) verifiedName else config.hintText) + if (config.isRequired || config.fieldId.contains("PAYER")) {
            ""
        } else {
            " ${stringResource(R.string.rrm_optional)}"
        }

        when (config) {
            is InputField.Dropdown -> {
                // Branches are tried in order: a country picker with flags, then a searchable list
                // for 14 or more options, then a plain RRDropdown seeded with the shown name.
                when {
                    // Without a handler, ADDRESS_COUNTRY falls through to the size-based branches.
                    config.fieldId == "ADDRESS_COUNTRY" && handler != null -> {
                        val options = config.options.map { OptionWithIcon(
                            id = it.id,
                            name = it.name,
                            Icon = {
                                CountryFlag(
                                    modifier = Modifier
                                        .width(21.dp)
                                        .height(16.dp),
                                    countryCode = it.id
                                )
                            }
                        ) }
                        // When _id matches no option, the picker shows an empty icon and an empty
                        // value.
                        val selected = options.firstOrNull { it.id == _id.value }
                        CountryDropdownField(
                            options = options,
                            bottomSheetHandler = handler,
                            icon = selected ?: OptionWithIcon(Icon = {}),
                            value = selected?.name.orEmpty(),
                            modifier = Modifier.fillMaxWidth().testId(config.fieldId),
                            label = label,
                            placeholder = config.placeholderText,
                            isRequired = config.isRequired,
                            enabled = true,
                            onValueChanged = { option ->
                                _value.value = option.name
                                _id.value = option.id
                                onValueChange?.let { it(option.id) } }
                        )
                    }
                    // Long option lists get a searchable dropdown
                    config.options.size >= 14 ->
                        handler?.let {
                            // Drawn only when a handler is given; with 14 or more options and no
                            // handler, nothing is shown. The preselected option is the first whose
                            // id matches either initialValue or the current id.
                            val initialSelectedOption = config.options.firstOrNull {
                                it.id == initialValue || it.id == _id.value
                            } ?: if (initialValue.isNotBlank()) {
                                // When no option matches but initialValue is set, a placeholder
                                // option with a blank id shows the raw text. _id itself is not
                                // changed.
                                Option(id = "", name = initialValue)
                            } else {
                                null
                            }
                            SearchableDropdown(
                                options = config.options,
                                label = label,
                                initialValue = initialSelectedOption,
                                onValueChanged = { option ->
                                    _value.value = option.name
                                    _id.value = option.id
                                    onValueChange?.invoke(option.id) },
                                onQueryChanged = { query -> onSearchChange?.invoke(query) },
                                modifier = Modifier.fillMaxWidth().testId(config.fieldId),
                                bottomSheetHandler = it,
                                isRequired = config.isRequired,
                                isSearchable = true,
                            )
                        }
                   else -> RRDropdown(
                        options = config.options,
                        isRequired = config.isRequired,
                        label = label,
                        placeholder = config.placeholderText,
                        initialValue = _value.value,
                        modifier = Modifier.fillMaxWidth().testId(config.fieldId),
                        onValueChanged = {
                            _value.value = it.name
                            _id.value = it.id
                            onValueChange?.invoke(it.id) },
                    )
                }
            }
            is InputField.Phone -> {
                // The phone input needs a bottom-sheet handler; without one nothing is drawn.
                handler?.let {
                    // Its callback stores the full phone value but passes only the number to
                    // onValueChange, so the caller does not see country changes.
                    RRPhone(
                        modifier = Modifier.testId(config.fieldId),
                        dropdownModifier = Modifier.testId(config.fieldId + "CountryCallingCode"),
                        initialPhoneNumber = convertPhoneNumberInitialValue(),
                        preselectedCountry = initialPhoneNumberCountry,
                        errorMessage = stringResource(R.string.rrm_phone_number),
                        countries = config.countries,
                        bottomSheetHandler = handler,
                        label = if (config.placeholderText == "Mobile phone number") {
                            // Only this exact English placeholder is swapped for the localized
                            // string. Any other placeholder is shown as given.
                            stringResource(R.string.rrm_phone_number)
                        } else {
                            config.placeholderText
                        },
                        maxLength = config.maxLength,
                        enabled = true,
                        onValueChange = {
                            _phoneValue.value = it
                            onValueChange?.invoke(it.number)
                        },
                        isError = config.hasError
                    )
                }
            }
            is InputField.Text -> {
                // The input keeps its own TextFieldValue so selection and composition pass through
                // unchanged. _value mirrors only the text.
                RrBasicTextField(
                    modifier = Modifier.fillMaxWidth().testId(config.fieldId),
                    value = _inputValue.value,
                    placeholder = config.placeholderText,
                    label = label,
                    isError = config.hasError,
                    onValueChange = { updated: TextFieldValue ->
                        // maxLength 0 means the server set no limit
                        if (config.maxLength <= 0 || updated.text.length <= config.maxLength) {
                            // An edit that goes over maxLength is dropped whole. For example, with
                            // maxLength 5, "abcde" plus "f" gives length 6, so the field keeps
                            // "abcde" and no callback fires.
                            _inputValue.value = updated
                            _value.value = updated.text
                            onValueChange?.invoke(updated.text)
                        }
                    }
                )
            }
            else -> {}
        }
    }

    /**
     * Builds the submission shape from current state. Dropdowns send the id as value and the name
     * as displayText.
     */
    fun toOutputField(): OutputField = when (config) {
        is InputField.Dropdown -> {
            OutputField.Dropdown(
                id = config.fieldId,
                value = _id.value,
                type = config.fieldType,
                name = config.name,
                displayText = _value.value
            )
        }
        is InputField.Phone -> {
            OutputField.Phone(
                id = config.fieldId,
                name = config.name,
                type = config.fieldType,
                value = if (_phoneValue.value == null && initialPhoneNumberCountry != null) {
                    // If the user never edited the phone but a country is known, an empty number
                    // is sent with that country's codes.
                    OutputField.Phone.PhoneValue(
                        number = "",
                        countryIso3Code = initialPhoneNumberCountry.iso3Code,
                        countryPhoneCode = initialPhoneNumberCountry.countryCode
                            .replace(COUNTRY_CODE_CLEANUP_REGEX, "")
                            .toIntOrNull() ?: 0
                    )
                } else {
                    // Missing parts become "" and 0, the same values isValid treats as absent.
                    OutputField.Phone.PhoneValue(
                        number = _phoneValue.value?.number ?: "",
                        countryIso3Code = _phoneValue.value?.countryIso3Code ?: "",
                        countryPhoneCode = _phoneValue.value?.countryPhoneCode ?: 0
                    )
                }
            )
        }
        is InputField.Text -> {
            OutputField.Text(
                id = config.fieldId,
                value = _value.value,
                type = config.fieldType,
                name = config.name
            )
        }
        else -> {
            // Types other than Dropdown, Phone and Text are sent in the Text shape with the raw
            // text.
            OutputField.Text(
                id = config.fieldId,
                value = _value.value,
                type = config.fieldType,
                name = config.name
            )
        }
    }

    /**
     * For dropdowns, the initial id is turned into its option name. An unknown id is kept as the
     * text.
     */
    private fun convertInitialValue(): String = when (config) {
        is InputField.Dropdown -> config.options.firstOrNull { it.id == initialValue }?.name ?: initialValue
        else -> initialValue
    }
    /**
     * Takes the last space-separated token. For example, "+52 5512345678" gives "5512345678",
     * input without a space is returned whole, and "" stays "".
     */
    private fun convertPhoneNumberInitialValue(): String = initialValue.split(" ").last()
    private fun getInitialPhoneValue(): OutputField.Phone.PhoneValue? {
        // A phone value is built only when the config is Phone, a country is known and
        // initialValue is not blank. Otherwise the phone state starts null.
        return if (config is InputField.Phone && initialPhoneNumberCountry != null && !initialValue.isBlank()) {
            OutputField.Phone.PhoneValue(
                number = convertPhoneNumberInitialValue(),
                countryPhoneCode = initialPhoneNumberCountry.countryCode
                    .replace(COUNTRY_CODE_CLEANUP_REGEX, "")
                    .toIntOrNull() ?: 0,
                countryIso3Code = initialPhoneNumberCountry.iso3Code
            )
        } else {
            null
        }
    }

    companion object {
        /**
         * Strips "+", "," and "-" before parsing a calling code. For example, "+1-868" becomes
         * "1868" and parses to 1868. Anything else left, such as a space, makes toIntOrNull fail,
         * which gives 0.
         */
        val COUNTRY_CODE_CLEANUP_REGEX = Regex("[+,\\-]")

        /**
         * Changes the given InputField in place. Nothing is returned.
         */
        fun configureField(
            inputField: InputField,
            countries: List<CountryBo>,
            countriesAndPhoneCodes: List<CountryBo>
        ) {
            // Only a dropdown whose id is ADDRESS_COUNTRY gets the country list. Other dropdowns
            // are left as they are.
            if (inputField.fieldId == "ADDRESS_COUNTRY" && inputField is InputField.Dropdown) {
                inputField.countries = countries.map { it.toDto() }
            }
            if (inputField is InputField.Phone) {
                // Phone inputs get the list that carries calling codes.
                inputField.countries = countriesAndPhoneCodes.map { it.toDto() }
            }
        }

        /**
         * Gives null for non-phone inputs, for a null outputField, and when no country matches.
         */
        fun getInitialPhoneNumberCountry(
            inputField: InputField,
            outputField: OutputField?,
            countries: List<CountryBo>
        ): Country? {
            return when (inputField) {
                is InputField.Phone -> {
                    outputField?.let {
                        // Compares each country's iso3Code with the output field's
                        // phoneCountryCode and takes the first match.
                        countries.map { it.toDto() }.firstOrNull { it.iso3Code == outputField.phoneCountryCode }
                    }
                }
                else -> null
            }
        }
    }
}
