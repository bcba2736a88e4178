/*
 * Interprets money-transfer validation responses, where a 400 is not a failure: its error body
 * carries a validation result, which a dedicated converter parses and which is returned as
 * Success. 2xx and 3xx codes take the inherited success path. A 401 maps to an expired-session
 * error, and every other code uses the base error parsing.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import com.ralmetra.android.core.Result.Failure.Errors
import com.ralmetra.android.core.Result.Success
import com.ralmetra.android.network.ErrorPayloadV1
import com.ralmetra.android.network.models.MoneyTransferValidation
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

internal class MoneyTransferValidationResponseInterpreter(

    private val validateWorkflowConverter: Converter<ResponseBody, MoneyTransferValidation>,
    errorConverter: Converter<ResponseBody, ErrorPayloadV1>,
    defaultErrorFactory: DefaultErrorFactory

) : BaseApiResponseInterpreter<MoneyTransferValidation>(
        errorConverter, defaultErrorFactory
) {

    override fun interpretResponse(
        response: Response<MoneyTransferValidation>,
        logTag: String?
    ): Result<MoneyTransferValidation> {
        val responseCode = response.code()
        // Unlike the base class, this method passes no code to the protocol-conformance check, so
        // codes such as 1xx or 600 fall through to error interpretation.
        when (responseCode) {
            in 200..399 -> return interpretSuccessResponse(response, logTag)
            400 -> return interpretInvalidWorkflow(response, logTag)
        }

        return interpretErrorResponse(response, logTag)
    }

    override fun interpretErrorResponse(
        response: Response<MoneyTransferValidation>,
        logTag: String?
    ): Errors<MoneyTransferValidation> {
        if (response.code() == 401) {
            return Errors(reported = listOf(defaultErrorFactory.errorForExpiredSession()))
        }

        return super.interpretErrorResponse(response, logTag)
    }

    private fun interpretInvalidWorkflow(
        response: Response<MoneyTransferValidation>,
        logTag: String?
    ): Result<MoneyTransferValidation> {
        // A missing error body throws ApiException; a null conversion yields a single default
        // error instead.
        val errorPayload = validateWorkflowConverter.convert(requireErrorBody(response, logTag))

        if (errorPayload != null) {
            return Success(errorPayload)
        }

        return Errors(reported = listOf(defaultError()))
    }
}
