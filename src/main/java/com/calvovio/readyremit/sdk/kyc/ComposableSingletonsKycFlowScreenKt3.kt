/*
 * Renders the camera-access title as a Material 3 Text, using the theme's primary text color and
 * section-title style.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

internal object ComposableSingletonsKycFlowScreenKt3 {
    val lambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.rrm_camera_access_title),
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.titleSection
        )
    }

    @Composable
    inline operator fun invoke() {
        // Because invoke is inline, this lambda call is placed directly at each caller.
        lambda()
    }
}
