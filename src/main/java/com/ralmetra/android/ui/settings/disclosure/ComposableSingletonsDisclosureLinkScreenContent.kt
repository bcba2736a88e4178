/*
 * Holds the loading indicator that the disclosure link screen shows as an item in its lazy list,
 * kept as one shared lambda value.
 */
package com.ralmetra.android.ui.settings.disclosure

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralmetra.android.ui.compose.NavigatorComposableLoading

object `ComposableSingletons$DisclosureLinkScreenContentKt` {
    // Loading indicator shown as a lazy list item
    internal val `lambda$_102935143`: @Composable LazyItemScope.() -> Unit = {
        NavigatorComposableLoading()
    }
}
