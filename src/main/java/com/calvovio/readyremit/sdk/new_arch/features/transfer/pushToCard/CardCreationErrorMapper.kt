/*
 * Turns card-creation failures into RrError values. A CardSessionExpiredException gets a fixed
 * code, an expired-token message and an API error type. Any other throwable falls through to the
 * inherited mapping.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.CardSessionExpiredException
import com.calvovio.readyremit.sdk.utils.ErrorCode

import okhttp3.ResponseBody

import retrofit2.Converter

/**
 * Error Mapper for push to card creation.
 */
internal class CardCreationErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError>
) : ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper) {

    override fun map(error: Throwable): RrError {
        return when (error) {
            is CardSessionExpiredException -> {
                // The UI message chains the localized text to a second UiString that holds the
                // error code. The request id is read from ReadyRemit when the error is mapped.
                RrError(
                    code = "IFRAME_SESSION_EXPIRED",
                    message = error.message,
                    uiMessage = UiString(
                        R.string.rrm_expired_cc_token,
                        nextUiString = UiString(
                            defaultValue = "(${ErrorCode()}) (10.2.0)"
                        )
                    ),
                    errorType = ErrorType.API(),
                    requestId = ReadyRemit.requestIdValue
                )
            }

            else -> {
                // Handled by the base mapper, which was given both Retrofit converters.
                super.map(error)
            }
        }
    }
}
