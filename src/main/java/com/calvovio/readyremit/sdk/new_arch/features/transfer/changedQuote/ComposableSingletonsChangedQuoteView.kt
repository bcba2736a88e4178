/*
 * Holds shared composable slots for the changed-quote screen: an empty column body and a button
 * label built from the continue string.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.changedQuote

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal object `ComposableSingletons$ChangedQuoteViewKt` {

    // Empty bottom sheet content
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * The label is read from resources during composition, so it follows the active locale.
     */
    internal val `lambda-2`: @Composable RrButtonScope.() -> Unit = {
        text(stringResource(R.string.rrm_continue_button))
    }
}
