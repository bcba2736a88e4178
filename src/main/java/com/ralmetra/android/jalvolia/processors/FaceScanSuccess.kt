/*
 * Holds completed-session scan data for onScanComplete; the low-quality audit trail may be absent.
 */
package com.ralmetra.android.jalvolia.processors

internal data class FaceScanSuccess(
    val sessionId: String,
    val faceScanBase64: String,
    val auditTrailCompressedBase64: String,
    val lowQualityAuditTrailCompressedBase64: String?
)
