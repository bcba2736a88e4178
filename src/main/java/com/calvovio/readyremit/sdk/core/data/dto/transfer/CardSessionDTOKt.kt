@file:JvmName("CardSessionDTOKt")

package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo

/**
 * The session's page is the domain string with the id appended, so "abc/" plus "123" gives
 * "abc/123"; the id alone is the operation its status is read by.
 */
internal fun CardSessionDTO.toBo(domain: String) = CardSessionBo(
        domain = domain + id,
        operation = id,
        shouldShowCVVDisclaimer = cvv2Required
)
