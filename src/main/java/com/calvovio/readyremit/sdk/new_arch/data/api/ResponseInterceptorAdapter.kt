/*
 * A Retrofit call adapter that wraps each call it adapts in APICallInterceptor, so the service
 * methods get APIResponse results instead of raw responses. It passes both error converters
 * through unchanged, and these are used to parse error bodies.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

import com.calvovio.readyremit.sdk.internal.api.ApiError
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

internal class ResponseInterceptorAdapter<T>(
    private val type: Type,
    private val errorListConverter: Converter<ResponseBody, List<ApiError>>,
    private val errorSingleConverter: Converter<ResponseBody, ApiError>
) : CallAdapter<T, Call<APIResponse<T>>> {
    /**
     * Reports the body type that Retrofit's converter parses before the result is wrapped.
     */
    override fun responseType(): Type = type

    override fun adapt(call: Call<T>): Call<APIResponse<T>> =
        APICallInterceptor(
            call,
            errorListConverter,
            errorSingleConverter
        )
}
