/*
 * Asks the injected recipient repository for the field sets that match a country, currency, method
 * and quote id, and returns its Result unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import javax.inject.Inject

/**
 * UseCase for fetching recipient fields
 */
class FetchRecipientFieldsUseCase @Inject constructor(
    private val repository: IRecipientRepository
) {
    suspend operator fun invoke(
        country: String?,
        currency: String?,
        method: String?,
        quoteId: String?
    ): Result<List<FieldSet>> {
        // Each of the four arguments may be null and is forwarded unchecked.
        return repository.fetchRecipientFields(country, currency, method, quoteId)
    }
}
