/*
 * Maps every failure to the same generic RrError, with a support prompt and a parenthesized code
 * suffix; map never reads the error body. HTTP failures also get a request id from the response
 * headers through the inherited getHttpResponseRequestId.
 */
package com.calvovio.readyremit.sdk.core.data.errorMapper

import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.utils.ErrorCode
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

class DynamicStringErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError> 
) : ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper) {

    /**
     * An HttpException with no response still gets a null request id, because the safe calls
     * short-circuit.
     */
    override fun map(error: Throwable) = if (error is HttpException) {
        generateRrError(error.response()?.headers()?.let { getHttpResponseRequestId(it) })
    } else {
        generateRrError()
    }

    private fun generateRrError(requestId: String? = null) = RrError(
        uiTitle = UiString(defaultValue = "Unexpected error"),
        uiMessage = UiString(defaultValue = "Please reload the content to try again. If the error persists, contact" +
                " support. ${generateTrackableErrorMessage()}"),
        requestId = requestId,
        errorType = ErrorType.API()
    )

    /**
     * Produces text like "(<code>) (10.2.0)", where <code> is the string form of a new ErrorCode.
     */
    private fun generateTrackableErrorMessage() = "(" +
            "${ErrorCode()}" +
            ") " +
            "(10.2.0)"
}
