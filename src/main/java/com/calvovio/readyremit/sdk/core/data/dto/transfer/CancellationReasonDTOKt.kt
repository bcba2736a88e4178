/*
 * Maps cancellation DTOs to domain CancellationReason objects, turning a null list into an empty
 * list and a null id or name into an empty string.
 */
@file:JvmName("CancellationReasonDTOKt")

package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason

internal fun CancellationReasonResponseDTO.toDomain(): List<CancellationReason> =
        reasons?.map { it.toDomain() } ?: listOf()

internal fun CancellationReasonDTO.toDomain() = CancellationReason(
        id = id ?: "",
        name = name ?: ""
)
