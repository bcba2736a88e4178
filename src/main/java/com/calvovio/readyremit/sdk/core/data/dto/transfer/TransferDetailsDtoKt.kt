package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import java.time.Instant
import java.time.ZoneOffset

/**
 * Extension function to convert a [TransferStatusDto] to a [TransferBo.TransferStatus].
 */
internal fun TransferStatusDto.toBo(): TransferBo.TransferStatus =
    TransferBo.TransferStatus(
        name = name,
        status = TransferBo.Status.valueOfOrUnknown(status),
        changedDate = Instant.parse(changedDate).atZone(ZoneOffset.UTC),
    )
