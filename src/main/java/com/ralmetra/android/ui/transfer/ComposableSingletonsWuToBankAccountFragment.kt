/*
 * Supplies the fragment's content as two stored lambdas, where the outer one wraps the inner one
 * in NavigatorTheme.
 */
package com.ralmetra.android.ui.transfer

import androidx.compose.runtime.Composable

import com.ralmetra.android.ui.compose.NavigatorTheme

/**
 * Holds the composable lambdas of the transfer-to-bank-account fragment as singletons.
 */
@Suppress("ObjectPropertyName", "RedundantSuppression")
internal object `ComposableSingletons$WuToBankAccountFragmentKt`
{
    // This inner lambda draws WuToBankAccountScreenContent with no arguments.
    internal val `lambda$1573644044`: @Composable() () -> Unit =
        { WuToBankAccountScreenContent() }

    // The inner lambda is read through the object, so the theme always gets the same stored
    // instance.
    internal val `lambda$911845099`: @Composable() () -> Unit =
        { NavigatorTheme(content = `ComposableSingletons$WuToBankAccountFragmentKt`.`lambda$1573644044`) }
}
