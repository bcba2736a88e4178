/*
 * Holds everything the transfer review screen shows in one snapshot: loading and error status, the
 * quote and recipient being confirmed, how far the submission has got, and sender, account and
 * corridor data. The defaults describe a first state that is loading, holds no data, has empty
 * lists and has an Idle submission.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy

/**
 * Most properties are val and change through copy(), but senderAccount, rsp, temQuote,
 * selectedSourceAccount and availableCorridors are var and can change in place. The generated
 * equals covers them, so changing one in place changes that instance's equality. pickupDetails and
 * additionalFields default to empty lists yet accept null, so readers must handle both.
 */
data class TransferReviewViewState(
    val isLoading: Boolean = true,
    val error: RrError? = null,
    val quote: QuoteBo? = null,
    val recipient: RecipientBo? = null,
    val pickupDetails: List<OutputField>? = emptyList(),
    val additionalFields: List<OutputField>? = emptyList(),
    val recipientAccount: RecipientAccountBo? = null,
    val isQuoteOutdated: Boolean = false,
    val quoteExpiredAfterTransfer: Boolean = false,
    val transferSubmissionState: TransferSubmissionState = TransferSubmissionState.Idle,
    val transferDetails: TransferDetailsBo? = null,
    val quoteBy: QuoteBy? = null,
    var senderAccount: SenderAccountBo? = null,
    var rsp: String? = null,
    var temQuote: QuoteBo? = null,
    var selectedSourceAccount: SourceAccountBo? = null,
    var availableCorridors: List<CorridorBo> = emptyList(),
    val dataBlocks: List<TransferDataBlock> = emptyList(),
    val destinationCountrySubdivisionName: String? = null
)
