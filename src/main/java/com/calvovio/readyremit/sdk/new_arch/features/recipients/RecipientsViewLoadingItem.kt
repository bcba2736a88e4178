/*
 * Renders the shared loading view as a recipients-list row, with 32dp of top padding above it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView

@Composable
internal fun RecipientsViewLoadingItem() {
    RrLoadingView(
        modifier = Modifier
            .padding(top = 32.dp),
    )
}
