/*
 * Loads dynamic strings for the given references, optionally scoped by quote history and recipient
 * ids, by passing all three straight to the repository and returning its result unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository

import javax.inject.Inject

class FetchDynamicStringUseCase @Inject constructor(private val dynamicStringsRepository: IDynamicStringRepository) {
    suspend operator fun invoke(
        quoteHistoryId: String? = null,
        recipientId: String? = null,
        references: List<DynamicStringReference>,
    ) =
        dynamicStringsRepository.fetchDynamicStrings(quoteHistoryId, recipientId, references)
}
