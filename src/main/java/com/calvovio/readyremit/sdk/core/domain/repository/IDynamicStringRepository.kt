/*
 * Repository contract that fetches dynamic strings for a list of references, optionally scoped by
 * quote history and recipient IDs, reporting through a Result.
 */
package com.calvovio.readyremit.sdk.core.domain.repository

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference

interface IDynamicStringRepository {
    suspend fun fetchDynamicStrings(
        quoteHistoryId: String?,
        recipientId: String?,
        references: List<DynamicStringReference>
    ): Result<List<DynamicStringBo>>
}
