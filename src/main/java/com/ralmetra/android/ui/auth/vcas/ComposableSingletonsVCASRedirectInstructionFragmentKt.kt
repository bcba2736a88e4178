/*
 * Holds two shared composable lambdas: one draws RedirectInstructionContent and the other wraps it
 * in NavigatorTheme.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.compose.runtime.Composable
import com.ralmetra.android.ui.compose.NavigatorTheme

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsVCASRedirectInstructionFragmentKt {
    val `lambda$1167864943`: @Composable () -> Unit = {
        RedirectInstructionContent()
    }

    /**
     * Must stay declared after the lambda it wraps, because object fields initialize in order and
     * an earlier reference would read null.
     */
    val `lambda$_1055907024`: @Composable () -> Unit = {
        NavigatorTheme(`lambda$1167864943`)
    }
}
