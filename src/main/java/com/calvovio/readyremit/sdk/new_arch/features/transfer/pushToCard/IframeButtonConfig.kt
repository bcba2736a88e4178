/*
 * Holds the button radius, text case and shadow flag for the iframe.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

data class IframeButtonConfig(
    val buttonRadius: Int,
    val buttonTextCase: String,
    val buttonPrimaryTextShadow: Boolean,
)
