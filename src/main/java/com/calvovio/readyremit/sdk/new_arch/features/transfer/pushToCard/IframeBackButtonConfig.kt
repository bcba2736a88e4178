/*
 * Holds the lowercased back-link text case and icon type for the iframe.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

data class IframeBackButtonConfig(
    val backTextCase: String,
    val backIconType: String,
)
