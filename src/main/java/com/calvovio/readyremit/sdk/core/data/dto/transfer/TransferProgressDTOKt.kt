/*
 * Maps the progress DTO to its domain model, converting the raw status string through
 * valueOfOrUnknown.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferProgress

internal fun TransferProgressDTO.toBo() = TransferProgress(
    transferId = transferId,
    transferRecordStatus = TransferProgress.Status.valueOfOrUnknown(transferRecordStatus),
)
