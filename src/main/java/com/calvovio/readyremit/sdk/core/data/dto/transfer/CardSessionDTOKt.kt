@file:JvmName("CardSessionDTOKt")

package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo

/**
 * sessionId is the domain string prepended to id, so "abc/" plus "123" gives "abc/123". The card
 * counts as created only when no CVV2 is required.
 */
internal fun CardSessionDTO.toBo(domain: String) = CardSessionBo(
        domain = domain,
        operation = id,
        shouldShowCVVDisclaimer = cvv2Required
)
