package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

/**
 * Action identifiers for quote handling.
 */
internal object QUOTE_ACTIONS {
    /**
     * Values are plain strings, so a comparison must match these exact texts.
     */
    const val START_NEW = "START_NEW"
    const val REFRESH = "REFRESH"
}
