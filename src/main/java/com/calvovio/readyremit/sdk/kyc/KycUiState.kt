/*
 * Starts in a loading state with no flow info, no error and camera permission IDLE.
 */
package com.calvovio.readyremit.sdk.kyc

import com.calvovio.readyremit.sdk.core.domain.RrError

internal data class KycUiState(
    val loading: Boolean = true,
    val kycFlowInfo: KycFlowInfo? = null,
    val error: RrError? = null,
    val cameraPermissionStates: CameraPermissionStatus = CameraPermissionStatus.IDLE,
)
