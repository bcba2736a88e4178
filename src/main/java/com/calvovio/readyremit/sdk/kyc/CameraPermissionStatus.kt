package com.calvovio.readyremit.sdk.kyc

/**
 * IDLE means no permission result has been received yet.
 */
enum class CameraPermissionStatus {
    IDLE,
    GRANTED,
    DENIED,
    SHOW_RATIONALE, // Rationale must be shown to the user
}
