/*
 * Renders a quote as a rounded, padded card with four stacked label/value rows built by
 * QuoteKeyValueRowView: delivery time, fee, total paid and amount received. Values come straight
 * from the QuoteBo, and the highlight flag is passed on only to the total-paid row.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.utils.getSlaMessage

@Composable
fun QuoteView(
    modifier: Modifier = Modifier,
    quote: QuoteBo,
    highlight: Boolean = true,
    backgroundColor: Color,
) {
    val context = LocalContext.current

    // Background comes before padding in the modifier chain, so the rounded 8dp fill covers the
    // 24dp and 16dp inner padding too.
    Column(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(vertical = 24.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The SLA message is looked up twice, once as the row value and once as the argument
        // formatted into the disclaimer string.
        QuoteKeyValueRowView(
            title = stringResource(R.string.rrm_sla_should_arrive_within) + "¹",
            value = getSlaMessage(quote.deliverySLA.id),
            subtitle = stringResource(
                R.string.rrm_single_quote_SLA_disclaimer,
                getSlaMessage(quote.deliverySLA.id)
            )
        )

        // A Spacer with 4dp vertical padding takes 8dp of height, giving an 8dp gap between rows.
        Spacer(modifier = Modifier.padding(vertical = 4.dp))

        // Only the first adjustment is shown, and first() throws on an empty list, so the quote
        // needs at least one adjustment.
        QuoteKeyValueRowView(
            title = stringResource(R.string.rrm_fee) + "²",
            value = quote.adjustments.first().amount.getDisplayValue(true, true),
            subtitle = stringResource(R.string.rrm_fee_tooltip_mobile),
        )

        Spacer(modifier = Modifier.padding(vertical = 4.dp))

        // highlight (true by default) sets isPrimary for this row only.
        QuoteKeyValueRowView(
            title = context.getString(R.string.rrm_you_pay),
            value = quote.totalCost.getDisplayValue(true, true),
            isPrimary = highlight
        )

        Spacer(modifier = Modifier.padding(vertical = 4.dp))

        QuoteKeyValueRowView(
            title = context.getString(R.string.rrm_recipient_get),
            value = quote.receiveAmount.getDisplayValue(true, true),
        )
    }
}
