/*
 * Turns any Throwable from a network call into an RrError for the SDK's domain layer. HTTP
 * failures go through mapHttpErrorMessage, which peeks at the error body and tries a
 * list-of-errors converter, then a single-error converter, and otherwise falls back to the HTTP
 * status. Timeouts, unknown hosts and other I/O errors become NETWORK errors, with UI strings for
 * the first two, while CustomException and everything else become UNKNOWN. Request-Id headers are
 * flattened into one string for requestId.
 */
package com.calvovio.readyremit.sdk.core.data

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.CustomException
import com.calvovio.readyremit.sdk.internal.api.data.QuoteBy
import com.calvovio.readyremit.sdk.internal.api.toDto

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import okhttp3.Headers
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.readBomAsCharset

import retrofit2.Converter
import retrofit2.HttpException

open class ReadyRemitErrorMapperImpl @Inject constructor(
    private val httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    private val singleHttpErrorMapper: Converter<ResponseBody, ApiError>
) : ReadyRemitErrorMapper {

    override fun map(error: Throwable): RrError {
        // Branch order matters: SocketTimeoutException and UnknownHostException are IOException
        // subclasses, so they must come before the IOException branch or they would lose their UI
        // message.
        return when (error) {
            is HttpException -> {
                val apiErrorDto = mapHttpErrorMessage(error)
                // The RrError code is the HTTP status, such as "404", while the code parsed from
                // the body goes into ErrorType.API.
                RrError(
                    error.code().toString(),
                    apiErrorDto.message,
                    requestId = error.response()?.headers()?.let { getHttpResponseRequestId(it) },
                    errorType = ErrorType.API(apiErrorDto.code),
                    reason = error,
                )
            }

            is SocketTimeoutException -> {
                RrError(
                    code = null,
                    message = error.message,
                    uiMessage = UiString(R.string.rrm_timeout),
                    requestId = null,
                    errorType = ErrorType.NETWORK
                )
            }

            is UnknownHostException -> {
                RrError(
                    code = null,
                    message = error.message,
                    uiMessage = UiString(R.string.rrm_network_error),
                    requestId = null,
                    errorType = ErrorType.NETWORK
                )
            }

            is IOException -> {
                // Any other I/O failure is still NETWORK but carries no uiMessage.
                RrError(code = null, message = error.message, requestId = null, errorType = ErrorType.NETWORK)
            }

            is CustomException -> {
                RrError(code = error.code, message = error.message, requestId = null, errorType = ErrorType.UNKNOWN)
            }

            else -> {
                RrError(
                    code = null,
                    message = error.message,
                    requestId = null,
                    errorType = ErrorType.UNKNOWN,
                )
            }
        }
    }

    internal fun mapHttpErrorMessage(error: HttpException): ApiErrorDto {
        // Any exception raised while reading or mapping is caught below and yields the literal
        // "Error" code and message, so this method does not throw. An empty list from the list
        // converter also ends up there, because first() throws on it.
        return try {
            // Peek so the original error body stays unconsumed
            val bodyDto = error
                .response()?.errorBody()?.source()?.peek()?.let {
                    // readBomAsCharset consumes a byte-order mark if there is one and returns its
                    // charset, or UTF-8 when there is none. The whole peeked body is then read as
                    // one string.
                    it.readString(it.readBomAsCharset(Charsets.UTF_8))
                }
            if (bodyDto != null) {
                // The string is wrapped in a fresh ResponseBody for each attempt. A converter
                // consumes the body it reads, so a failed list parse leaves nothing behind that
                // would block the single-error attempt.
                val apiErrors = expressionOrNull {
                    httpErrorMapper.convert(bodyDto.toResponseBody())
                }

                if (apiErrors != null) {
                    // Only the first error in the list is used, and any others are dropped.
                    return ApiErrorDto(
                        code = apiErrors.first().code,
                        message = apiErrors.first().message,
                        details = apiErrors.first().details?.toDto(),
                        trackableMessage = apiErrors.first().generateTrackableErrorMessage(),
                        trackableErrorCode = apiErrors.first().trackableErrorCode
                    )
                }

                val apiError = expressionOrNull {
                    singleHttpErrorMapper.convert(bodyDto.toResponseBody())
                }

                if (apiError != null) {
                    return ApiErrorDto(
                        code = apiError.code,
                        message = apiError.message,
                        details = apiError.details?.toDto(),
                        trackableMessage = apiError.generateTrackableErrorMessage(),
                        trackableErrorCode = apiError.trackableErrorCode
                    )
                }

                // The body exists but matched neither shape, so only the status code and the HTTP
                // message remain.
                ApiErrorDto(
                    code = error.code().toString(),
                    message = error.message(),
                )
            } else {
                // There is no error body at all.
                ApiErrorDto(
                    code = error.code().toString(),
                    message = error.message(),
                )
            }
        } catch (e: Exception) {
            ApiErrorDto(
                code = "Error",
                message = "Error",
            )
        }
    }

    // Joins all Request-Id header values as "a, b" without the list brackets
    internal fun getHttpResponseRequestId(headers: Headers): String {
        // values returns a List, and its toString gives "[x, y]". Stripping the brackets leaves
        // "x, y", and with no header "[]" becomes an empty string.
        return headers.values("Request-Id").toString().run {
            removePrefix("[").removeSuffix("]")
        }
    }

    /**
     * Catches every Throwable, Errors included, and returns null so the caller can move on to the
     * next parse.
     */
    private inline fun <R> expressionOrNull(block: () -> R): R? {
        return try {
            block()
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Parsed form of an HTTP error. details, trackableMessage and trackableErrorCode stay null
     * unless one of the converters succeeded.
     */
    data class ApiErrorDto(
        val code: String,
        val message: String?,
        val details: ApiErrorDetailsDto? = null,
        val trackableMessage: String? = null,
        val trackableErrorCode: String? = null
    ) {

        /**
         * Optional context from the error body's details, such as the transfer method, minimum
         * limit, currencies, country and quote mode. Any field may be null.
         */
        data class ApiErrorDetailsDto(
            val transferMethod: String? = null,
            val minLimit: String? = null,
            val sourceCurrencyIso3Code: String? = null,
            val destinationCurrencyISO3Code: String? = null,
            val destinationCountryISO3Code: String? = null,
            val quoteBy: QuoteBy? = null
        )
    }
}
