/*
 * Renders the camera-access message as a Material 3 Text in the theme's secondary color and body
 * style.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

internal object ComposableSingletonsKycFlowScreenKt4 {
    /**
     * stringResource resolves against the current configuration, so the message follows the device
     * locale.
     */
    val lambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.rrm_camera_access_message),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.body
        )
    }

    @Composable
    inline operator fun invoke() {
        lambda()
    }
}
