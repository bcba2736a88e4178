/*
 * Renders QuoteErrorView at a fixed 400dp width in the locked state with a sample RrError. The
 * error has a long first bullet point next to three short ones, so a wrapped entry can be checked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString

internal val lambda_2: @Composable () -> Unit = @Composable {
    // Every UiString here pairs 0 with literal text. The first bullet repeats "Default title" nine
    // times.
    QuoteErrorView(
        modifier = Modifier.width(400.dp),
        isLocked = true,
        error = RrError(
            message = "Message",
            uiTitle = UiString(0, "Default title"),
            bulletPoints = listOf(
                UiString(
                    0,
                    "Default title Default title Default title Default title Default title Default title Default title Default title Default title"
                ),
                UiString(0, "Default title"),
                UiString(0, "Default title"),
                UiString(0, "Default title")
            )
        )
    )
}
