/*
 * Turns a Retrofit response into a Result: a 2xx response becomes a Success that wraps the body,
 * while error codes are parsed from the error body into reported errors. interpretResponse routes
 * by status code to two open hooks that subclasses may override. Both hooks use the require
 * helpers, which throw ApiException when the expected body is absent. Error parsing falls back to
 * the factory's default error whenever the payload yields nothing, so a returned Errors list is
 * never empty.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.Result.Failure.Errors
import com.ralmetra.android.core.Result.Success
import com.ralmetra.android.network.ApiException
import com.ralmetra.android.network.ErrorPayloadV1
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

internal abstract class BaseApiResponseInterpreter<T>(
    private val errorConverter: Converter<ResponseBody, ErrorPayloadV1>,
    protected val defaultErrorFactory: DefaultErrorFactory
) : ResponseInterpreter<T> {

    override fun interpretResponse(response: Response<T>, logTag: String?): Result<T> {
        val responseCode = response.code()
        when (responseCode) {
            in 200..299 -> return interpretSuccessResponse(response, logTag)
            // Codes that are neither 2xx nor 4xx/5xx, such as 1xx or 3xx, are handed to the
            // protocol-conformance check; if that call returns, control still reaches error
            // interpretation below.
            !in 400..599 -> ApiException.throwForHttpProtocolConformance(
                    responseCode, logTag
            )
        }

        return interpretErrorResponse(response, logTag)
    }

    protected open fun interpretSuccessResponse(response: Response<T>, logTag: String?): Success<T> {
        return Success(requireSuccessBody(response, logTag))
    }

    protected open fun interpretErrorResponse(
        response: Response<T>,
        logTag: String?
    ): Errors<T> {
        // A missing error body throws here, before conversion; a null result from the converter is
        // treated the same as a payload that yields no errors.
        val errorPayload = errorConverter.convert(requireErrorBody(response, logTag))

        val responseErrors: Errors<T>? = if (errorPayload != null) {
            val errors = mutableListOf<Error>()

            if (errorPayload.errors != null && errorPayload.errors.isNotEmpty()) {
                errors.addAll(errorPayload.errors)
            }

            // Example: errors [A] with message "Bad" gives [server("Bad"), A], because a plain
            // message is inserted first. The message "invalid_grant" with no errors gives only the
            // session error; when errors are present, the OAuth code is dropped.
            errorPayload.message
                ?.also { messageFromServer ->
                    if (messageFromServer in ERROR_CODES_OAUTH) {
                        // Message is a code indicating an OAuth error
                        if (errors.isEmpty()) {
                            errors.add(defaultErrorFactory.errorEstablishingSessionWithServer())
                        }
                    } else {
                        errors.add(index = 0, element = errorFromServer(message = messageFromServer))
                    }
                }

            if (errors.isEmpty()) null else Errors(reported = errors)
        } else {
            null
        }

        return responseErrors ?: Errors(reported = listOf(defaultError()))
    }

    companion object {

        private const val ERROR_CODE_OAUTH_INVALID_REQUEST = "invalid_request"
        private const val ERROR_CODE_OAUTH_INVALID_CLIENT = "invalid_client"
        private const val ERROR_CODE_OAUTH_INVALID_GRANT = "invalid_grant"
        private const val ERROR_CODE_OAUTH_UNAUTHORIZED_CLIENT = "unauthorized_client"
        private const val ERROR_CODE_OAUTH_UNSUPPORTED_GRANT_TYPE = "unsupported_grant_type"
        private const val ERROR_CODE_OAUTH_INVALID_SCOPE = "invalid_scope"
        /**
         * A message equal to one of these OAuth codes is never shown as text; it is mapped to a
         * session error instead.
         */
        private val ERROR_CODES_OAUTH = setOf(
            ERROR_CODE_OAUTH_INVALID_REQUEST,
            ERROR_CODE_OAUTH_INVALID_CLIENT,
            ERROR_CODE_OAUTH_INVALID_GRANT,
            ERROR_CODE_OAUTH_UNAUTHORIZED_CLIENT,
            ERROR_CODE_OAUTH_UNSUPPORTED_GRANT_TYPE,
            ERROR_CODE_OAUTH_INVALID_SCOPE
        )
    }

    /**
     * Throws ApiException of type PAYLOAD_MISSING_FOR_SUCCESS when there is no parsed body, so
     * Success never wraps null.
     */
    protected fun requireSuccessBody(response: Response<T>, logTag: String?): T {
        return response.body()
            ?: throw ApiException(ApiException.Type.PAYLOAD_MISSING_FOR_SUCCESS, logTag)
    }

    @Throws(ApiException::class)
    protected fun requireErrorBody(response: Response<*>, logTag: String?): ResponseBody {
        return response.errorBody()
            ?: throw ApiException(ApiException.Type.PAYLOAD_MISSING_FOR_ERROR, logTag)
    }

    protected fun defaultError() = defaultErrorFactory.defaultError()

    protected fun errorFromServer(message: String) = defaultErrorFactory.errorFromServer(message)
}
