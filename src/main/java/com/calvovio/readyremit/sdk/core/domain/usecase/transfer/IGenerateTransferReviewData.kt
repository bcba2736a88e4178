package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDataBlock
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * Interface for use cases that generate transfer review data blocks.
 */
interface IGenerateTransferReviewData {

    /**
     * Generate transfer review data blocks with optional account information.
     *
     * @param recipient The recipient domain entity
     * @param recipientAccountBo The recipient account domain entity (optional)
     * @param quote The quote domain entity
     * @param senderAccount The sender account domain entity (optional)
     * @param sourceAccount The source account domain entity (optional)
     * @param additionalFields Additional output fields to include (optional)
     * @return List of transfer data blocks for display
     */
    fun execute(
        recipient: RecipientBo,
        recipientAccountBo: RecipientAccountBo? = null,
        quote: QuoteBo,
        senderAccount: SenderAccountBo? = null,
        cashPickupDetails: List<OutputField> = emptyList(),
        sourceAccount: SourceAccountBo? = null,
        additionalFields: List<OutputField> = emptyList(),
        moneyGramDestination: String? = null,
        referenceNumber: String? = null
    ): List<TransferDataBlock>
}
