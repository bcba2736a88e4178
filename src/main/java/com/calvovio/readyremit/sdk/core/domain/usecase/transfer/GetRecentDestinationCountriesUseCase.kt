package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.ui.model.CountryUiModel

/**
 * Returns the destination countries of the given transfers, most recent first,
 * deduplicated and limited to [limit] (by default [DEFAULT_LIMIT]). Destinations that
 * are not among the available countries are skipped.
 */
class GetRecentDestinationCountriesUseCase {

    fun invoke(
        transfers: List<TransferBo>,
        availableCountries: List<CountryUiModel>,
        limit: Int = DEFAULT_LIMIT
    ): List<CountryUiModel> {
        // Both guards return empty, since with no transfers nothing is recent and with no
        // available countries every destination would be skipped anyway.
        if (transfers.isEmpty() || availableCountries.isEmpty()) return emptyList()
        val countriesByIso = availableCountries.associateBy { it.iso3Code }
        // The limit applies before unavailable countries are dropped, so limit 3 with one
        // unavailable destination yields 2 entries, not 3.
        return transfers
            .sortedByDescending { it.createdAt }
            .map { it.corridor.destinationCountry.iso3Code }
            .distinct()
            .take(limit)
            .mapNotNull { countriesByIso[it] }
    }

    companion object {
        private const val DEFAULT_LIMIT = 3
    }
}
