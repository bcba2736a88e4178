package com.calvovio.readyremit.sdk.internal.resources

import android.content.res.Resources
import androidx.annotation.IdRes

/**
 * Resolve the resource name accounting for [Resources.NotFoundException]
 * if the ID cannot be resolved.
 */
fun Resources.getSafeResourceName(
    @IdRes id: Int,
): String = try {
    // getResourceName throws for unknown IDs; this keeps error messages from raising a second
    // exception.
    getResourceName(id)
} catch (exception: Resources.NotFoundException) {
    // The hex form still identifies the ID, for example 0x7f0a0012 gives "7f0a0012".
    Integer.toHexString(id)
}

/**
 * Error for when a view is not found
 */
fun Resources.errorFindingViewById(@IdRes id: Int) = "Unable to find view with id: ${getSafeResourceName(id)}"
