/*
 * Holds two shared composable lambdas for the selectable items modal, a continue-button label and
 * a close icon, each kept as an internal var on one object.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

object `ComposableSingletons$RrSelectableItemsModalKt` {
   /**
    * Runs with RrButtonScope as receiver, so text() is the scope's own call, given the localized
    * continue string.
    */
   internal var lambda_1: @Composable RrButtonScope.() -> Unit = {
      text(stringResource(R.string.rrm_continue_button))
   }

   /**
    * Close icon fixed at 20dp and tinted with the theme's primary text color, with a localized
    * content description for accessibility.
    */
   internal var lambda_2: @Composable () -> Unit = {
      Icon(
         imageVector = Icons.Default.Close,
         contentDescription = stringResource(R.string.rrm_label_close),
         modifier = Modifier.size(20.dp),
         tint = RrTheme.colors.colorTextPrimary
      )
   }
}
