/*
 * Adds a composable extension on the button scope that sets the button's label to the localized
 * continue string.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.moneyGramLocation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope

@Composable
internal fun RrButtonScope.ContinueButtonText() = text(stringResource(R.string.rrm_continue_button))
