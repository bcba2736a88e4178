/*
 * Draws one transfer data block as an information card inside a lazy list item, showing every
 * field of the block under its title, which is resolved through the current Android context.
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
fun LazyItemScope.TransferReviewFieldsItem(
    block: TransferDataBlock
) {
    // An empty lambda is passed as additional content, so nothing extra is drawn below the fields.
    RrTransferFieldsInformationCard(
        modifier = Modifier,
        title = block.title.asString(LocalContext.current),
        fieldsData = block.data,
        additionalContent = {},
    )
}
