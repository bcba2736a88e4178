/*
 * Repository contract for transfer work: field and dropdown lookups, quotes, creating and updating
 * recipients and their accounts, submission, history, details, statuses, cancellation, receipts,
 * nonces and progress. Every method suspends; all but submitTransfer wrap their outcome in
 * Kotlin's Result, while submitTransfer returns a TransferSubmissionResult directly.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.TransferSubmissionResult
import com.calvovio.readyremit.sdk.core.domain.model.CancellationReason
import com.calvovio.readyremit.sdk.core.domain.model.Nonce
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.SubdivisionOptionBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferDetailsBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferHistoryPage
import com.calvovio.readyremit.sdk.core.domain.model.TransferProgress
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest

interface ITransferRepository {
    /**
     * All five lookup keys, including quoteId and recipientId, are required non-null strings.
     */
    suspend fun fetchTransferFields(
        country: String,
        currency: String,
        method: String,
        quoteId: String,
        recipientId: String
    ): Result<List<FieldSet>>

    /**
     * Unlike IStartTransferRepository.fetchQuote, every argument except recipientAccountId and rsp
     * is non-null, none has a default, and a success always holds a QuoteBo.
     */
    suspend fun requestQuote(
        srcCurrencyIso3Code: String,
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String?,
        quoteBy: String,
        rsp: String?
    ): Result<QuoteBo>

    /**
     * Any split between success and failure lives in TransferSubmissionResult, not in a Result
     * wrapper.
     */
    suspend fun submitTransfer(request: ReadyRemitTransferRequest): TransferSubmissionResult

    /**
     * The create calls accept nullable IDs and requests, while the update calls below require
     * non-null ones.
     */
    suspend fun createRecipient(
        createRecipientRequest: CreateRecipientRequest?
    ): Result<RecipientBo>

    suspend fun createRecipientAccount(
        recipientId: String?,
        createRecipientAccountRequest: CreateRecipientAccountRequest?
    ): Result<RecipientAccountBo>

    suspend fun updateRecipient(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest
    ): Result<RecipientBo>

    /**
     * Needs both the recipient ID and the account ID, and takes a CreateRecipientAccountRequest as
     * the update body.
     */
    suspend fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest
    ): Result<RecipientAccountBo>

    /**
     * Options are loaded from a URL given by the caller and exposed through the IDropdownOption
     * interface.
     */
    suspend fun fetchDropdownOptions(url: String): Result<List<IDropdownOption>>

    suspend fun fetchCountrySubdivisions(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        srcCurrencyIso3Code: String,
        transferMethod: String
    ): Result<List<SubdivisionOptionBo>>

    /**
     * All four filters are nullable, unlike fetchTransferFields, which requires all five of its
     * arguments.
     */
    suspend fun getRecipientAccountFields(
        dstCountryIso3Code: String?,
        dstCurrencyIso3Code: String?,
        transferMethod: String?,
        recipientType: String?
    ): Result<List<FieldSet>>

    /**
     * offset and limit are typed as Number, so Int, Long or other numeric types can be passed.
     */
    suspend fun transferHistory(offset: Number, limit: Number): Result<TransferHistoryPage>

    suspend fun transferDetails(id: String): Result<TransferDetailsBo>

    suspend fun transferStatuses(id: String): Result<List<TransferBo.TransferStatus>>

    /**
     * senderId is nullable, while the transfer id and the reason text are required; success yields
     * a TransferDetailsBo.
     */
    suspend fun cancelTransfer(
        id: String,
        senderId: String?,
        reason: String
    ): Result<TransferDetailsBo>

    suspend fun cancellationReasons(transferId: String): Result<List<CancellationReason>>

    /**
     * The receipt comes back as raw bytes in a ByteArray, not as a parsed model.
     */
    suspend fun receiptData(id: String): Result<ByteArray>

    suspend fun nonce(): Result<Nonce>

    /**
     * Keyed by quote history ID, not by the transfer ID that the detail, status and receipt calls
     * take.
     */
    suspend fun transferProgress(quoteHistoryId: String): Result<TransferProgress>
}
