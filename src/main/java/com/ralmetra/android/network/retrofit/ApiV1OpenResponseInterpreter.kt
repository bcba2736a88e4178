/*
 * Specializes the shared response interpretation for AuthResult bodies, adding no behavior: status
 * handling and error-payload parsing come entirely from BaseApiResponseInterpreter.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.network.ErrorPayloadV1
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ApiV1OpenResponseInterpreter(
    errorConverter: Converter<ResponseBody, ErrorPayloadV1>,
    defaultErrorFactory: DefaultErrorFactory
) : BaseApiResponseInterpreter<AuthResult>(errorConverter, defaultErrorFactory)
