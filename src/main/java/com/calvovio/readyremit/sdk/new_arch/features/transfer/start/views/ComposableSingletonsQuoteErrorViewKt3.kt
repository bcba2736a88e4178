/*
 * Renders QuoteErrorView at 400dp with only a message and a title, leaving isLocked and the bullet
 * points at their default values.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString

internal val lambda_3: @Composable () -> Unit = @Composable {
    QuoteErrorView(
        modifier = Modifier.width(400.dp),
        error = RrError(
            message = "Message",
            uiTitle = UiString(0, "Default title")
        ),
    )
}
