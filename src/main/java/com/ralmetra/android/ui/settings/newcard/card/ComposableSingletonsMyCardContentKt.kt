/*
 * Keeps fixed composable lambdas for the card screen as values of one object, so each is built
 * once and reused. Four of them draw nothing, and three draw one text label inside a row scope.
 */
package com.ralmetra.android.ui.settings.newcard.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralmetra.android.R
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.NavigatorBlue

internal object `ComposableSingletons$MyCardContentKt` {
    internal val `lambda$-1566552518`: @Composable () -> Unit = { }

    internal val `lambda$-1067995716`: @Composable () -> Unit = { }

    /**
     * The go-back and forgot-PIN labels use the bold small style recoloured navigator blue via
     * copy, which leaves the shared base style unchanged.
     */
    internal val `lambda$679324949`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.go_back
            ),
            style = Body_SM_Bold.copy(
                color = NavigatorBlue
            )
        )
    }

    internal val `lambda$899928945`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.forgot_pin
            ),
            style = Body_SM_Bold.copy(
                color = NavigatorBlue
            )
        )
    }

    internal val `lambda$-929391277`: @Composable () -> Unit = { }

    internal val `lambda$-1002975855`: @Composable () -> Unit = { }

    /**
     * The close label takes the default text style.
     */
    internal val `lambda$-389795524`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.close
            )
        )
    }
}
