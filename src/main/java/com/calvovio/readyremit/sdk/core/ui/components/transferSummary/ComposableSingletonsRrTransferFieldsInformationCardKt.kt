package com.calvovio.readyremit.sdk.core.ui.components.transferSummary

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig

/**
 * Provides singleton instances of composable lambdas used within the
 * [RrTransferFieldsInformationCard] component.
 *
 * This avoids recreating lambda instances on recompositions and improves performance.
 */
object ComposableSingletonsRrTransferFieldsInformationCardKt {

    /**
     * Singleton for the edit button text inside the card.
     *
     * Displays the localized "Edit" label using the provided [RrButtonScope].
     */
    internal val lambda_1: @Composable RrButtonScope.() -> Unit = {
        text(stringResource(R.string.rrm_edit_button))
    }

    /**
     * Singleton for the neutral-type [RRAlert].
     *
     * Displays a placeholder alert with title and detail for usage in [RrTransferFieldsInformationCard].
     */
    internal val lambda_2: @Composable () -> Unit = {
        RRAlert(
            modifier = Modifier.padding(vertical = 8.dp),
            config = RRAlertConfig(
                type = RRAlertConfig.AlertType.NEUTRAL,
                title = "Alert Title",
                detail = "This is an alert detail",
            ),
        )
    }
}
