/*
 * Wraps a single nonce string in its own type.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class Nonce(
    val nonce: String
)
