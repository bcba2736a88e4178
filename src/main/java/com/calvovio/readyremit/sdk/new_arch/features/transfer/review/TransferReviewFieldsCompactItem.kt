/*
 * Draws one transfer data block as an information card inside a lazy list item, with the block's
 * title resolved to text through the current Android context.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.components.transferSummary.RrTransferFieldsInformationCard

@Composable
fun LazyItemScope.TransferReviewFieldsCompactItem(block: TransferDataBlock) {
    // No additional content argument is passed here, so the card uses that parameter's default.
    RrTransferFieldsInformationCard(
        modifier = Modifier,
        title = block.title.asString(LocalContext.current),
        fieldsData = block.data
    )
}
