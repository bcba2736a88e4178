/*
 * Builds a transfer request from form fields and an optional sender account, then submits it
 * through the repository with a freshly fetched nonce. The outcome is mapped to a Result that
 * holds the transfer id. When the server reports a duplicate by quote, control moves to a polling
 * routine. That routine asks for transfer progress by quote history id until a transfer id with a
 * Created or Failed status appears, or the attempts run out. Exceptions from the nonce fetch or
 * the submission are returned as failures instead of being thrown.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.ReadyRemitTransferField
import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.TransferSubmissionResult
import com.calvovio.readyremit.sdk.core.domain.exception.TransferDuplicatedByQuoteException
import com.calvovio.readyremit.sdk.core.domain.exception.TransferSubmissionException
import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferProgress
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject
import kotlinx.coroutines.delay

class SubmitTransferUseCase @Inject constructor(
    private val repository: ITransferRepository,
    private val fetchNonceUseCase: FetchNonceUseCase,
    private val fetchTransferProgressUseCase: FetchTransferProgressUseCase
) {

    suspend operator fun invoke(
        fields: List<OutputField>?,
        quoteBy: String?,
        quoteHistoryId: String?,
        recipientAccountId: String?,
        recipientId: String?,
        sourceAccountId: String?,
        selectedSourceAccount: SourceAccountBo?
    ): Result<String> {
        return try {
            // The nonce comes first, and getOrThrow turns a failed fetch into an exception that
            // the outer catch returns as a failure, so nothing is submitted.
            val nonce = fetchNonceUseCase().getOrThrow()

            // Each field becomes a string; null values and Unknown fields become empty strings,
            // and a phone joins code and number with no separator, so "+52" and "5512345678" give
            // "+525512345678". A null list yields an empty mutable list, so the sender field can
            // still be appended.
            val transferFields = fields?.map { field ->
                val valueString = when (field) {
                    is OutputField.Text -> field.value ?: ""
                    is OutputField.Phone -> field.value?.let { phone ->
                        "${phone.countryPhoneCode}${phone.number}"
                    } ?: ""
                    is OutputField.Dropdown -> field.value ?: ""
                    is OutputField.Unknown -> ""
                }

                ReadyRemitTransferField(
                    id = field.id,
                    type = field.type.name,
                    value = valueString
                )
            }?.toMutableList() ?: mutableListOf()

            // With a selected source account, one extra text field carrying its provider id is
            // appended after the form fields.
            selectedSourceAccount?.let {
                val senderField = ReadyRemitTransferField(
                    id = VIRTUAL_SENDER_ACCOUNT_ID,
                    type = TRANSFER_FIELD_TYPE,
                    value = it.sourceProviderId
                )
                transferFields.add(senderField)
            }

            // Null quote and recipient ids are sent as empty strings, while recipientAccountId and
            // sourceAccountId pass through as given, possibly null.
            val transferRequest = ReadyRemitTransferRequest(
                fields = transferFields,
                quoteBy = quoteBy.orEmpty(),
                nonce = nonce.nonce,
                quoteHistoryId = quoteHistoryId.orEmpty(),
                recipientAccountId = recipientAccountId,
                recipientId = recipientId.orEmpty(),
                sourceAccountId = sourceAccountId
            )

            val result = repository.submitTransfer(transferRequest)
            when (result) {
                is TransferSubmissionResult.Success -> Result.success(result.transferId)

                is TransferSubmissionResult.Error -> when (result.error.code) {
                    // A duplicate by quote is not returned as an error; polling looks up the
                    // transfer already recorded for the same quote history id.
                    TRANSFER_DUPLICATED_BY_QUOTE -> {
                        pollTransferProgressByQuoteHistoryId(
                            quoteHistoryId = quoteHistoryId
                        )
                    }

                    else -> {
                        Result.failure(
                            TransferSubmissionException(
                                code = result.error.code,
                                message = result.error.message
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Makes up to six attempts with five-second waits between them, so the last attempt starts
     * about 25 s after the first. A progress with a transfer id and a Created status returns that
     * id, and a Failed status returns a duplicate exception.
     */
    suspend fun pollTransferProgressByQuoteHistoryId(
        quoteHistoryId: String?
    ): Result<String> {
        repeat(MAX_RETRY_COUNT) { attempt ->
            try {
                val transferProgress = fetchTransferProgressUseCase(quoteHistoryId = quoteHistoryId.orEmpty()).getOrThrow()

                val transferId = transferProgress.transferId
                val status = transferProgress.transferRecordStatus
                // Without a transfer id or a final status, wait and poll again
                if (transferId != null) {
                    when (status) {
                        TransferProgress.Status.Created -> {
                            // result is transferId
                            return Result.success(transferId)
                        }

                        TransferProgress.Status.Failed -> {
                            // result is failed
                            return Result.failure(
                                TransferDuplicatedByQuoteException()
                            )
                        }

                        else -> Unit
                    }
                }
            } catch (e: Exception) {
                // A failed fetch is retried without a report, except on the last attempt, where
                // its exception is returned.
                if (attempt == MAX_RETRY_COUNT - 1) {
                    return Result.failure(e)
                }
            }
            // No wait follows the last attempt, so running out of attempts returns at once.
            if (attempt < MAX_RETRY_COUNT - 1) {
                try {
                    delay(RETRY_DELAY_MS)
                } catch (e: Exception) {
                    return Result.failure(e)
                }
            }
        }

        // Reached when all attempts ended without a Created or Failed status and the last one did
        // not throw; this is reported with the same exception as a Failed status.
        return Result.failure(
            TransferDuplicatedByQuoteException()
        )
    }

    private companion object {
        const val VIRTUAL_SENDER_ACCOUNT_ID = "VIRTUAL_SENDER_ACCOUNT_ID"
        const val TRANSFER_FIELD_TYPE = "TEXT"

        const val TRANSFER_DUPLICATED_BY_QUOTE = "TransferDuplicatedByQuote"

        /**
         * Six attempts with 5000 ms between them give at most five waits, 25 s in total.
         */
        const val MAX_RETRY_COUNT = 6
        const val RETRY_DELAY_MS = 5000L
    }
}
