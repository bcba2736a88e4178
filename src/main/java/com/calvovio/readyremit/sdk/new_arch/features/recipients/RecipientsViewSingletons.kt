/*
 * Keeps the row content for the loading and empty-list states as stored composable lambdas, so
 * callers reuse the same instances.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object RecipientsViewSingletons {
    /**
     * Loading row content.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        RecipientsViewLoadingItem()
    }
    /**
     * Empty-list row content.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        RecipientsViewNoRecipientsText()
    }
}
