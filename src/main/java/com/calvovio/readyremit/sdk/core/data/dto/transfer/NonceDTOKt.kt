package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.Nonce

/**
 * Extension function to convert a [NonceDTO] to a [Nonce].
 */
internal fun NonceDTO.toBo(): Nonce {
    // A null nonce becomes an empty string, so callers cannot tell it from a blank value.
    return Nonce(this.nonce.orEmpty())
}
