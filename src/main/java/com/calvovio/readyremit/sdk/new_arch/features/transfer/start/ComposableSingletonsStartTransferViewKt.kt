/*
 * Supplies a composable button-scope content block that sets the button text to the localized
 * continue label.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

internal val `lambda-1`: @Composable RrButtonScope.() -> Unit = {
    val stringResource = stringResource(R.string.rrm_continue_button)
    text(stringResource)
}
