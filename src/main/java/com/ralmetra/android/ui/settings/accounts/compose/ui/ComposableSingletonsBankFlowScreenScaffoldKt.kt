/*
 * Keeps the back icon lambda for the bank flow screen scaffold as a single instance built through
 * composableLambdaInstance, so it is not reallocated on recomposition.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.OceanBlue

object `ComposableSingletons$BankFlowScreenScaffoldKt` {
    /**
     * The icon uses the go_back string as its content description and the OceanBlue tint, the same
     * settings as the back icon of the bank accounts list.
     */
    internal val `lambda$_621509672`: @Composable () -> Unit =
        composableLambdaInstance(
            -621509672,
            false,
        ) @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.go_back),
                tint = OceanBlue,
            )
        } as @Composable () -> Unit
}
