/*
 * Turns transfer-status failures into RrError values, splitting HTTP errors by status code and
 * passing every other throwable to the inherited mapping. A 404 keeps the message and internal
 * code read from the response, while other HTTP codes get a generic localized message.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.R
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * Contains all specific [Throwable] to [RrError] mappings for the transfer status.
 * Add new cases when needed.
 */
class TransferStatusErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError>
) : ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper) {
    override fun map(error: Throwable): RrError {
        // Specific HTTP Error case mapping
        return when {
            // This branch must stay above the general HttpException one, because when takes the
            // first match and moving it down would send 404s to the generic case.
            error is HttpException && error.code() == 404 -> {
                // Its message becomes the RrError message and its code the internal error code.
                val errorMessage = mapHttpErrorMessage(error)

                // Specific mapping for 404 response
                // TODO: Add UI Error message
                RrError(
                    code = error.code().toString(),
                    message = errorMessage.message,
                    requestId = error.response()?.headers()?.let { getHttpResponseRequestId(it) },
                    errorType = ErrorType.API(internalErrorCode = errorMessage.code),
                    reason = error
                )
            }
            // Any other status, such as 500, gets the same generic message and a null internal
            // code, and requestId stays null when the exception has no response.
            error is HttpException -> {
                // Default HTTP Error
                RrError(
                    code = error.code().toString(),
                    uiMessage = UiString(id = R.string.rrm_something_went_wrong),
                    requestId = error.response()?.headers()?.let { getHttpResponseRequestId(it) },
                    errorType = ErrorType.API(internalErrorCode = null),
                    reason = error
                )
            }
            else -> {
                // Default unspecific mapping
                super.map(error)
            }
        }
    }
}
