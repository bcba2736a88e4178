/*
 * Wraps the remote transfer, recipient, quote and receipt endpoints as suspend calls that return
 * domain objects. Each method switches to the IO dispatcher from the injected provider and calls
 * one api method. It maps the response DTO to a domain object and wraps it in Result, so an
 * Exception becomes Result.failure instead of being thrown. Cancellation and submission instead
 * delegate to CancelTransferLambda and submitTransferImpl. No state is kept between calls apart
 * from the two constructor dependencies, so the methods can be called in any order.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer

import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.TransferSubmissionResult
import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi
import com.calvovio.readyremit.sdk.core.data.dto.field.toBo
import com.calvovio.readyremit.sdk.core.data.dto.recipient.toBo
import com.calvovio.readyremit.sdk.core.data.dto.transfer.toBo
import com.calvovio.readyremit.sdk.core.data.dto.transfer.toDomain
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
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientAccountRequest
import com.calvovio.readyremit.sdk.internal.api.data.CreateRecipientRequest
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.data.toBo
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * api is internal rather than private, so module code holding this repository can reach it, such
 * as the CancelTransferLambda built in cancelTransfer, which is handed this instance.
 */
class TransferRepository @Inject constructor(
    internal val api: ReadyRemitApi,
    private val dispatcher: IDispatcherProvider,
) : ITransferRepository {

    /**
     * The arguments to getQuote are positional, and quoteBy is passed fourth, ahead of amount,
     * while it is the seventh parameter here. The call order, not this signature, decides which
     * endpoint parameter each value fills.
     */
    override suspend fun requestQuote(
        srcCurrencyIso3Code: String,
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        amount: Int,
        transferMethod: String,
        recipientAccountId: String?,
        quoteBy: String,
        rsp: String?
    ): Result<QuoteBo> = withContext(dispatcher.io()) {
        try {
            Result.success(
                api.getQuote(
                    srcCurrencyIso3Code,
                    dstCountryIso3Code,
                    dstCurrencyIso3Code,
                    quoteBy,
                    amount,
                    transferMethod,
                    recipientAccountId,
                    rsp,
                ).toBo()
            )
        } catch (e: Exception) {
            // Any Exception from the request or from toBo mapping ends up here as a failure, so
            // callers must inspect the Result rather than rely on try/catch.
            Result.failure(e)
        }
    }

    override suspend fun transferDetails(
        id: String,
    ): Result<TransferDetailsBo> = withContext(dispatcher.io()) {
        try {
            // The same id is used by transferStatuses and cancelTransfer to address one transfer.
            Result.success(api.getTransferDetails(id).toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun transferStatuses(
        id: String,
    ): Result<List<TransferBo.TransferStatus>> = withContext(dispatcher.io()) {
        try {
            // Statuses are mapped one by one in server order; an empty statuses list yields a
            // success holding an empty list, not a failure.
            Result.success(api.getTransferStatusesHistory(id).statuses.map { it.toBo() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun cancelTransfer(
        id: String,
        senderId: String?,
        reason: String
    ): Result<TransferDetailsBo> = withContext(dispatcher.io()) {
        // The helper is built and invoked at once through its invoke operator, receiving reason,
        // senderId, this repository and id in that order. There is no try/catch here, so its
        // Result is returned unchanged and anything it throws propagates out of withContext to the
        // caller.
        CancelTransferLambda(reason, senderId, this@TransferRepository, id)()
    }

    override suspend fun fetchTransferFields(
        country: String,
        currency: String,
        method: String,
        quoteId: String,
        recipientId: String,
    ): Result<List<FieldSet>> = withContext(dispatcher.io()) {
        try {
            // Each field set in the response is converted to a FieldSet, keeping the server's
            // order; the quote and recipient ids select the fields for that specific transfer.
            Result.success(
                api.getTransferFields(
                    country,
                    currency,
                    method,
                    quoteId,
                    recipientId,
                ).fieldSets.map { it.toBo() }
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun fetchDropdownOptions(
        url: String,
    ): Result<List<Option>> = withContext(dispatcher.io()) {
        try {
            // The url is forwarded unchanged and the options are returned without any mapping, so
            // callers receive the API data type Option directly.
            Result.success(api.getDropdownOptions(url))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun createRecipient(
        createRecipientRequest: CreateRecipientRequest?,
    ): Result<RecipientBo> = withContext(dispatcher.io()) {
        try {
            // The request may be null and is passed through as is; a server rejection surfaces as
            // a failure through the catch below.
            Result.success(api.createRecipient(createRecipientRequest).toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateRecipient(
        recipientId: String,
        createRecipientRequest: CreateRecipientRequest,
    ): Result<RecipientBo> = withContext(dispatcher.io()) {
        try {
            // Unlike createRecipient, both the id and the request are non-null here.
            Result.success(api.updateRecipient(recipientId, createRecipientRequest).toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun getRecipientAccountFields(
        dstCountryIso3Code: String?,
        dstCurrencyIso3Code: String?,
        transferMethod: String?,
        recipientType: String?,
    ): Result<List<FieldSet>> = withContext(dispatcher.io()) {
        try {
            Result.success(
                api.getRecipientAccountFields(
                    dstCountryIso3Code,
                    dstCurrencyIso3Code,
                    transferMethod,
                    recipientType,
                ).fieldSets.map { it.toBo() }
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun createRecipientAccount(
        recipientId: String?,
        createRecipientAccountRequest: CreateRecipientAccountRequest?,
    ): Result<RecipientAccountBo> = withContext(dispatcher.io()) {
        try {
            // Both recipientId and the request are nullable and are forwarded as is.
            Result.success(api.createRecipientAccount(recipientId, createRecipientAccountRequest).toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateRecipientAccount(
        recipientId: String,
        recipientAccountId: String,
        createRecipientAccountRequest: CreateRecipientAccountRequest,
    ): Result<RecipientAccountBo> = withContext(dispatcher.io()) {
        try {
            Result.success(
                api.updateRecipientAccount(recipientId, recipientAccountId, createRecipientAccountRequest).toBo()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun transferHistory(
        offset: Number,
        limit: Number,
    ): Result<TransferHistoryPage> = withContext(dispatcher.io()) {
        try {
            // offset and limit are forwarded as given. With 20 per page, the third page would be
            // offset 40, limit 20.
            Result.success(api.getTransferHistory(offset, limit).toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun receiptData(
        id: String,
    ): Result<ByteArray> = withContext(dispatcher.io()) {
        try {
            // The whole receipt body is read into one ByteArray before returning, so the memory
            // held grows with the receipt size.
            Result.success(api.getReceiptData(id).bytes())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun cancellationReasons(
        transferId: String,
    ): Result<List<CancellationReason>> = withContext(dispatcher.io()) {
        try {
            Result.success(api.getCancellationReasons(transferId).toDomain())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun nonce(): Result<Nonce> = withContext(dispatcher.io()) {
        try {
            // Each call requests a new nonce from the server; nothing is cached here.
            Result.success(api.getNonce().toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun transferProgress(
        quoteHistoryId: String,
    ): Result<TransferProgress> = withContext(dispatcher.io()) {
        try {
            // Progress is looked up by quote history id, not by transfer id.
            Result.success(api.getTransferProgress(quoteHistoryId).toBo())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun submitTransfer(
        request: ReadyRemitTransferRequest,
    ): TransferSubmissionResult = withContext(dispatcher.io()) {
        // submitTransferImpl returns a TransferSubmissionResult rather than a Result. No exception
        // is caught here, so anything it throws reaches the caller.
        submitTransferImpl(request)
    }

    override suspend fun fetchCountrySubdivisions(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        srcCurrencyIso3Code: String,
        transferMethod: String,
    ): Result<List<SubdivisionOptionBo>> = withContext(dispatcher.io()) {
        try {
            // The three ISO codes and the method select the subdivisions, and each entry is mapped
            // to SubdivisionOptionBo in the order received.
            Result.success(
                api.getQuoteCountrySubdivisions(
                    dstCountryIso3Code,
                    dstCurrencyIso3Code,
                    srcCurrencyIso3Code,
                    transferMethod,
                ).map { it.toBo() }
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
