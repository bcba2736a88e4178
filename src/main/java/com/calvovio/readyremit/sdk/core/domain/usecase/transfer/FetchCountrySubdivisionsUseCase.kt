/*
 * Fetches the subdivision options for a destination country by forwarding the country code, both
 * currency codes and the transfer method to the transfer repository. The arguments are passed by
 * name, so the two currency codes of the same type cannot be mixed up at this call.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.SubdivisionOptionBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class FetchCountrySubdivisionsUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    suspend operator fun invoke(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        srcCurrencyIso3Code: String,
        transferMethod: String,
    ): Result<List<SubdivisionOptionBo>> =
        repository.fetchCountrySubdivisions(
            dstCountryIso3Code = dstCountryIso3Code,
            dstCurrencyIso3Code = dstCurrencyIso3Code,
            srcCurrencyIso3Code = srcCurrencyIso3Code,
            transferMethod = transferMethod,
        )
}
