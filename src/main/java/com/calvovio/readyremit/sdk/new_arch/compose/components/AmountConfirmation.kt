/*
 * Forwards a raw amount string, along with the formatter, the debounce flow, the callbacks and the
 * text field state, to formatAmountValue in one suspending call, so it must run inside a
 * coroutine.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.AmountVisualFormatter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lance la mise en forme d'une valeur brute de montant.
 */
internal suspend fun confirmAmount(
    amountVisualFormatter: AmountVisualFormatter,
    debounceFlow: MutableStateFlow<String>,
    onAmountConfirmed: (String) -> Unit,
    onDebounceChange: (Boolean) -> Unit,
    textFieldValue: MutableState<TextFieldValue>,
    amount: String
) {
    // Every argument is passed through unchanged; only the names differ, with
    // amountVisualFormatter becoming formatter and amount becoming rawValue, so all formatting and
    // callback behavior comes from formatAmountValue.
    formatAmountValue(
        formatter = amountVisualFormatter,
        debounceFlow = debounceFlow,
        onAmountConfirmed = onAmountConfirmed,
        onDebounceChange = onDebounceChange,
        textFieldValue = textFieldValue,
        rawValue = amount,
    )
}
