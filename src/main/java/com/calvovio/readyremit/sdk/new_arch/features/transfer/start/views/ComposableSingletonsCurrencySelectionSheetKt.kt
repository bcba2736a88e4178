/*
 * Holds four composable content blocks for a currency selection sheet. Each block is built once as
 * a field of a single object, so callers can reuse one instance instead of creating a new lambda.
 * The close icon needs no receiver. The description text and the bottom spacer need a
 * LazyItemScope receiver, so they can only run as lazy list item content. The button label needs
 * an RrButtonScope receiver. Strings are read from resources, and colors and typography from
 * RrTheme, each time the block is composed.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.scope.button.RrButtonScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding

object `ComposableSingletons$CurrencySelectionSheetKt` {
    /**
     * Draws a 20dp close icon tinted with the primary text color, and gives it the localized close
     * label as its accessibility description.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(20.dp),
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.rrm_label_close),
            tint = RrTheme.colors.colorTextPrimary
        )
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
        Text(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            text = stringResource(R.string.rrm_select_recipient_currency_description),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodySmall
        )
    }

    internal val lambda_3: @Composable RrButtonScope.() -> Unit = @Composable {
        text(stringResource(R.string.rrm_continue_button))
    }

    /**
     * Adds the sheet's bottom safe-area padding as the last lazy item, so the final row is not
     * drawn under the system area.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(modifier = Modifier.sheetBottomSafeAreaPadding())
    }

}
