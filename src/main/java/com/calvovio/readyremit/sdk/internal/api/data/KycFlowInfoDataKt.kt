package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.kyc.KycFlowInfo

/**
 * Converts KycFlowInfoData to KycFlowInfo domain object.
 */
internal fun KycFlowInfoData.toDomain(): KycFlowInfo {
    // Both fields are copied unchanged into the public KycFlowInfo type.
    return KycFlowInfo(
        url = url,
        redirectUrl = redirectUrl
    )
}
