/*
 * Holds fixed composable lambdas for two secondary buttons. Each icon lambda draws a drawable with
 * no content description, tinted with the theme's secondary button text color. The paired
 * RrButtonScope lambda hands that icon and a localized label to the scope's icon call.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * As an object, each value is created once and then reused, so every caller shares the same lambda
 * instances.
 */
internal object `ComposableSingletons$TransferStatusCardKt` {

    // Share icon shown inside the "share details" secondary button
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = null,
            modifier = Modifier,
            tint = RrTheme.colors.buttonSecondaryTextColor
        )
    }

    /**
     * Runs inside RrButtonScope, passing the share icon and its localized label to icon.
     */
    internal val lambda_2: @Composable RrButtonScope.() -> Unit = {
        icon(lambda_1, stringResource(R.string.rrm_share_details))
    }

    // Receipt icon shown inside the "view receipt" secondary button
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_receipt),
            contentDescription = null,
            modifier = Modifier,
            tint = RrTheme.colors.buttonSecondaryTextColor
        )
    }

    /**
     * Follows the same pattern as lambda_2, using the receipt icon and the view-receipt label.
     */
    internal val lambda_4: @Composable RrButtonScope.() -> Unit = {
        icon(lambda_3, stringResource(R.string.rrm_view_receipt_link))
    }
}
