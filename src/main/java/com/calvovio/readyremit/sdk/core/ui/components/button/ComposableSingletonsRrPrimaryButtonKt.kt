package com.calvovio.readyremit.sdk.core.ui.components.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

/**
 * Object holding composable singletons and lambdas for RrPrimaryButton.
 *
 * Composable lambdas are defined as singletons to achieve better performance
 * by avoiding recreation on every recomposition.
 */
object `ComposableSingletons$RrPrimaryButtonKt` {
    /**
     * Button content with a "Continue" label.
     */
    internal val lambda_1: @Composable RrButtonScope.() -> Unit = {
            text("Continue")
    }

    /**
     * RrPrimaryButton preview using [lambda_1] as content.
     */
    internal val lambda_2: @Composable () -> Unit = {
            RrPrimaryButton(
                onClick = {},
                content = lambda_1
            )
    }

    /**
     * Button content with a "Continue" label.
     */
    internal val lambda_3: @Composable RrButtonScope.() -> Unit = {
            text("Continue")
    }

    /**
     * RrPrimaryButton preview (disabled) using [lambda_3] as content.
     */
    internal val lambda_4: @Composable () -> Unit = {
            RrPrimaryButton(
                onClick = {},
                enabled = false,
                content = lambda_3
            )
    }

    /**
     * Button content with a "Continue" label.
     */
    internal val lambda_5: @Composable RrButtonScope.() -> Unit = {
            text("Continue")
    }

    /**
     * RrPrimaryButton preview (loading) using [lambda_5] as content.
     */
    internal val lambda_6: @Composable () -> Unit = {
            RrPrimaryButton(
                onClick = {},
                isLoading = true,
                content = lambda_5
            )
    }

    /**
     * Button content with a "Continue" label.
     */
    internal val lambda_7: @Composable RrButtonScope.() -> Unit = {
            text("Continue")
    }

    /**
     * RrPrimaryButton preview using [lambda_7] as content.
     */
    internal val lambda_8: @Composable () -> Unit = {
            RrPrimaryButton(
                onClick = {},
                content = lambda_7
            )
    }

    /**
     * Button content with a "Continue" label.
     */
    internal val lambda_9: @Composable RrButtonScope.() -> Unit = {
            text("Continue")
    }

    /**
     * RrPrimaryButton preview using [lambda_9] as content.
     */
    internal val lambda_10: @Composable () -> Unit = {
            RrPrimaryButton(
                onClick = {},
                content = lambda_9
            )
    }

    /**
     * Icon drawn inside the button of [lambda_12].
     */
    internal val lambda_11: @Composable () -> Unit = {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
    }

    /**
     * Button content showing the icon of [lambda_11].
     */
    internal val lambda_12: @Composable RrButtonScope.() -> Unit = {
            icon(lambda_11, "Add Recipient")
    }

    /**
     * RrPrimaryButton preview (with icon) using [lambda_12] as content.
     */
    internal val lambda_13: @Composable () -> Unit = {
            RrPrimaryButton(
                onClick = {},
                content = lambda_12
            )
    }
}
