package com.calvovio.readyremit.sdk.internal.resources

/**
 * Helper to represent a "none" or "not found" resource ID.
 */
internal object Resource {
    /**
     * Zero is never a valid Android resource ID, so it marks absence.
     */
    const val NONE = 0
}
