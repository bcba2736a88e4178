/*
 * Lays out one source-account menu entry, with the alias and last four digits on the left and the
 * balance, formatted as US currency, on the right. The balance turns the danger color when it is
 * below SourceAccountBo.minimumBalance or, when a quote value is passed, below that quote.
 * Otherwise it uses the primary text color. It must be called inside a Row, because it is a
 * RowScope extension that takes weight in that Row.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.displayValueAsUsCurrency
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

import java.math.BigDecimal

@Composable
internal fun RowScope.SourceAccountMenuItemContent(
    sourceAccount: SourceAccountBo,
    selectedQuoteValue: BigDecimal?,
) {
    // Takes the leftover width of the caller's Row, and SpaceBetween pushes the name group to the
    // start and the balance to the end.
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Weighted children are measured after unweighted ones, so the balance text gets its width
        // first and a long alias gives up space instead.
        Row(
            modifier = Modifier.weight(1f, false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = sourceAccount.alias,
                modifier = Modifier.weight(1f, false),
                color = RrTheme.colors.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RrTheme.typography.body,
            )
            // The suffix fills its weighted share, while the alias takes at most its own width and
            // is cut with an ellipsis when space runs out.
            Text(
                text = " - ${sourceAccount.last4}",
                modifier = Modifier.weight(1f, true),
                color = RrTheme.colors.colorTextPrimary,
                textAlign = TextAlign.Start,
                style = RrTheme.typography.body,
            )
        }

        // Show red balance if below the minimum balance OR below the required quote amount (only if a quote exists)
        val hasZeroBalance = sourceAccount.balance < SourceAccountBo.minimumBalance
        // A null quote counts as covered. For example, a balance of 50 against a quote of 80 gives
        // false and shows red, while 80 against 80 gives true.
        val quoteAccount = selectedQuoteValue?.let { sourceAccount.balance >= it } ?: true
        val balanceColor = if (hasZeroBalance || (!quoteAccount)) {
            RrTheme.colors.colorDanger
        } else {
            RrTheme.colors.colorTextPrimary
        }

        // One line with visible overflow keeps the amount from being cut.
        Text(
            text = sourceAccount.balance.displayValueAsUsCurrency(),
            color = balanceColor,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = RrTheme.typography.bodyImportant,
        )
    }
}
