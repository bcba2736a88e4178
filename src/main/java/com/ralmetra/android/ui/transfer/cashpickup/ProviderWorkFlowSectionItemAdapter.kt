/*
 * Renders a server-described list of form fields in a RecyclerView. Each field gets a text,
 * integer, phone, checkbox or dropdown layout according to its datatype string, and every edit is
 * reported to the host through onValueChanged as a ChangeLogged. Each bind resets the shared row
 * layout and detaches the previous bind's watchers and click listeners. It then sets the initial
 * text before attaching fresh watchers, so binding a text field reports nothing. Dropdown and
 * phone-code fields open a searchable full-screen Dialog backed by CashPickupAdapter, and the
 * chosen option is written into the field model before it is reported. Dropdowns also record their
 * selection in adapter-wide visibleIfLocal state, which text and integer fields bound later
 * consult to decide whether they stay hidden, so the outcome depends on bind order.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.databinding.ItemDynamicFieldBinding
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.Country
import com.ralmetra.android.network.models.ProviderWorkFlowSectionItemFieldItem
import com.ralmetra.android.network.models.VisibleIf
import java.util.Locale

/**
 * listOfCountries feeds only the phone-code picker, and hostType is copied into every ChangeLogged
 * this adapter emits. isWuField only changes the default length limit of text fields whose name
 * contains "name".
 */
