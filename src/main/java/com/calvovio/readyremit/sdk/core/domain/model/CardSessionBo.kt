/*
 * Immutable card session data: a domain, an operation, and whether to show the CVV disclaimer.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CardSessionBo (
    val domain: String,
    val operation: String,
    val shouldShowCVVDisclaimer: Boolean
)
