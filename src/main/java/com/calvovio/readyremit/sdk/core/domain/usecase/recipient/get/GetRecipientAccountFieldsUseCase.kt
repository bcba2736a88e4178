/*
 * Requests recipient account field sets from the injected transfer repository, keyed by
 * destination country and currency ISO3 codes, transfer method and recipient type.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class GetRecipientAccountFieldsUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * "PERSON" applies only when recipientType is omitted; an explicit null is forwarded as null.
     */
    suspend operator fun invoke(
        dstCountryIso3Code: String?,
        dstCurrencyIso3Code: String?,
        transferMethod: String?,
        recipientType: String? = "PERSON"
    ): Result<List<FieldSet>> {
        return repository.getRecipientAccountFields(
            dstCountryIso3Code = dstCountryIso3Code,
            dstCurrencyIso3Code = dstCurrencyIso3Code,
            transferMethod = transferMethod,
            recipientType = recipientType
        )
    }
}
