/*
 * Passes the target country and currency, payment method, quote id and recipient id to the view
 * model's transfer-fields use case, returning its Result unchanged.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

internal suspend fun fetchTransferFields(
    viewModel: StartTransferViewModel,
    targetCountry: String,
    targetCurrency: String,
    paymentMethod: String,
    quoteId: String,
    recipientId: String
): Result<List<FieldSet>> {
    return viewModel.fetchTransferFieldsUC.invoke(targetCountry, targetCurrency, paymentMethod, quoteId, recipientId)
}
