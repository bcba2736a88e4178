/*
 * Fetches dynamic strings from the remote API on the IO dispatcher. It maps them to domain objects
 * and wraps either that list or any thrown exception in a Kotlin Result, so callers branch on
 * success or failure instead of catching.
 */
package com.calvovio.readyremit.sdk.core.data.repository

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.general.toBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.repository.IDynamicStringRepository
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class DynamicStringRepository @Inject constructor(
    private val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
) : IDynamicStringRepository {
    override suspend fun fetchDynamicStrings(
        quoteHistoryId: String?,
        recipientId: String?,
        references: List<DynamicStringReference>,
    ): Result<List<DynamicStringBo>> = withContext(dispatcher.io()) {
        try {
            // Each reference is sent as its apiReference value, and null quote history or
            // recipient ids are passed through unchanged.
            val response = api.getDynamicString(
                references.map { it.apiReference },
                quoteHistoryId,
                recipientId,
            )
            // An empty disclosures list yields a successful empty list rather than a failure.
            Result.success(response.disclosures.map { it.toBo() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
