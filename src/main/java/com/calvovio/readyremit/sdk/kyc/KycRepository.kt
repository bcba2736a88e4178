package com.calvovio.readyremit.sdk.kyc

/**
 * Failures come back inside Result rather than as thrown exceptions, so callers must check it.
 */
internal interface KycRepository {
    /**
     * Retrieves the KYC web flow link for the given sender.
     *
     * @param senderId the identifier of the sender whose KYC web flow link should be retrieved
     * @return a `Result` containing the `KycFlowInfo` on success, or a failure otherwise.
     */
    suspend fun getKycWebFlowLink(senderId: String): Result<KycFlowInfo>
}
