/*
 * Draws a 20 dp close icon from the Material default icon set, tinted with the theme's primary
 * text color.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

internal object ComposableSingletonsKycOnboardingScreenKt1 {
    /**
     * The contentDescription uses the localized close label so accessibility services announce the
     * icon; a null description would make it decorative and silent to them.
     */
    val lambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.rrm_label_close),
            modifier = Modifier.size(20.dp),
            tint = RrTheme.colors.colorTextPrimary
        )
    }

    @Composable
    inline operator fun invoke() {
        lambda()
    }
}
