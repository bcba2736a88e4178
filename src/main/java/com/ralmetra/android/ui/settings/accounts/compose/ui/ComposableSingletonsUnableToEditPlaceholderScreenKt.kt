/*
 * Keeps a single preview lambda for UnableToEditPlaceholderScreen, built once through
 * composableLambdaInstance and reused across compositions.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$UnableToEditPlaceholderScreenKt` {
    internal val `lambda$_1700107895`: @Composable () -> Unit =
        composableLambdaInstance(
            -1700107895,
            false,
        ) @Composable {
            // The trailing empty lambda fills the screen's last function parameter, and
            // onBackClick does nothing.
            UnableToEditPlaceholderScreen(
                onBackClick = {},
            ) {}
        } as @Composable () -> Unit
}
