/*
 * Holds the two home screen texts that are sent to the iframe.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

data class IframeHomeContent(
    val description: String,
    val headline: String,
)
