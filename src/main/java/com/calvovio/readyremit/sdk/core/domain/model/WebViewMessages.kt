/*
 * Declares a single message constant, CARD_VALIDATION_STOP_FAIL, as an enum.
 */
package com.calvovio.readyremit.sdk.core.domain.model

enum class WebViewMessages {
    CARD_VALIDATION_STOP_FAIL
}
