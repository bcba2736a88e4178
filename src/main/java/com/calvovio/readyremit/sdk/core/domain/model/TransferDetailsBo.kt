/*
 * Carries one transfer's details and splits its output fields into two lists by id. Fields with
 * the four payer ids go to the cash pickup list and all others go to the transfer list, so each
 * field lands in exactly one list, in its original order.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

data class TransferDetailsBo(
    val transferId: String,
    val confirmationNumber: String?,
    val createdAt: String?,
    val quote: QuoteBo,
    val senderDetails: SenderDetailsBo,
    val recipientDetails: RecipientBo,
    val recipientAccountDetails: RecipientAccountBo?,
    val disclaimers: List<Any>,
    val customer: CustomerDetailsBo?,
    val dateAvailable: String?,
    val fields: List<OutputField>,
    val isCancellable: Boolean,
    val status: TransferBo.Status,
    val statusHistory: List<TransferBo.TransferStatus> = emptyList(),
){
    /**
     * Filters anew on every read, so a change to fields shows up at once. For example, fields with
     * ids PAYER and AMOUNT give only PAYER here.
     */
    val cashPickupFields: List<OutputField>
        get() = fields.filter { field ->
            listOf(
                "PAYER_LOCATION",
                "PAYER",
                "PAYER_CITY",
                "PAYER_STATE_PROVINCE",
            ).contains(field.id)
        }

    val transferFields: List<OutputField>
        get() = fields.filter { field ->
            !listOf(
                "PAYER_LOCATION",
                "PAYER",
                "PAYER_CITY",
                "PAYER_STATE_PROVINCE",
            ).contains(field.id)
        }

    /**
     * True only for Canceled, Refunded or Failed, and false for any other status.
     */
    fun transferWasNotFullyCompleted(): Boolean =
        status == TransferBo.Status.Canceled
                || status == TransferBo.Status.Refunded
                || status == TransferBo.Status.Failed
}
