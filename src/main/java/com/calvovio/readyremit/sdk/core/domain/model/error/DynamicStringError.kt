package com.calvovio.readyremit.sdk.core.domain.model.error

import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference

internal data class DynamicStringError(
    // Values that failed resolution
    // Using a var so we can reassign when values are removed from this list
    var failed: List<DynamicStringReference>,
    val quoteHistoryId: String?,
    val recipientId: String?,
    val error: Throwable
) {
    // Returns a bool to indicate if all failures have been resolved
    fun resolve(resolved: List<DynamicStringReference>) =
        failed.filter { ref -> !resolved.contains(ref) }.also { failed = it }.isEmpty()
}
