/*
 * Maps two transfer exceptions to business RrError values whose message ends with a blank line and
 * trackable error text from a new ApiError. Every other throwable goes to
 * StartTransferErrorMapper, which handles its own cases and then defers to
 * ReadyRemitErrorMapperImpl. This class only passes the HTTP error converters up that chain.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review.errorMapper

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.TransferDuplicatedByQuoteException
import com.calvovio.readyremit.sdk.core.domain.exception.TransferSubmissionException
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import okhttp3.ResponseBody
import retrofit2.Converter

internal class TransferReviewErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError>,
) : StartTransferErrorMapper(
    httpErrorMapper,
    singleHttpErrorMapper
) {
    /**
     * Branches are tried top to bottom, so if one exception type extends the other, the earlier
     * branch takes it. In both branches the code comes from the exception and requestId is always
     * null.
     */
    override fun map(error: Throwable): RrError =
        when (error) {
            is TransferDuplicatedByQuoteException ->
                with(error) {
                    // No title is set, and the message comes from a string resource. The
                    // exception's own message is not shown here.
                    RrError(
                        code = code,
                        uiTitle = null,
                        uiMessage =
                            UiString(
                                id = R.string.rrm_duplicate_transfer_error_occured,
                                nextUiString =
                                    UiString(
                                        defaultValue = "\n\n${ApiError().generateTrackableErrorMessage()}",
                                    ),
                            ),
                        requestId = null,
                        errorType = ErrorType.BUSINESS,
                        reason = error,
                    )
                }

            is TransferSubmissionException ->
                with(error) {
                    // Shows the exception's message, or an empty string when it has none, followed
                    // by the trackable text. uiTitle keeps its default.
                    RrError(
                        code = code,
                        uiMessage =
                            UiString(
                                defaultValue = error.message.orEmpty(),
                                nextUiString =
                                    UiString(
                                        defaultValue = "\n\n${ApiError().generateTrackableErrorMessage()}",
                                    ),
                            ),
                        requestId = null,
                        errorType = ErrorType.BUSINESS,
                        reason = error,
                    )
                }

            else -> super.map(error)
        }
}
