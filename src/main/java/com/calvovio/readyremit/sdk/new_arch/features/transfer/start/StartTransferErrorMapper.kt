/*
 * Turns failures from starting a transfer into RrError values that the UI can show. map chooses a
 * branch by exception type. Balance, funds and currency exceptions become business errors built
 * from string resources, and a socket timeout becomes a network error. An HTTP error is decoded
 * into an error DTO, and that DTO's code picks a title and a message through the two private
 * helpers. Anything unmatched goes to ReadyRemitErrorMapperImpl, which receives the converters
 * this class only forwards.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.domain.exception.BalanceIsNotEnoughForAnyQuoteException
import com.calvovio.readyremit.sdk.core.domain.exception.CurrencyNotSupportedByCorridorException
import com.calvovio.readyremit.sdk.core.domain.exception.InsufficientFundsException
import com.calvovio.readyremit.sdk.core.domain.model.getCurrencyDisplayValue
import com.calvovio.readyremit.sdk.internal.api.ApiError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import java.net.SocketTimeoutException

/**
 * The class is open, so subclasses such as TransferReviewErrorMapper can check their own
 * exceptions first and hand the rest back here through super.map.
 */
open class StartTransferErrorMapper(
    httpErrorMapper: Converter<ResponseBody, List<ApiError>>,
    singleHttpErrorMapper: Converter<ResponseBody, ApiError>,
) : ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper) {
    /**
     * The first matching branch wins. Put a subtype branch above its supertype branch, or the
     * subtype branch will never run. Only the HTTP branch fills requestId and an API error type.
     * The business branches set code to null and keep the original throwable as reason.
     */
    override fun map(error: Throwable): RrError =
        when (error) {
            is BalanceIsNotEnoughForAnyQuoteException ->
                with(error) {
                    // The message gets two args: the current balance formatted with its currency,
                    // and the required amount from getDisplayValue(true).
                    RrError(
                        code = null,
                        uiTitle =
                            UiString(
                                id = R.string.rrm_insufficient_funds,
                                defaultValue = "Insufficient funds",
                            ),
                        uiMessage =
                            UiString(
                                id = R.string.rrm_insufficient_funds_can_lower,
                                args = listOf(currentBalance.getCurrencyDisplayValue(), requiredAmount.getDisplayValue(true)),
                            ),
                        requestId = null,
                        errorType = ErrorType.BUSINESS,
                        reason = error,
                    )
                }

            is InsufficientFundsException ->
                with(error) {
                    // The title is the same as the balance case. The message has a single arg, the
                    // required amount from getDisplayValue(false).
                    RrError(
                        code = null,
                        uiTitle =
                            UiString(
                                id = R.string.rrm_insufficient_funds,
                                defaultValue = "Insufficient funds",
                            ),
                        uiMessage =
                            UiString(
                                id = R.string.rrm_insufficient_funds_quote_error,
                                args = listOf(requiredAmount.getDisplayValue(false)),
                            ),
                        requestId = null,
                        errorType = ErrorType.BUSINESS,
                        reason = error,
                    )
                }

            is HttpException ->
                with(error) {
                    // Decodes the error body into one DTO. Its code, message, trackable code and
                    // details drive the rest of this branch.
                    val apiErrorList = mapHttpErrorMessage(this)
                    // code is the HTTP status as text, for example "422". requestId is read from
                    // the response headers and stays null when there is no response.
                    RrError(
                        code = code().toString(),
                        message = apiErrorList.message,
                        uiTitle = generateUiTitle(apiErrorDto = apiErrorList),
                        uiMessage = generateUiMessage(apiErrorDto = apiErrorList),
                        requestId = response()?.headers()?.let { headers -> getHttpResponseRequestId(headers) },
                        errorType =
                            ErrorType.API(
                                internalErrorCode = apiErrorList.code,
                                trackableErrorCode = apiErrorList.trackableErrorCode,
                            ),
                        reason = error,
                    )
                }

            is SocketTimeoutException ->
                with(error) {
                    // There is no title, only the timeout resource as the message. The exception
                    // message is kept for logging.
                    RrError(
                        code = null,
                        message = message,
                        uiMessage =
                            UiString(
                                id = R.string.rrm_timeout,
                            ),
                        requestId = null,
                        errorType = ErrorType.NETWORK,
                        reason = error,
                    )
                }

            is CurrencyNotSupportedByCorridorException ->
                with(error) {
                    // There is no code and no request id. The title and message both come from
                    // fixed resources.
                    RrError(
                        code = null,
                        message = message,
                        uiTitle =
                            UiString(
                                id = R.string.rrm_account_unavailable,
                            ),
                        uiMessage =
                            UiString(
                                id = R.string.rrm_different_account_unavailable,
                            ),
                        requestId = null,
                        errorType = ErrorType.BUSINESS,
                        reason = error,
                    )
                }

            else -> super.map(error)
        }

    /**
     * Only two DTO codes produce a title, and any other code returns null. For the minimum case,
     * minLimit is shifted two places left: 1500 becomes 15.00 and is formatted without currency
     * code or symbol. A missing details or minLimit gives an empty arg.
     */
    @Suppress("MagicNumber")
    private fun generateUiTitle(apiErrorDto: ApiErrorDto): UiString? =
        when (apiErrorDto.code) {
            "MinLimitOutOfRangeFormat" ->
                UiString(
                    id = R.string.rrm_min_value_reached,
                    args =
                        listOf(
                            apiErrorDto.details
                                ?.minLimit
                                ?.toBigDecimal()
                                ?.movePointLeft(2)
                                ?.getCurrencyDisplayValue(showCurrencyCode = false, showCurrencySymbol = false)
                                .orEmpty(),
                        ),
                )

            "MaxLimitOutOfRange" ->
                UiString(
                    id = R.string.rrm_max_value_reached,
                    defaultValue = "Maximum limit reached",
                )

            else -> null
        }

    /**
     * Every branch returns a message, unlike the title. The limit, corridor and zero-amount cases
     * always chain a blank line plus trackableMessage as the last piece. The fallback adds that
     * piece only when trackableErrorCode is non-null.
     */
    private fun generateUiMessage(apiErrorDto: ApiErrorDto): UiString =
        when (apiErrorDto.code) {
            "MinLimitOutOfRangeFormat" ->
                with(apiErrorDto) {
                    // Args hold the same formatted minimum as the title, for example 15.00, plus
                    // trackableMessage or an empty string. The chained pieces add the unlock
                    // phrase, a period and the trackable text.
                    UiString(
                        id = R.string.rrm_min_value_description,
                        defaultValue = "Increase \"Send Amount\" to ${details?.minLimit?.toBigDecimal()?.movePointLeft(2)?.getCurrencyDisplayValue()} or more",
                        args =
                            listOf(
                                details?.minLimit
                                    ?.toBigDecimal()
                                    ?.movePointLeft(2)
                                    ?.getCurrencyDisplayValue(showCurrencyCode = false, showCurrencySymbol = false)
                                    .orEmpty(),
                                "${trackableMessage.orEmpty()}",
                            ),
                        nextUiString =
                            UiString(
                                id = R.string.rrm_to_unlock_this_method,
                                defaultValue = " to unlock this method",
                                nextUiString =
                                    UiString(
                                        defaultValue = ".",
                                        nextUiString =
                                            UiString(
                                                defaultValue = "\n\n${apiErrorDto.trackableMessage}",
                                            ),
                                    ),
                            ),
                    )
                }

            "MaxLimitOutOfRange" ->
                UiString(
                    id = R.string.rrm_max_value_description,
                    defaultValue = "Decrease \"Send Amount\"",
                    nextUiString =
                        UiString(
                            id = R.string.rrm_to_unlock_this_method,
                            defaultValue = " to unlock this method",
                            nextUiString =
                                UiString(
                                    defaultValue = ".",
                                    nextUiString =
                                        UiString(
                                            defaultValue = "\n\n${apiErrorDto.trackableMessage}",
                                        ),
                                ),
                        ),
                )

            "AmountGreaterThanZero" -> {
                // The DTO message is followed by a period. If the message is null, the text is
                // just the period.
                UiString(
                    id = 0,
                    defaultValue = "${apiErrorDto.message.orEmpty()}.",
                    nextUiString =
                        UiString(
                            defaultValue = "\n\n${apiErrorDto.trackableMessage}",
                        ),
                )
            }

            "NoCorridorFoundForSpecificValues" ->
                UiString(
                    id = R.string.rrm_delivery_method_unavailable_currency,
                    nextUiString =
                        UiString(
                            defaultValue = "\n\n${apiErrorDto.trackableMessage}",
                        ),
                )

            else ->
                UiString(
                    id = 0,
                    defaultValue = apiErrorDto.message.orEmpty(),
                    nextUiString =
                        apiErrorDto.trackableErrorCode?.let {
                            // This piece exists only when there is a trackable error code. Without
                            // one, the message is the DTO message alone, or empty.
                            UiString(
                                defaultValue = "\n\n${apiErrorDto.trackableMessage}",
                            )
                        },
                )
        }
}
