/*
 * Pairs a URL with a customization JSON string; both are required.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

internal data class CardIframeConfig(
    val url: String,
    val customizationJSON: String
)
