/*
 * Passes the destination country, currency, method, quote id and recipient id straight to the
 * repository to get the field sets a transfer needs, returning its result unchanged with no extra
 * handling.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class FetchTransferFieldsUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {

    suspend operator fun invoke(
        country: String,
        currency: String,
        method: String,
        quoteId: String,
        recipientId: String,
    ): Result<List<FieldSet>> {
        return repository.fetchTransferFields(
            country,
            currency,
            method,
            quoteId,
            recipientId,
        )
    }
}