class ProviderWorkFlowSectionItemAdapter(
    private val ctx: Context,
    private val listOfCountries: List<Country> = emptyList(),
    val onValueChanged: (ChangeLogged) -> Unit,
    private val hostType: String,
    private val isWuField: Boolean = false,
) :
    ListAdapter<ProviderWorkFlowSectionItemFieldItem,
            ProviderWorkFlowSectionItemAdapter.ProviderWorkFlowSectionItemFieldItemViewHolder>
        (ProviderWorkFlowSectionItemFieldItemDiffCallBack()) {

    /**
     * Adapter-wide, not per holder: it holds the fieldId and raw value of the last bound dropdown
     * whose shown text was non-empty. Nothing in this class resets it, so it keeps that value even
     * after the dropdown scrolls out of view.
     */
    private var visibleIfLocal: VisibleIf? = null

    private val inflater = LayoutInflater.from(ctx)

    /**
     * ListAdapter diffs the new list against the current one with the DiffCallBack off the main
     * thread and applies the result later, so currentList may not reflect the new list yet when
     * this returns.
     */
    fun updateList(newList: List<ProviderWorkFlowSectionItemFieldItem>) {
        submitList(newList)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Every row inflates the same ItemDynamicFieldBinding layout whatever its datatype; bind
     * decides which of its groups are visible.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProviderWorkFlowSectionItemFieldItemViewHolder {
        return ProviderWorkFlowSectionItemFieldItemViewHolder(
            ItemDynamicFieldBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ProviderWorkFlowSectionItemFieldItemViewHolder,
        position: Int
    ) {
        // getItem reads currentList, so the position refers to the list last applied by a diff,
        // which is not necessarily the last list passed to updateList.
        val field = getItem(
            position
        )
        holder.bind(field)
    }


    /**
     * Inner, so its watchers and dialogs can reach the adapter's ctx, hostType, onValueChanged and
     * visibleIfLocal. A holder is reused for fields of different datatypes, so all per-field
     * wiring must be torn down at the start of bind.
     */
    inner class ProviderWorkFlowSectionItemFieldItemViewHolder(
        private val binding: ItemDynamicFieldBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Dropdown dialog last opened by expandRecyclerViewAlert. Its option callback and close
         * button dismiss it through this field, because the Dialog is created after the callback
         * that needs it. The phone-code dialog uses its own local reference instead.
         */
        var dialog: Dialog? = null

        // Text watchers added by the current bind, detached again before the holder is rebound.
        private val attachedWatchers = mutableListOf<Pair<TextView, TextWatcher>>()

        /**
         * Attaching and recording together lets removeWatchers find the watcher later. A watcher
         * attached directly would keep firing for whatever field the holder shows next.
         */
        private fun addWatcher(view: TextView, watcher: TextWatcher) {
            view.addTextChangedListener(watcher)
            attachedWatchers.add(view to watcher)
        }

        /**
         * Runs in bind before any setText, so the new field's initial text is not passed to the
         * previous field's watcher and reported under the wrong name.
         */
        private fun removeWatchers() {
            attachedWatchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
            attachedWatchers.clear()
        }

        @SuppressLint("SetTextI18n")
        fun bind(field: ProviderWorkFlowSectionItemFieldItem) {

            // Recycled holders may still show the previous field's groups. These five are reset
            // here, and each datatype branch turns on only its own group.
            binding.dynamicFormTextGroup.visibility = View.GONE
            binding.dynamicFormDropDownGroup.visibility = View.GONE
            binding.phoneGroup.visibility = View.GONE
            binding.dynamicFormTextGroupForInt.visibility = View.GONE
            binding.checkBoxGroup.visibility = View.GONE
            removeWatchers()
            // Dropdown listeners are cleared as well, so a read-only dropdown, or a non-dropdown
            // row reusing this holder, is not left clickable by an earlier bind.
            clearDropDownClickListeners()

            // Country, Dropdown, CascadingDropdown and unlisted datatypes do nothing here; the
            // three dropdown kinds are handled after the when.
            when (field.datatype) {
                "Text", "Email" -> {
                    // A hidden field keeps its group GONE and gets no watcher, so it reports
                    // nothing while hidden.
                    if (!isHiddenByVisibleIf(field, this@ProviderWorkFlowSectionItemAdapter)) {
                        binding.dynamicFormTextGroup.visibility = View.VISIBLE

                        // A positive server max wins; otherwise the default depends on isWuField.
                        // Example: with max 0 and isWuField true, "First Name" lowercases to text
                        // containing "name" and gets 39; the same field with isWuField false gets
                        // 50.
                        val maxLength = if (field.max > 0) field.max else {
                            val name = field.name?.lowercase(Locale.ROOT) ?: ""
                            val isWesternUnionNameField = isWuField && name.contains("name")
                            if (isWesternUnionNameField) 39 else 50
                        }
                        binding.fieldValue.filters = arrayOf(
                            InputFilter.LengthFilter(
                                maxLength
                            )
                        )

                        // Only String values are shown; a value of any other type leaves the box
                        // empty. This runs before the watcher is attached, so it is not reported.
                        binding.fieldValue.setText(field.value as? String ?: "")

                        // A non-null requiredIf is treated as required without being evaluated, so
                        // such fields also get the required-empty and regex checks.
                        if (field.isRequired || field.requiredIf != null) {
                            // IFSC fields skip the regex check and are sent upper-cased
                            val isIFSCField = field.name?.lowercase(Locale.ROOT)?.contains("ifsc") == true
                            binding.fieldLabel.text = field.name
                            // The ChangeLogged passed here is created once per bind. The watcher
                            // then mutates and resends it on each keystroke, so the callback
                            // receives the same instance every time.
                            addWatcher(binding.fieldValue,
                                isRequiredEditTextEmptyWatcher(
                                    binding.fieldValueError,
                                    onValueChanged =
                                    this@ProviderWorkFlowSectionItemAdapter.onValueChanged,
                                    ChangeLogged(
                                        field.name ?: "",
                                        this@ProviderWorkFlowSectionItemAdapter.hostType,
                                        "",
                                        false
                                    ),
                                    if (isIFSCField) null else field.regex,
                                    isIFSC = isIFSCField
                                )
                            )
                        } else {
                            // Optional fields show a suffixed label from resources and report
                            // every edit without validation, including the empty string.
                            binding.fieldLabel.text =
                                ctx.getString(R.string.calvovio_field_name_optional, field.name)
                            addWatcher(binding.fieldValue,
                                basicEditTextEmptyWatcher(
                                    onValueChanged =
                                    this@ProviderWorkFlowSectionItemAdapter.onValueChanged,
                                    ChangeLogged(
                                        field.name ?: "",
                                        this@ProviderWorkFlowSectionItemAdapter.hostType,
                                        "",
                                        false
                                    ),
                                )
                            )
                        }

                    }
                    // Shows the first server-side validation message at bind time. Later
                    // keystrokes overwrite this error view through the watcher.
                    showValidationError(binding.fieldValueError, field)
                }
                "PhoneNumber" -> {

                    // Phone fields ignore visibleIf and are always shown.
                    binding.phoneGroup.visibility = View.VISIBLE

                    var phoneCode = ""
                    var phoneNumber = ""

                    (field.value)?.let {
                        // The stored value is either the "code number" text that this row reports,
                        // or the text form of some other object; both are parsed into a code and a
                        // number.
                        val fieldValue = it.toString()
                        // Short digit-and-space strings are split on spaces, taking the first
                        // piece as the code and the second as the number. Example: "44 7700900123"
                        // is 13 characters and digits only once spaces are removed, giving code
                        // "44" and number "7700900123"; "44" alone gives an empty number.
                        if (fieldValue.length <= 15 && TextUtils.isDigitsOnly(
                                fieldValue.replace(" ", "")
                            )
                        ) {
                            val phoneFieldValues = fieldValue.split(" ")
                            phoneCode = phoneFieldValues[0]
                            phoneNumber = phoneFieldValues.getOrElse(1) { "" }
                        } else {
                            // Any other value is searched for the keys phoneCode and number,
                            // keeping only digits. Example: "{number=555123, phoneCode=44}" gives
                            // number "555123" (text up to the next comma) and code "44" (text up
                            // to the next closing brace). If a key is missing, substringAfter
                            // returns the whole string, so all of its digits are taken.
                            phoneCode =
                                fieldValue.substringAfter("phoneCode").split("}").first()
                                    .filter { it.isDigit() }
                            phoneNumber =
                                fieldValue.substringAfter("number").split(",").first()
                                    .filter { it.isDigit() }
                        }
                    }

                    // Mutable and shared by the picker callback, the number watcher and the
                    // validation lambda, so a code chosen in the dialog is seen by later
                    // keystrokes without a rebind.
                    val countryPhoneCode = StringBuilder(phoneCode)

                    // Flags an error only when exactly one of code and number is blank; both blank
                    // or both filled counts as valid. Example: code "44" with number "" sets
                    // hasValidationErrors and shows the error view.
                    val validatePhoneNumberTextForRequiredValues:
                            (countryPhoneCode: String, phoneNumberTxt: String) -> Unit =
                        { countryPhoneCode: String, phoneNumberTxt: String ->
                            if (countryPhoneCode.isBlank() && phoneNumberTxt.isBlank()) {
                                field.hasValidationErrors = false
                            } else {
                                field.hasValidationErrors =
                                    countryPhoneCode.isBlank() || phoneNumberTxt.isBlank()
                            }

                            if (field.hasValidationErrors) {
                                // The required-together message goes into the field's client-side
                                // list, while the error view shows the first server validation
                                // message, or empty text if there is none.
                                field.clientSideValidationError.add(
                                    ctx.getString(
                                        R.string.cash_pickup_sender_information_phone_number_is_required_if_country_code_is_specified
                                    )
                                )
                                binding.phoneError.visibility = View.VISIBLE

                                binding.phoneError.text =
                                    field.validationError?.firstOrNull()?.message ?: ""
                            } else {
                                // A valid pair empties the whole client-side list, not only the
                                // message added above.
                                field.clientSideValidationError.clear()
                                binding.phoneError.visibility = View.GONE
                                binding.phoneError.text =
                                    field.validationError?.firstOrNull()?.message ?: ""
                            }
                        }

                    binding.countryPhoneCode.text = countryPhoneCode

                    // Each tap builds a new Dialog; the picker lists only countries that have a
                    // phone code.
                    binding.countryPhoneCode.setOnClickListener {

                        val dialog = Dialog(ctx)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.alert_cash_pickup_dropdown)

                        val listAdapter = CashPickupAdapter(ctx, { newSelection, _, _ ->

                            dialog.dismiss()

                            // Option values are indices into the phone-code-filtered list built by
                            // getListOfCountriesFieldOptions, so the same filter is repeated here
                            // to map a value back to a country. Example: countries A(1), B(no
                            // code), C(44) give options "0" for A and "1" for C; selecting "1"
                            // yields C's trimmed code "44". Searching keeps each option's value,
                            // so the indices stay valid.
                            val selectedPhoneCode = listOfCountries.filter { it.phoneCode.isNullOrEmpty().not() }[newSelection.toInt()].phoneCode?.trim() ?: ""

                            countryPhoneCode.clear()
                            countryPhoneCode.append(selectedPhoneCode)

                            field.value = selectedPhoneCode
                            field.displayValue = selectedPhoneCode
                            binding.countryPhoneCode.text = selectedPhoneCode

                            val currentNumber = binding.phoneNumberText.text.toString()
                            validatePhoneNumberTextForRequiredValues(
                                selectedPhoneCode,
                                currentNumber
                            )

                            // The reported number is the text currently in the number field.
                            onValueChanged(
                                ChangeLogged(
                                    field.name ?: "",
                                    hostType,
                                    "${countryPhoneCode} $currentNumber",
                                    false
                                )
                            )

                        }, "$countryPhoneCode")

                        val closeAlertButton = dialog.findViewById<ImageView>(R.id.closeAlert)

                        closeAlertButton.setOnClickListener {
                            dialog.dismiss()
                        }

                        val title = dialog.findViewById<TextView>(R.id.headerTitle)
                        title.text = field.name ?: ""
                        val searchView = dialog.findViewById<SearchView>(R.id.searchView)

                        // Each change refilters the full option list by label, ignoring case, so
                        // shortening the query widens the list again. Returning false leaves the
                        // SearchView's default handling in place.
                        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                            override fun onQueryTextChange(query: String?): Boolean {

                                if (!query.isNullOrEmpty()) {
                                    val filteredList = getListOfCountriesFieldOptions().filter {
                                        it.label.contains(query, ignoreCase = true)
                                    }
                                    listAdapter.updateList(filteredList)
                                } else {
                                    listAdapter.updateList(getListOfCountriesFieldOptions())
                                }

                                return false
                            }

                            override fun onQueryTextSubmit(query: String?): Boolean {
                                return false
                            }

                        })

                        val recyclerViewTitle =
                            dialog.findViewById<TextView>(R.id.recyclerViewTitle)
                        recyclerViewTitle.text =
                            ctx.getString(R.string.calvovio_field_search_item_name, field.name)

                        val dropDownListView =
                            dialog.findViewById<RecyclerView>(R.id.dropDownList)
                        dropDownListView.apply {
                            dropDownListView.layoutManager =
                                LinearLayoutManager(dropDownListView.context)
                            adapter = listAdapter
                        }
                        // The unfiltered list is loaded before show, so the dialog opens with
                        // every option listed.
                        listAdapter.updateList(getListOfCountriesFieldOptions())
                        // Stretches the dialog window to match its parent in both directions.
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        dialog.show()
                    }

                    // Max 0 means the server sets no limit, so no length filter is applied.
                    binding.phoneNumberText.filters = if (field.max > 0) arrayOf(
                        InputFilter.LengthFilter(
                            field.max
                        )
                    ) else arrayOf()

                    // Set before the watcher is attached, so the parsed number is shown without
                    // being reported.
                    binding.phoneNumberText.setText(phoneNumber)

                    // The watcher receives the live countryPhoneCode builder, so each report
                    // combines the current code with the typed number.
                    addWatcher(binding.phoneNumberText,
                        phoneNumberWatcher(
                            binding.phoneError,
                            field.regex,
                            field.isRequired,
                            onValueChanged =
                            this@ProviderWorkFlowSectionItemAdapter.onValueChanged,
                            ChangeLogged(
                                field.name ?: "",
                                this@ProviderWorkFlowSectionItemAdapter.hostType,
                                "",
                                false
                            ),
                            countryPhoneCode,
                            onPhoneTextChanged = { phoneText: String ->
                                validatePhoneNumberTextForRequiredValues(
                                    countryPhoneCode.toString(),
                                    phoneText
                                )
                            }
                        )
                    )

                    // Only isRequired decides this label; requiredIf is not consulted for phone
                    // fields.
                    if (field.isRequired) {
                        binding.countryPhoneCodeLabel.text = field.name
                    } else {
                        binding.countryPhoneCodeLabel.text = ctx.getString(
                            R.string.calvovio_field_name_optional,
                            field.name
                        )
                    }

                    showValidationError(binding.phoneError, field)
                }
                "Integer" -> {
                    // Integer fields follow the same visibleIf, required and optional paths as
                    // text fields, but without IFSC handling and with no default length limit when
                    // max is 0.
                    if (!isHiddenByVisibleIf(field, this@ProviderWorkFlowSectionItemAdapter)) {
                        binding.dynamicFormTextGroupForInt.visibility = View.VISIBLE
                        binding.fieldValueForInt.filters = if (field.max > 0) arrayOf(
                            InputFilter.LengthFilter(
                                field.max
                            )
                        ) else arrayOf()
                        // Switches the keyboard to numeric input without installing a digit-only
                        // key listener, so the view itself does not filter out characters.
                        binding.fieldValueForInt.setRawInputType(
                            InputType.TYPE_CLASS_NUMBER
                        )

                        binding.fieldValueForInt.setText(field.value as? String ?: "")
                        if (field.isRequired || field.requiredIf != null) {
                            binding.fieldLabelForInt.text = field.name
                            addWatcher(binding.fieldValueForInt,
                                isRequiredEditTextEmptyWatcher(
                                    binding.fieldValueErrorForInt,
                                    onValueChanged = onValueChanged,
                                    ChangeLogged(
                                        field.name ?: "",
                                        this@ProviderWorkFlowSectionItemAdapter.hostType,
                                        "",
                                        false
                                    ),
                                    field.regex,
                                )
                            )
                        } else {
                            binding.fieldLabelForInt.text =
                                ctx.getString(R.string.calvovio_field_name_optional, field.name)
                            addWatcher(binding.fieldValueForInt,
                                basicEditTextEmptyWatcher(
                                    onValueChanged =
                                    this@ProviderWorkFlowSectionItemAdapter.onValueChanged,
                                    ChangeLogged(
                                        field.name ?: "",
                                        this@ProviderWorkFlowSectionItemAdapter.hostType,
                                        "",
                                        false
                                    ),
                                )
                            )
                        }
                    }
                    showValidationError(binding.fieldValueErrorForInt, field)
                }
                "Boolean" -> {
                    // Checkbox fields ignore visibleIf and are always shown.
                    binding.checkBoxGroup.visibility = View.VISIBLE
                    binding.checkBoxText.text = field.name
                    // Normalises the model to a Boolean first: null becomes false, and a String
                    // becomes true only when it equals "true", so "TRUE" or "yes" become false.
                    if (field.value == null) {
                        field.value = false
                    } else if (field.value is String) {
                        field.value = field.value == "true"
                    }
                    // The listener is detached before isChecked is set, so the reused holder's old
                    // listener does not fire and write into the previous field's model.
                    binding.checkBox.setOnCheckedChangeListener(null)
                    binding.checkBox.isChecked = field.value as Boolean
                    binding.checkBox.setOnCheckedChangeListener { _, value ->
                        field.value = value
                        onValueChanged(
                            ChangeLogged(
                                field.name ?: "",
                                this@ProviderWorkFlowSectionItemAdapter.hostType,
                                value
                            )
                        )
                    }
                    // Reports the current value on every bind, not only when the user changes it.
                    // Changes from the checkbox update field.value and are reported as well.
                    onValueChanged(
                        ChangeLogged(
                            field.name ?: "",
                            this@ProviderWorkFlowSectionItemAdapter.hostType,
                            field.value
                        )
                    )
                }
                "Country" -> {}
                "Dropdown" -> {}
                "CascadingDropdown" -> {}
                else -> {}
            }

            // Runs after the when for the three dropdown datatypes, none of which consult
            // visibleIf themselves.
            if (field.datatype == "Dropdown" ||
                field.datatype == "CascadingDropdown" ||
                field.datatype == "Country"
            ) {
                binding.dynamicFormDropDownGroup.visibility = View.VISIBLE
                // The shown text comes from the display value first, then the raw value, and is
                // mapped to an option label. Example: displayValue "" and value "2", with an
                // option of value "2" labelled "Bank", shows "Bank"; with no matching option the
                // raw "2" is shown.
                val selectedValue = field.displayValue.ifEmpty {
                    (field.value as? String) ?: ""
                }
                val selectedOption = field.options?.firstOrNull() {
                    it.value == selectedValue
                }
                binding.dropDownTextValue.text = selectedOption?.label ?: selectedValue

                // Only a dropdown that shows some text publishes its selection. The recorded value
                // is field.value converted to a string, so a null value is stored as "null".
                if (binding.dropDownTextValue.text.isNotEmpty()) {
                    visibleIfLocal = VisibleIf(
                        fieldId = field.serviceProviderFieldId,
                        value = field.value.toString()
                    )
                }

                // Read-only dropdowns get no listener, and because bind cleared the listeners
                // earlier they stay unclickable.
                if (!field.isReadOnly) {
                    setDropDownClickListener(
                        onClickListener = {
                            expandRecyclerViewAlert(field)
                        }
                    )
                }

                if (field.isRequired) {
                    binding.dropDownTextLabel.text = field.name
                } else {
                    binding.dropDownTextLabel.text = ctx.getString(
                        R.string.calvovio_field_name_optional,
                        field.name
                    )
                }

                showValidationError(binding.dropDownError, field)
            }
        }

        /**
         * Validates on every change. Empty text shows the required message, then a non-empty regex
         * decides the error view's final visibility, overriding the empty check. While the error
         * is visible, the report carries isAnError true and a null value; otherwise it carries the
         * text, upper-cased for IFSC fields.
         */
        private fun isRequiredEditTextEmptyWatcher(
            editTextError: TextView, onValueChanged: (ChangeLogged) -> Unit, logged: ChangeLogged,
            regex: String? = null, isIFSC: Boolean = false
        ): TextWatcher {
            return object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        editTextError.visibility = View.VISIBLE
                        editTextError.text = ctx.getString(R.string.calvovio_field_generator_required)
                    } else {
                        editTextError.visibility = View.GONE
                    }

                    // The regex is compiled again on every keystroke, and CharSequence.matches
                    // requires the entire text to match. Example: "[0-9]{6}" accepts "123456" but
                    // rejects "123456a".
                    if (!regex.isNullOrEmpty()) {
                        if (s?.matches(Regex(regex)) != true) {
                            editTextError.visibility = View.VISIBLE
                            editTextError.text = ctx.getString(R.string.calvovio_field_format_error)
                        } else {
                            editTextError.visibility = View.GONE
                        }
                    }
                    // The error view's visibility is the only failure signal here, so whichever
                    // check ran last decides what is reported.
                    if (editTextError.visibility == View.VISIBLE) {
                        logged.isAnError = true
                        logged.value = null
                        onValueChanged(logged)
                        return
                    }
                    logged.isAnError = false
                    // Kotlin's uppercase() without arguments uses the invariant locale, so the
                    // result does not vary with the device language.
                    logged.value = if (isIFSC) s.toString().uppercase() else s.toString()
                    onValueChanged(logged)
                }
            }
        }

        /**
         * Reports the text as typed on each change, with no validation and without touching
         * isAnError.
         */
        private fun basicEditTextEmptyWatcher(
            onValueChanged: (ChangeLogged) -> Unit, logged: ChangeLogged
        ): TextWatcher {
            return object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    logged.value = s.toString()
                    onValueChanged(logged)
                }
            }
        }


        /**
         * Updates the required-together check first, then applies the required and regex checks to
         * the typed number alone; the regex never sees the country code.
         */
        private fun phoneNumberWatcher(
            editTextError: TextView,
            regex: String?,
            isRequired: Boolean = false,
            onValueChanged: (ChangeLogged) -> Unit, logged: ChangeLogged,
            countryCode: StringBuilder,
            onPhoneTextChanged: (String) -> Unit
        ): TextWatcher {
            return object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onPhoneTextChanged(s?.toString() ?: "")
                    if (isRequired) {
                        if (s.isNullOrEmpty()) {
                            editTextError.visibility = View.VISIBLE
                            editTextError.text = ctx.getString(R.string.calvovio_field_generator_required)
                        } else
                            editTextError.visibility = View.GONE
                    }

                    // A failing regex shows the format message. Otherwise the error is hidden,
                    // unless the field is required and has no regex, in which case the
                    // required-empty result above stands. Example: a required field with no regex
                    // and empty text keeps the required message visible.
                    if (s != null && !regex.isNullOrEmpty() && !s.matches(Regex(regex))) {
                        editTextError.visibility = View.VISIBLE
                        editTextError.text = ctx.getString(R.string.calvovio_field_format_error)
                    } else if (!isRequired || !regex.isNullOrEmpty())
                        editTextError.visibility = View.GONE

                    // isShown is true only when the error view and every one of its ancestors are
                    // visible, so the result above is read through the view hierarchy.
                    if (editTextError.isShown) {
                        logged.isAnError = true
                        logged.value = null
                        onValueChanged(logged)
                        return
                    }
                    logged.isAnError = false
                    // The StringBuilder is read at this moment, so the report uses the most
                    // recently picked code. Example: code "44" and text "555123" give "44 555123".
                    // On a later bind this parses back through the digits-only branch as long as
                    // it is at most 15 characters.
                    logged.value = "$countryCode $s"
                    onValueChanged(logged)
                }

            }
        }


        /**
         * The options are read once when the dialog opens, and search filters that list. A field
         * with no options opens no dialog.
         */
        private fun expandRecyclerViewAlert(item: ProviderWorkFlowSectionItemFieldItem) {
            val options = item.options ?: emptyList()
            if (options.isEmpty()) {
                return
            }

            val listAdapter = CashPickupAdapter(ctx, { newSelection, newValue, _ ->
                dialog?.dismiss()
                item.value = newSelection
                // actionHint marks a placeholder choice: it is true when the picked label is empty
                // or contains "select" in any case, such as "Select a bank".
                val actionHint = newValue.contains("select", ignoreCase = true) || newValue.isEmpty()

                binding.dropDownTextValue.text = newValue
                item.displayValue = newValue
                onValueChanged(
                    ChangeLogged(
                        item.name ?: "",
                        hostType,
                        newSelection,
                        actionHint,
                        true,
                        newSelection,
                        newValue
                    )
                )
            }, item.name ?: "")

            // Created after the adapter's callback, which dismisses the dialog through the
            // holder's dialog field assigned at the end of this method.
            val dialog = Dialog(ctx)

            dialog.setCancelable(true)
            dialog.setContentView(R.layout.alert_cash_pickup_dropdown)

            val closeAlertButton = dialog.findViewById<ImageView>(R.id.closeAlert)

            closeAlertButton.setOnClickListener {
                this@ProviderWorkFlowSectionItemFieldItemViewHolder.dialog?.dismiss()
            }

            val title = dialog.findViewById<TextView>(R.id.headerTitle)

            title.text = item.name ?: ""

            val searchView = dialog.findViewById<SearchView>(R.id.searchView)

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String?): Boolean {

                    if (!query.isNullOrEmpty()) {
                        val filteredList = options.filter {
                            it.label.contains(
                                query,
                                ignoreCase = true
                            )
                        }
                        listAdapter.updateList(filteredList)
                    } else {
                        listAdapter.updateList(options)
                    }

                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

            })


            val recyclerViewTitle = dialog.findViewById<TextView>(R.id.recyclerViewTitle)
            recyclerViewTitle.text =
                ctx.getString(R.string.calvovio_field_search_item_name, item.name)

            val dropDownListView = dialog.findViewById<RecyclerView>(R.id.dropDownList)
            dropDownListView.apply {
                dropDownListView.layoutManager = LinearLayoutManager(dropDownListView.context)
                adapter = listAdapter
            }

            listAdapter.updateList(options)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.show()

            this.dialog = dialog
        }

        /**
         * Undoes everything setDropDownClickListener turns on, and also turns off focus on the
         * selector.
         */
        private fun clearDropDownClickListeners() {
            binding.dropDownTextValue.setOnClickListener(null)
            binding.dropDownSelector.setOnClickListener(null)
            binding.dropDownTextValue.isClickable = false
            binding.dropDownSelector.isClickable = false
            binding.dropDownSelector.isFocusable = false
            binding.dropDownSelector.isFocusableInTouchMode = false
        }

        /**
         * Both the value text and the selector open the picker; the selector view is returned.
         */
        private fun setDropDownClickListener(onClickListener: View.OnClickListener): LinearLayout {
            binding.dropDownTextValue.apply {
                isFocusable = true
                setOnClickListener(onClickListener)
            }
            binding.dropDownSelector.apply {
                isClickable = true
                setOnClickListener(onClickListener)
            }

            return binding.dropDownSelector
        }

        // A field with an unselected visibleIf stays hidden unless it matches the last selected dropdown
        private fun isHiddenByVisibleIf(
            field: ProviderWorkFlowSectionItemFieldItem,
            adapter: ProviderWorkFlowSectionItemAdapter
        ): Boolean {
            // A field with no condition is always shown, and visibleIfOptionSelected overrides the
            // condition. Otherwise the field is shown only when both fieldId and value equal the
            // adapter's visibleIfLocal. Example: the condition (7, "BANK") shows the field only
            // after a dropdown with serviceProviderFieldId 7 has bound with value "BANK".
            val visibleIf = field.visibleIf ?: return false
            if (field.visibleIfOptionSelected) return false
            return visibleIf.fieldId != adapter.visibleIfLocal?.fieldId ||
                    visibleIf.value != adapter.visibleIfLocal?.value
        }

        /**
         * Only the first server message is shown; a null or empty list hides the view.
         */
        private fun showValidationError(textView: TextView, field: ProviderWorkFlowSectionItemFieldItem) {
            if (field.validationError.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = field.validationError?.firstOrNull()?.message ?: ""
            }
        }

    }

    /**
     * Each label is "+code " followed by the country name, and each value is the country's index
     * in the phone-code-filtered list, which the phone picker turns back into a country. Example:
     * a country named X with code "44" gets label "+44 X" and the value of its filtered position.
     */
    internal fun getListOfCountriesFieldOptions(): List<CalvovioField.Option> {
        return listOfCountries.filter { it.phoneCode.isNullOrEmpty().not() }
            .mapIndexed { index, country ->
                val phoneCode = country.phoneCode?.let { "+$it " } ?: ""
                CalvovioField.Option(
                    label = "${phoneCode}${country.name}",
                    value = "$index"
                )
            }
    }

}
