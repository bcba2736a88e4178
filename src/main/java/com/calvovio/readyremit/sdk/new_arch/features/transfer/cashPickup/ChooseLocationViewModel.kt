/*
 * Drives a cash-pickup location picker: it turns the cash-pickup field set of a transfer into
 * dropdown fields held in one MutableStateFlow and reloads dependent dropdowns when the user picks
 * a value. initialize must run first; it stores the quote and launches mapTransferFields, which
 * shows dropdowns that already have options and hides those without. Each onSelectLocation writes
 * the chosen value and hides the required dependent dropdowns. For a non-blank id it fills the
 * first dependent's URL template from visible field values and calls fetchDropdownOptions, which
 * appends the loaded dropdown or records a readable name when no options come back.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.getCashPickupFieldSet
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchDropdownOptionsUseCase
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.data.InputField as OldInputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.IRRViewModel
import com.calvovio.readyremit.sdk.new_arch.features.common.RRViewModelDelegate
import com.calvovio.readyremit.sdk.utils.capitalize
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * logSuccess, logFailure and mapError used below are not declared in this class and come through
 * the IRRViewModel delegate; the view model itself owns only the state flow.
 */
internal class ChooseLocationViewModel @Inject constructor(
    private val fetchDropdownOptionsUC: FetchDropdownOptionsUseCase,
    errorMapper: ReadyRemitErrorMapper,
    logEventUC: LogEventUseCase,
    iAnalyticsProvider: IAnalyticsProvider,
) : ViewModel(),
    IRRViewModel by RRViewModelDelegate(logEventUC, errorMapper, iAnalyticsProvider) {

    /**
     * Every write goes through update, so each change is computed from the latest state; callers
     * only see the read-only view below.
     */
    private val _uiState = MutableStateFlow(ChooseLocationViewState())
    val state: StateFlow<ChooseLocationViewState> = _uiState.asStateFlow()

    fun initialize(quote: QuoteBo?, transferFields: List<FieldSet>): Boolean {
        // transferFields is set only inside the coroutine launched by mapTransferFields, so a
        // non-null value means fields were already mapped; false tells the caller that nothing was
        // reset.
        if (_uiState.value.transferFields != null) return false

        _uiState.update {
            it.copy(
                error = null,
                quote = quote,
                noPickupOptionsAtLocationName = "",
            )
        }

        // This runs in a coroutine, so fields and transferFields are not yet in the state when
        // true is returned.
        mapTransferFields(transferFields)

        return true
    }

    internal fun onSelectLocation(inputField: InputField, id: String) {
        _uiState.update { state ->
            val newFields = state.fields.map {
                // The result of updateValue is discarded and the same Field instance is returned,
                // so the list keeps its order and members.
                if (it.config.fieldId == inputField.id) it.updateValue(id)
                it
            }

            // Clearing the empty-options name removes a message left by a previous fetch before
            // the dependents are reloaded.
            state.copy(fields = newFields, noPickupOptionsAtLocationName = "")
        }

        // Only required dependents of the changed field are handled; with none, the method ends
        // after storing the value and no fetch happens.
        state.value.transferFields
            ?.getCashPickupFieldSet()
            ?.getDependentFields(inputField)
            ?.filter { it.isRequired }
            ?.takeIf { it.isNotEmpty() }
            ?.let { fields ->
                val hiddenFields = mutableStateOf(state.value.hiddenFields)
                // The local mutableStateOf only serves as a holder that collects the removed
                // dropdowns while the list is rebuilt; distinct keeps a field that was already
                // hidden by an earlier selection from being listed twice.
                _uiState.update { state ->
                    val newFields = state.fields.map {
                        if (fields.map { it.id }.contains(it.config.fieldId) &&
                            it.config is OldInputField.Dropdown
                        ) {
                            // Hide the dependent fields and reset their options
                            it.config.options = listOf()
                            hiddenFields.value += it

                            null // Delete the field from the list.
                        } else {
                            it
                        }
                    }.filterNotNull()

                    state.copy(fields = newFields, hiddenFields = hiddenFields.value.distinct())
                }

                // A blank id clears the dependents without loading anything; otherwise only the
                // first required dependent is reloaded, with its options emptied before its URL
                // template is filled.
                if (id.isNotBlank()) {
                    (fields.first() as InputField.Dropdown)
                        .copy(options = emptyList())
                        .let { selectedDropdown ->
                            var optionsURL =
                                fillOutOptionsURL(selectedDropdown.optionsSource)
                            fetchDropdownOptions(optionsURL, selectedDropdown)
                        }
                }
            }
    }

    /**
     * For example, with a field country valued MX, "/cities?c={country}" becomes "/cities?c=MX";
     * placeholders for empty or hidden fields stay in the text.
     */
    private fun fillOutOptionsURL(optionsURL: String): String {
        var url = optionsURL
        // Replace each "{fieldId}" placeholder with the value of a filled-in field
        for (field in state.value.fields) {
            if (field.value.isNotEmpty()) {
                url = url.replace("{${field.config.fieldId}}", field.value)
            }
        }
        return url
    }

    private fun mapTransferFields(transferFields: List<FieldSet>?) {
        viewModelScope.launch {
            val fields = transferFields
                ?.getCashPickupFieldSet()
                ?.fields ?: emptyList()

            // We avoid reprocessing the fields
            if (_uiState.value.fields.map { it.config.fieldId } == fields.map { it.id }) {
                // When the new set has the same field ids in the same order, it counts as already
                // mapped and only the loading and error flags are reset.
                _uiState.update { it.copy(isLoading = false, error = null) }
                return@launch
            }

            // Only dropdowns are kept, so other field kinds in the set are dropped; a dropdown
            // that arrives with options is shown at once.
            val singleOptionDropdowns = fields
                .filterIsInstance<InputField.Dropdown>()
                .filter { it.options.isNotEmpty() }

            // Dropdowns without options start hidden until a parent selection loads them.
            val emptyOptionDropdowns = fields
                .filterIsInstance<InputField.Dropdown>()
                .filter { it.options.isEmpty() }

            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = null,
                    transferFields = transferFields,
                    fields = singleOptionDropdowns.map { Field(it.toOldInputField()) },
                    hiddenFields = emptyOptionDropdowns.map { Field(it.toOldInputField()) },
                )
            }
        }
    }

    private fun fetchDropdownOptions(optionsURL: String, dropdown: InputField.Dropdown) {
        viewModelScope.launch {
            // isLoading stays true until one of the two branches below clears it.
            _uiState.update { it.copy(isLoading = true, error = null) }

            fetchDropdownOptionsUC(optionsURL)
                .onSuccess { options ->
                    logSuccess(Event.DYNAMIC_OPTIONS, "url: $optionsURL")

                    // The loaded dropdown is appended only when options came back; distinctBy
                    // keeps the first entry per fieldId, so an already visible field with the same
                    // id wins over the new one.
                    val rrSelectors =
                        state.value.fields.toMutableList().apply {
                            if (options.isNotEmpty()) {
                                val newDropdown = dropdown.copy(options = options)
                                add(Field(newDropdown.toOldInputField()))
                            }
                        }.distinctBy { it.config.fieldId }

                    // Without options, a readable message built from the dropdown id is shown
                    val noOptionsError =
                        if (options.isEmpty()) formatReadable(dropdown.id) else ""
                    // error is cleared and fields are replaced even when no options came back; in
                    // that case only noPickupOptionsAtLocationName marks the empty result.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = null,
                            fields = rrSelectors,
                            noPickupOptionsAtLocationName = noOptionsError,
                        )
                    }
                }
                .onFailure { e ->
                    val error = mapError(e)
                    logFailure(Event.DYNAMIC_OPTIONS, e, error)
                    // On failure the visible fields are left as they were, so the dependents
                    // hidden by onSelectLocation stay hidden.
                    _uiState.update { it.copy(isLoading = false, error = error) }
                }
        }
    }

    /**
     * For example, "pickup_city" becomes "pickup city" and is then passed to capitalize.
     */
    private fun formatReadable(id: String): String =
        id.split('_').joinToString(" ").capitalize()
}
