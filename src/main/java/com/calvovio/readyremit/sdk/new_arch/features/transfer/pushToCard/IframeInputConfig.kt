/*
 * Holds a single integer, inputRadius, as an immutable value type.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

internal data class IframeInputConfig(val inputRadius: Int)
