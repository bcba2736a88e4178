/*
 * Renders a static informational bottom sheet about sending with multiple currencies, with a
 * colored header, a close button and four localized text blocks. It holds no state of its own: the
 * caller decides when it is shown and reacts to the onClose callback.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding

/**
 * Stateless; the only output is onClose, fired when the header's close button is tapped, so the
 * caller must hide the sheet itself.
 */
@Composable
internal fun LearnMoreAboutCurrenciesSheet(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // Clip comes before background so the foreground color is drawn inside the rounded top
    // corners; swapped, the color would paint square corners. The safe-area padding is applied
    // after the background, so that inset area is also filled with the foreground color.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(RrTheme.colors.colorForeground)
            .sheetBottomSafeAreaPadding()
    ) {
        // Box stacks its children, letting the title stay centered across the full width while the
        // close button sits at the end on top of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(RrTheme.colors.colorPrimary)
                .padding(vertical = 8.dp)
        ) {
            Text(
                text = stringResource(R.string.rrm_learn_more),
                modifier = Modifier.align(Alignment.Center),
                color = RrTheme.colors.buttonPrimaryTextColor,
                style = RrTheme.typography.bodyImportant
            )
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = { onClose() },
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.rrm_close),
                        tint = RrTheme.colors.buttonPrimaryTextColor
                    )
                }
            )
        }
        // The two padding calls add up: 16dp on each side, 16dp above and 10dp below the heading.
        Text(
            text = stringResource(R.string.rrm_multiple_currencies),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 10.dp),
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.bodySmallImportant
        )
        // The 16dp bottom gap separates this paragraph from the bold lead-in that follows.
        Text(
            text = stringResource(R.string.rrm_multiple_currency_learn_more),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodyXSmall
        )
        // Padding is applied before fillMaxWidth, so the text fills the width left inside the 16dp
        // side insets.
        Text(
            text = stringResource(R.string.rrm_multiple_currency_learn_more_helpful),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodyXSmallImportant
        )
        // Has no bottom padding of its own, unlike the earlier paragraphs.
        Text(
            text = stringResource(R.string.rrm_multiple_currency_learn_more_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = RrTheme.colors.colorTextSecondary,
            style = RrTheme.typography.bodyXSmall
        )
    }
}

@Preview
@Composable
private fun LearnMoreAboutCurrenciesSheetPreview() {
    // An empty onClose makes the close button do nothing in the preview.
    LearnMoreAboutCurrenciesSheet(modifier = Modifier, onClose = {})
}
