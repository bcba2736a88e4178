/*
 * Drives the additional-information step of a transfer. It requests dynamic strings, works out
 * which input fields the transfer requires, and keeps each field's entered value in a
 * MutableStateFlow that is exposed read-only as state. initialize must run first to fill the
 * fields. After that, onFieldUpdate and onDropdownFieldUpdate change only the entry whose fieldId
 * matches and keep list order and all other fields as they are. Dynamic-string fetching comes from
 * the delegated IDynamicStringViewModel.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.data.errorMapper.DynamicStringErrorMapper
import com.calvovio.readyremit.sdk.core.domain.IDynamicStringViewModel
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.getVisibleInputFields
import com.calvovio.readyremit.sdk.core.domain.providers.IDynamicStringProvider
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AdditionalInformationViewModel @Inject constructor(
    dynamicStringManager: IDynamicStringProvider,
    dynamicStringErrorMapper: DynamicStringErrorMapper
) : ViewModel(),
    IDynamicStringViewModel by DynamicStringViewModelDelegate(
        dynamicStringManager,
        dynamicStringErrorMapper,
    ) {

    /**
     * Every change goes through update, which applies its transform atomically, so concurrent
     * field edits don't overwrite each other.
     */
    private val _sm = MutableStateFlow(
        AdditionalInformationViewState()
    )
    val state: StateFlow<AdditionalInformationViewState> = _sm.asStateFlow()


    fun initialize(
        quote: QuoteBo?,
        recipient: RecipientBo?,
        transferFields: List<FieldSet>?
    ) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Strings for the additional-info reference are requested with the quote history id and
        // the recipient id, and either may be null.
        viewModelScope.launch {
            fetchDynamicString(
                listOf(DynamicStringReference.ADDITIONAL_INFO),
                quote?.quoteHistoryId,
                recipient?.recipientId,
            )

            // A null at any step (no transfer fields, no required set, no visible inputs) becomes
            // an empty list. The required set depends on isMoneygramCashPickupTransfer, and a null
            // quote counts as false.
            val requiredInputFields =
                transferFields?.let { transferFieldsResponse ->
                    transferFieldsResponse.getRequiredFieldSet(
                        quote?.isMoneygramCashPickupTransfer() == true,
                    )?.let {
                        it.getVisibleInputFields() ?: emptyList()
                    } ?: emptyList()
                }  ?: emptyList()

            // Fields are rebuilt only when the ordered id lists differ, so repeating initialize
            // keeps the values already entered. For example, existing [a, b] against required [a,
            // b] skips the rebuild. Required [b, a] or [a] rebuilds the list and clears every
            // value.
            if (_sm.value.fields.map { it.config.fieldId } != requiredInputFields.map { it.id }) {
                _sm.update { current ->
                    current.copy(
                        fields = requiredInputFields.map { field ->
                            Field(
                                config = field.toOldInputField(),
                            )
                        }
                    )
                }
            }
        }
    }

    fun onFieldUpdate(uiField: UiField) {
        // Throws IllegalArgumentException when the UiField has no value. Otherwise the value's id
        // picks the field to change.
        val field = requireNotNull(uiField.value)

        _sm.update { current ->
            current.copy(fields = current.fields.map {
                if (it.config.fieldId == field.id) {
                    // A null text or phone value becomes "", and any other output type resets the
                    // value to "". For a phone field, the country is searched in the config's
                    // country list by ISO3 name and by dialing code after cleanup. A code that
                    // still won't parse counts as 0, and so does a missing phone code. The cast
                    // throws if a phone output matches a field whose config is not a phone input.
                    it.copy(
                        initialValue =
                        when (field) {
                            is OutputField.Text -> field.value ?: ""
                            is OutputField.Phone -> field.value?.number ?: ""
                            else -> ""
                        },
                        initialPhoneNumberCountry = when (field) {
                            is OutputField.Phone -> {
                                // Match the phone's country by ISO3 code and numeric dialing code
                                (it.config as com.calvovio.readyremit.sdk.internal.api.data.InputField.Phone)
                                    .countries.find { country ->
                                    country.iso3Code == field.value?.countryIso3Code?.name &&
                                            (country.countryCode
                                                .replace(Field.COUNTRY_CODE_CLEANUP_REGEX,
                                                    "").toIntOrNull() ?: 0
                                                    ) == (field.value?.countryPhoneCode ?: 0)
                                }
                            }
                            else -> null
                        }
                    )
                } else {
                    it
                }
            })
        }
    }

    /**
     * The passed Field is used only for its fieldId, so an older copy still updates the current
     * entry. The value is stored as given, with no check against the dropdown's options.
     */
    fun onDropdownFieldUpdate(field: Field, value: String) {
        _sm.update { current ->
            current.copy(fields = current.fields.map {
                if (it.config.fieldId == field.config.fieldId) {
                    it.copy(
                        initialValue = value
                    )
                } else {
                    it
                }
            })
        }
    }
}
