/*
 * Fetches corridors from the repository with optional destination country, transfer method and rsp
 * filters, then applies the same filters again to the returned list. Any failure, whether a failed
 * Result or a thrown exception, comes back as Result.failure.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository

import javax.inject.Inject

internal class FetchCorridorsUseCase @Inject constructor(private val repository: IStartTransferRepository) {

    suspend operator fun invoke(
        dstCountry: String? = null,
        transferMethod: String? = null,
        rsp: String? = null,
    ): Result<List<CorridorBo>> = try {
        // getOrThrow turns a failed repository Result into an exception, so the catch below wraps
        // it again as a failure.
        val corridors = fetchCorridors(dstCountry, transferMethod, rsp).getOrThrow()
        Result.success(filterCorridors(corridors, dstCountry, transferMethod, rsp))
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun fetchCorridors(
        dstCountry: String? = null,
        transferMethod: String?,
        rsp: String? = null,
    ): Result<List<CorridorBo>> {
        return repository.fetchCorridors(dstCountry, transferMethod, rsp)
    }

    /**
     * With no filter set, the list is returned as is. Otherwise a null filter lets every corridor
     * through, and rsp matches case-insensitively against any configuration of any destination
     * currency.
     */
    private fun filterCorridors(
        corridors: List<CorridorBo>,
        dstCountry: String? = null,
        transferMethod: String? = null,
        rsp: String? = null,
    ) = if (dstCountry != null || transferMethod != null || rsp != null) {
        corridors.filter { c ->
            (dstCountry == null || c.destinationCountry.iso3Code == dstCountry) &&
                (transferMethod == null || c.transferMethod.name == transferMethod) &&
                (
                    rsp == null || c.destinationCurrency.any { currency ->
                        currency.currencyConfigurations.any { config ->
                            config.rspName.lowercase() == rsp.lowercase()
                        }
                    }
                    )
        }
    } else {
        corridors
    }
}
