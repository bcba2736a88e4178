/*
 * Draws the question-info icon for the amount tooltip on the start-transfer screen, tinted with
 * the theme's secondary text color and labelled for accessibility with a localized string.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
private fun StartTransferTooltipIcon(
    context: Context
) {
    Image(
        painter = painterResource(id = R.drawable.ic_question_info),
        contentDescription = context.getString(R.string.rrm_amount_tooltip_native),
        colorFilter = ColorFilter.tint(color = RrTheme.colors.colorTextSecondary)
    )
}
