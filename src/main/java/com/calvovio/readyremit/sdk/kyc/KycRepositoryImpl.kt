/*
 * Fetches a sender's KYC flow data from the transfer API on the I/O dispatcher, converts it to the
 * domain type and wraps the outcome in a Result.
 */
package com.calvovio.readyremit.sdk.kyc

import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.data.toDomain
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import kotlinx.coroutines.withContext

internal class KycRepositoryImpl(
    private val transferApi: TransferApi,
    private val dispatcher: IDispatcherProvider,
) : KycRepository {
    override suspend fun getKycWebFlowLink(senderId: String): Result<KycFlowInfo> = withContext(dispatcher.io()) {
        try {
            val info = transferApi.getKycFlowData(senderId).toDomain()
            Result.success(info)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
