/*
 * Holds a single Int resource id that names a navigation target.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

data class NextScreen(
    val navigationResId: Int
)
