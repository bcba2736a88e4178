/*
 * Draws one quote line: a full-width row with the title at the start and an emphasized value
 * pushed to the end, announced as one phrase.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

/**
 * key value row view
 * value alignment to end
 */
@Composable
fun QuoteKeyValueRowView(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    isPrimary: Boolean = true,
    subtitle: String? = null,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                // Replaces the children's semantics, so screen readers hear only this text; the
                // subtitle is spoken but never drawn, and a null subtitle leaves two spaces, e.g.
                // "Fee  2.00".
                contentDescription = title + " " + "${subtitle.orEmpty()} $value"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = vertical,
    ) {
        Text(
            modifier = Modifier,
            text = title,
            style = RrTheme.typography.bodySmall,
            color = RrTheme.colors.colorTextSecondary,
        )
        // Takes all leftover width, pushing the value to the row's end.
        Spacer(Modifier.weight(1f))
        // The 16 dp start padding keeps a gap from long titles; isPrimary false colors the value
        // as danger.
        Text(
            text = value,
            modifier = Modifier.padding(start = 16.dp),
            style = RrTheme.typography.bodySmallImportant,
            color = if (isPrimary) RrTheme.colors.colorTextPrimary else RrTheme.colors.colorDanger,
            textAlign = TextAlign.End,
        )
    }
}
