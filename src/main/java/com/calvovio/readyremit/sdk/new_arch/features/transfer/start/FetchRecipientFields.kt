/*
 * Forwards the target country, currency, payment method and quote id to the view model's
 * recipient-fields use case and returns its result as is.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

internal suspend fun fetchRecipientFields(
    viewModel: StartTransferViewModel,
    targetCountry: String,
    targetCurrency: String,
    paymentMethod: String,
    quoteId: String
): Result<List<FieldSet>> {
    return viewModel.fetchRecipientFieldsUC.invoke(targetCountry, targetCurrency, paymentMethod, quoteId)
}
