/*
 * Draws a capsule-shaped label whose fill and text colors depend on the pill type in its config.
 * Both colors come from the current RrTheme, so they follow the active theme. A private preview
 * stacks one pill of each type.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.RRPillConfig.PillType.NEGATIVE
import com.calvovio.readyremit.sdk.new_arch.ui.RRPillConfig.PillType.NEUTRAL
import com.calvovio.readyremit.sdk.new_arch.ui.RRPillConfig.PillType.POSITIVE

@Composable
fun RRPill(modifier: Modifier = Modifier, config: RRPillConfig) {
    val dynamicColors = RrTheme.colors
    // Each of the three pill types maps to one background color. The when is exhaustive over the
    // enum, so adding a type stops compilation until a color is chosen here.
    val pillBackground: Color = when (config.pillType) {
        POSITIVE -> dynamicColors.colorSuccess
        NEGATIVE -> dynamicColors.colorDangerTint
        NEUTRAL -> dynamicColors.colorBackground
    }
    // The text color is picked by a second when on the same type, so both whens must be updated
    // together when a type changes.
    val textColor: Color = when (config.pillType) {
        POSITIVE -> dynamicColors.buttonPrimaryTextColor
        NEGATIVE -> dynamicColors.colorDanger
        NEUTRAL -> dynamicColors.colorTextPrimary
    }
    // A 100.dp corner radius is more than half the 32.dp height, so both ends render fully round.
    // The caller's modifier runs before the fixed height and background.
    Box(
        modifier
            .height(32.dp)
            .background(
                color = pillBackground,
                shape = RoundedCornerShape(100.dp)
            ),
        Alignment.TopStart
    ) {
        // The pill's width comes from the text plus 28.dp on each side.
        Text(
            text = config.text,
            modifier = Modifier.padding(start = 28.dp, end = 28.dp, top = 5.dp, bottom = 5.dp),
            color = textColor,
            style = RrTheme.typography.body,
        )
    }
}

@Preview
@Composable
private fun PreviewRRPill() {
    // Shows all three types stacked 16.dp apart against the Material background.
    Column(
        modifier = Modifier.background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RRPill(config = RRPillConfig(pillType = POSITIVE, text = "Confirmed"))

        RRPill(
            config = RRPillConfig(
                pillType = NEGATIVE,
                text = "An error maybe..."
            )
        )

        RRPill(config = RRPillConfig(pillType = NEUTRAL, text = "Neutral button"))
    }
}
