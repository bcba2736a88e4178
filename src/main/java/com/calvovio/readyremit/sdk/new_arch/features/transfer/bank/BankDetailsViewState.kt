/*
 * Immutable bank details screen state: loading and error flags, the input fields, the recipient,
 * the quote and any account being edited.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

internal data class BankDetailsViewState(
    val error: RrError? = null,
    val isLoading: Boolean = false,
    val uiFields: List<Field> = emptyList(),
    val recipient: RecipientBo? = null,
    val currentTransferQuote: QuoteBo? = null,
    val tempAccountInEdition: RecipientAccountBo? = null,
    val isInEditionMode: Boolean = false,
) {
    /**
     * True only when an account is being edited and every field value is empty; with no account in
     * edition the result is false. An empty field list with an account set also gives true.
     */
    fun accountFieldsHasNoChanges(): Boolean = tempAccountInEdition?.let {
        uiFields.all { field ->
            field.value.isEmpty()
        }
    } ?: false
}
