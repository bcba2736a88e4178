/*
 * Renders one transfer data block as an information card inside a lazy list item, and dims the
 * card to half opacity whenever the review state marks the quote as outdated.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.components.transferSummary.RrTransferFieldsInformationCard

/**
 * LazyColumn item content for a single transfer data block.
 */
internal class TransferBlockItem(
    private val state: TransferReviewViewState,
    private val block: TransferDataBlock,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.apply {
            // The block title is resolved to text with the current Android context at composition
            // time, while the block's data goes to the card unchanged as its fields.
            RrTransferFieldsInformationCard(
                Modifier.alpha(if (state.isQuoteOutdated) 0.5f else 1f),
                block.title.asString(context = LocalContext.current),
                fieldsData = block.data,
            )
        }
    }
}
