/*
 * Keeps a single preview lambda for CurrencyExchangeScreen, built once through
 * composableLambdaInstance because it captures no state.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CurrencyExchangeScreenKt` {
    internal val `lambda$_611536697`: @Composable () -> Unit =
        composableLambdaInstance(
            -611536697,
            false,
        ) @Composable {
            // All four values are literal strings, and the next and back callbacks do nothing.
            CurrencyExchangeScreen(
                sourceCountry = "Canada",
                destinationCountry = "Canadian Dollar",
                currentCurrency = "CAD",
                availableCurrency = "USD",
                onNextClick = {},
                onBackClick = {},
            )
        } as @Composable () -> Unit
}
