/*
 * Draws a transfer data block as an information card inside a lazy list item, leaving out any
 * field whose id is "currency" and adding a delivery-time alert below the fields. The alert text
 * comes from the view state's quote. Its delivery SLA id goes through getSlaMessage, and the
 * resulting message fills both the alert title and the disclaimer string resources, so the two
 * always describe the same delivery time.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.components.transferSummary.RrTransferFieldsInformationCard
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.utils.getSlaMessage

@Composable
fun LazyItemScope.TransferReviewFieldsNoCurrencyItem(
    block: TransferDataBlock, state: TransferReviewViewState
) {
    // The filter keeps the remaining fields in their original order. If every field has the id
    // "currency", the card gets an empty list.
    RrTransferFieldsInformationCard(
        modifier = Modifier,
        title = block.title.asString(LocalContext.current),
        // The currency field is left out of this card
        fieldsData = block.data.filter { it.id != "currency" },
        additionalContent = {
            val slaId = state.quote?.deliverySLA?.id.orEmpty()
            RRAlert(
                modifier = Modifier.padding(vertical = 8.dp),
                config = RRAlertConfig(
                    alertType = RRAlertConfig.AlertType.TIME,
                    title = stringResource(
                        R.string.rrm_funds_typically_arrive_mobile,
                        getSlaMessage(slaId)
                    ) + "²",
                    detail = stringResource(
                        id = R.string.rrm_single_quote_SLA_disclaimer,
                        getSlaMessage(slaId)
                    ),
                )
            )
        },
    )
}
