/*
 * Turns the card session DTO into the domain model, reducing status to an expired flag and
 * replacing missing code lists with empty ones.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus

/**
 * Returns card session status.
 */
internal fun CardSessionStatusDTO.toBo(): CardSessionStatus {
    return CardSessionStatus(
        cardId = cardId,
        expired = status == "EXPIRED",
        supportedIso3CountryCodes = supportedIso3CountryCodes.orEmpty(),
        supportedIso3CurrencyCodes = supportedIso3CurrencyCodes.orEmpty(),
    )
}
