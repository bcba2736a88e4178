/*
 * Holds one close icon block for the learn-more-about-currencies sheet, built once as a field of a
 * single object. It matches the currency selection sheet's close icon in its 20dp size and
 * localized label. Its tint differs: it uses buttonPrimaryTextColor rather than colorTextPrimary.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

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

object `ComposableSingletons$LearnMoreAboutCurrenciesSheetKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(20.dp),
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.rrm_label_close),
            tint = RrTheme.colors.buttonPrimaryTextColor
        )
    }

}
